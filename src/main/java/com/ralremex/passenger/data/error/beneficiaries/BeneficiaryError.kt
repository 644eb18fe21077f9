/*
 * Sealed set of beneficiary failures built on AppError, so callers can branch on the concrete
 * subtype with an exhaustive when. Each subtype passes only its cause upward, so the generic error
 * string stays the message resource unless a subtype overrides it.
 */
package com.ralremex.passenger.data.error.beneficiaries

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError
import com.ralremex.passenger.data.entity.BeneficiaryErrorEntity

sealed class BeneficiaryError(
    override val cause: Throwable?,
    override val readableMessage: String? = null,
    override val readableMessageRes: Int = R.string.error_generic
): AppError(cause, readableMessage, readableMessageRes) {
    data class DefaultBeneficiaryError(
        override val cause: Throwable
    ): BeneficiaryError(cause)

    /**
     * Replaces the generic message resource with one the caller must supply.
     */
    data class DeleteBeneficiaryError(
        override val cause: Throwable,
        override val readableMessageRes: Int
    ): BeneficiaryError(cause)

    data class InvalidFieldBeneficiaryError(
        override val cause: Throwable,
        val errors: BeneficiaryErrorEntity.Errors?
    ): BeneficiaryError(cause)

    data class InvalidBelmeVoException(
        override val cause: Throwable,
        val fieldName: String,
        val recipientId: String,
    ): BeneficiaryError(cause)

}
