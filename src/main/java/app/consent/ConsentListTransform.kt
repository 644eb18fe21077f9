/*
 * Turns a stream value into a view-model or fragment update, with kind choosing the branch. For
 * kind 0, a consent list is converted to CyvoTraModel items. arg1 selects whether only the
 * read-terms consent counts. Accepted flags from the list already held in cyvoTraModelsSubject are
 * copied onto the new items, which are then published back to that subject. Kind 1 reports an
 * error and a save state, and the fragment kind shares an image.
 */
package app.consent

import android.net.Uri
import app.base.BaseViewModel
import com.bumptech.glide.e_2
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel
import com.ralremex.passenger.common.service.request.profile.enum_.ConsentType
import com.ralremex.passenger.ui.consent.ConsentViewModel
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel
import com.ralremex.passenger.wallet.ui.reciept.BaseReceiptFragment
import fragments.shareImage

/**
 * Kind decides what the receiver and argument must be. Kind 0 takes a ConsentViewModel and a list,
 * kind 1 a ObbeRexViewModel and a Throwable, other kinds a BaseReceiptFragment and a Uri.
 */
class ConsentListTransform private constructor(
    private val kind: Int,
    private val arg1: Boolean,
    private val receiver: Any) : Function1<Any?, Unit> {

    constructor(viewModel: BaseViewModel, arg1: Boolean, kind: Int) : this(kind, arg1, viewModel)

    /**
     * Fixes kind 2, which lands in the else branch and so expects a Uri argument.
     */
    constructor(arg1: Boolean, fragment: BaseReceiptFragment<*>) : this(2, arg1, fragment)

    override operator fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val consentList = p0 as List<*>
                // An empty list publishes nothing, so the subject keeps its current items.
                if (consentList.isNotEmpty()) {
                    val viewModel = receiver as ConsentViewModel
                    val cyvoTraModels: ArrayList<CyvoTraModel> = e_2.o(consentList)

                    val readTermsConsent = ConsentType.READ_TERMS_AND_CONDITIONS.getConsentName()
                    val filteredList = if (arg1) {
                        cyvoTraModels.filter { it.identifier == readTermsConsent }
                    } else {
                        cyvoTraModels.filter { it.identifier != readTermsConsent }
                    }

                    // filteredList only decides this signal: with arg1 true and no read-terms item
                    // in the list, PDPA navigation is requested.
                    if (arg1 && filteredList.isEmpty()) {
                        viewModel.navigateToPdpaSubject.onNext(Unit)
                    }
                    val currentLanguageChanged = viewModel.isLanguageChanged
                    val consentAdapterList = viewModel.cyvoTraModelsSubject

                    // keep the accepted state the user already chose
                    when (currentLanguageChanged) {
                        // After a language change with arg1 false, only the read-terms item keeps
                        // its old accepted flag, and every other item becomes null. Example: old
                        // read-terms true and marketing true give new read-terms true and
                        // marketing null.
                        true -> when (arg1) {
                            false -> {
                                // If the subject holds no list yet, nothing is copied and the
                                // converted flags stand.
                                val oldList = consentAdapterList.value as List<CyvoTraModel>?
                                oldList?.let { list ->
                                    cyvoTraModels.forEach { newItem ->
                                        val oldItem = list.firstOrNull { it.identifier == newItem.identifier && newItem.identifier == ConsentType.READ_TERMS_AND_CONDITIONS.getConsentName() }
                                        newItem.isAccepted = oldItem?.isAccepted
                                    }
                                }
                            }
                            else -> { }
                        }
                        // Without a language change, each item takes the flag of the old item with
                        // the same identifier, or null when that identifier is new.
                        false -> {
                            val oldList = consentAdapterList.value as List<CyvoTraModel>?
                            oldList?.let { list ->
                                cyvoTraModels.forEach { newItem ->
                                    val oldItem = list.firstOrNull { it.identifier == newItem.identifier }
                                    newItem.isAccepted = oldItem?.isAccepted
                                }
                            }
                        }
                        else -> { }
                    }
                    // The full converted list is published, not filteredList.
                    consentAdapterList.onNext(cyvoTraModels)
                }
            }
            1 -> {
                val error = p0 as Throwable
                val viewModel = receiver as ObbeRexViewModel
                viewModel.errorSubject.onNext(error)
                // saveSubject receives the negation of arg1.
                viewModel.saveSubject.onNext(!arg1)
            }
            else -> {
                val imageUri = p0 as Uri
                if (arg1) {
                    (receiver as BaseReceiptFragment<*>).shareImage(imageUri)
                }
            }
        }
    }
}
