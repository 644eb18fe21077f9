package mapping

import app.ui.recipient2.SimpleRecipientUiModel
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModelKt
import world.WorldWrapper

/**
 * The recipient list's mapping (z_2 kind 19): each loaded
 * recipient becomes the row model of the list, with the flag of its payout country and the icon
 * of its payout method.
 */
object RecipientMapper {
    @JvmStatic
    fun toUiModels(recipients: List<*>, world: WorldWrapper): List<SimpleRecipientUiModel> =
        recipients.map {
            val beneficiary = it as BeneficiaryResponse
            val recipient = ObbeRexUiModelKt.toObbeRexUiModel(beneficiary, world)
            SimpleRecipientUiModel(
                recipient.recipientType,
                recipient.nameAcronym,
                recipient.basicDetail?.name ?: "",
                beneficiary.person?.firstName ?: "",
                beneficiary.identifier,
                recipient.id,
                (world as worldimpl.WorldWrapperImpl).getFlag(recipient.payoutMethod.country.countryCode),
                recipient.getPaymentMethodImageRes(),
                recipient.payoutMethod,
                recipient.isFavorite,
                recipient.destination,
            )
        }
}
