/*
 * Routes one untyped callback value into a HomeViewModel, with the action chosen by the integer
 * kind fixed at construction. Each kind casts the value to the type it expects, so a value of the
 * wrong type throws ClassCastException. It then either calls a view-model method or emits into one
 * of the view model's subjects. Any kind outside 0 to 7 treats the value as a Throwable for the
 * error subject.
 */
package app.home.actions

import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.copy
import app.campaign.recipient.CampaignUiModel
import app.language.LanguageEntity
import app.util2.CollectionUtils
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse
import com.ralremex.passenger.common.service.response.questionnaire.QuestionnaireResponse
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.data.model.parcelable.toAdvancedCheckRateParcel
import com.ralremex.passenger.data.model.uimodel.toQuestionnaireUiModel
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel
import com.ralremex.passenger.ui.main.home.HomeViewModel
import kotlin.jvm.internal.k_2

class HomeViewModelLambda(
    private val viewModel: HomeViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            // The parcel uses an empty string as the minimum amount when sendAmount is null, and
            // the recipient type is always INDIVIDUAL.
            0 -> viewModel.openAdvancedCheckRate(
                (p as PayoutMethodUiModel).toAdvancedCheckRateParcel(
                    minimumAmount = p.sendAmount.orEmpty(),
                    recipientType = RecipientType.INDIVIDUAL
                )
            )
            1 -> {
                val isShowing = p as Boolean
                // Loading is shown only when it is requested and the view model is not already
                // loading; for example, true with isLoading true emits false.
                viewModel.loadingSubject.onNext(isShowing && !viewModel.isLoading)
            }
            2 -> {
                // Locale "th" picks the Thai promo drawable and every other locale picks the
                // default one; either way a one-item list is emitted.
                if ((p as LanguageEntity).locale == "th") {
                    viewModel.feeState.onNext(CollectionUtils.listOf(CampaignUiModel(R.drawable.bg_tesla_promo_th)))
                } else {
                    viewModel.feeState.onNext(CollectionUtils.listOf(CampaignUiModel(R.drawable.bg_tesla_promo)))
                }
            }
            3 -> viewModel.navigationEvents.onNext(p as Boolean)
            4 -> {
                (p as List<PayoutMethodUiModel>).also { list ->
                    viewModel.recipients = list
                    // The whole list is stored, but only its first entry is selected, with code
                    // "2000"; an empty list is stored and nothing is selected.
                    list.firstOrNull()?.let { viewModel.selectPayoutMethod("2000", it as PayoutMethodUiModel) }
                }
            }
            5 -> {
                // The flag is set before the error is emitted, so subscribers reacting to the
                // error already see it as true.
                viewModel.hasPendingTransfer = true
                viewModel.errorSubject.onNext(p as Throwable)
            }
            6 -> viewModel.limitState.onNext((p as QuestionnaireResponse).toQuestionnaireUiModel())
            7 -> {
                (p as DestinationRequirementResponse).let { response ->
                    (viewModel.amountEvents.value as PayoutMethodUiModel?)?.run {
                        viewModel.amountEvents.onNext(
                            copy(
                                recipientTypes = k_2.p(response),
                                payoutFormData = k_2.n(response),
                                remittancePurposes = response.reasons,
                                sourceOfFunds = response.fundSources,
                                promoCode = null,
                                isChecked = false
                            )
                        )
                    }
                }
            }
            else -> viewModel.errorSubject.onNext(p as Throwable)
        }
    }
}
