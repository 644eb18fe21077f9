package repository

import com.ralremex.passenger.common.service.response.constant.RelationshipTypesResponse
import com.ralremex.passenger.data.model.uimodel.toIncomeOptionUiModels
import io.reactivex.rxjava3.core.Single
import usecase.GetPayoutFormUseCase

/*
 * The add-recipient form's relationship and address types and the
 * registration form's income options. All come from the constants (GET /constants), which app.asset.errors.SubdistrictFetcher loads and
 * maps to ConstantResponse (the use case the edit form takes as GetPayoutFormUseCase).
 */

/** The relationship types (individual and company lists) of the constants. */
class ConstantsRelationshipTypesUseCase(private val constants: GetPayoutFormUseCase) : GetRelationshipTypesUseCase {
    override fun execute(input: Unit): Single<RelationshipTypesResponse> =
        constants.execute(input).map { it.relationshipTypesResponse }
}

/**
 * The address types of the constants: the types by key, and the name shown first as the
 * preselection (the form offers the names and stores the picked one's key).
 */
class ConstantsAddressTypesUseCase(private val constants: GetPayoutFormUseCase) : GetAddressTypesUseCase {
    override fun execute(input: Unit): Single<Any> =
        constants.execute(input).map { response ->
            val types = response.addressTypeResponses
            Pair(types, types.values.firstOrNull().orEmpty())
        }
}

/** The monthly income options of the registration form: the constants' salary ranges. */
class ConstantsIncomeUseCase(private val constants: GetPayoutFormUseCase) : lookup.GetIncomeUseCase {
    override fun execute(input: Unit): Single<List<com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel>> =
        constants.execute(input).map { response ->
            response.salaryRangeResponses.toIncomeOptionUiModels()
        }
}
