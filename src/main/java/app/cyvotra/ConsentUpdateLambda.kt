/*
 * Handles a consent toggle. For the marketing consent it first starts a tag request on the view
 * model's analytics or consent API, and the view model holds that subscription's disposable. It
 * then swaps the old model in the view model's consent list for a rebuilt one and pushes the new
 * list.
 */
package app.cyvotra

import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel
import com.ralremex.passenger.common.service.request.profile.enum_.ConsentType
import com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementViewModel
import com.ralremex.passenger.usecase.tracking.OneSignalTag
import io.reactivex.rxjava3.core.Completable

// Sets a consent's accepted flag in the consent list and, for the marketing consent,
// sets or removes the marketing opt-in tag.
internal class ConsentUpdateLambda(
    private val newModel: CyvoTraModel,
    private val viewModel: ConsentManagementViewModel,
    private val optIn: Boolean,
    private val oldModel: CyvoTraModel,
) : () -> Unit {
    /**
     * Throws if the list holds no value, because of the !!. It also throws if oldModel is not in
     * the list, since indexOf then gives -1 and removeAt(-1) throws IndexOutOfBoundsException.
     */
    override fun invoke() {
        if (newModel.identifier == ConsentType.ALLOW_MARKETING_CONTACT.consentName) {
            // An optIn of true sends the tag with the value "TRUE"; false deletes the tag.
            val completable: Completable = if (optIn) {
                viewModel.analyticsApi.sendTags(
                    mapOf(OneSignalTag.MARKETING_OPT_IN.getTagName() to "TRUE")
                )
            } else {
                viewModel.consentApi.deleteTag(OneSignalTag.MARKETING_OPT_IN.getTagName())
            }
            viewModel.addDisposable(completable.subscribe())
        }
        val statefulData = viewModel._cyvoTraModels
        val consents = statefulData.value!!.toMutableList()
        // Removing and re-adding at the same index keeps the list order, so a consent at index 2
        // stays at index 2.
        val index = consents.indexOf(oldModel)
        consents.removeAt(index)
        consents.add(
            index,
            CyvoTraModel(
                oldModel.id,
                optIn,
                oldModel.clauses,
                oldModel.identifier,
                oldModel.isRequired,
                oldModel.isAccepted,
            ),
        )
        statefulData.onNext(consents.toList())
    }
}
