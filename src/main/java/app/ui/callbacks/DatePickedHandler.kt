/*
 * Routes many UI callbacks through one two-argument function object, whose integer type decides
 * both how changeAction is cast and what the arguments mean. invoke is the entry point. Types 1, 3
 * and 9 go to onItemClicked for list taps, and types 5 to 8 go to onDatePicked, which writes a
 * picked date into a form field and a view model. Types 0 and 2 handle consent toggles, type 4
 * opens a recipient delete confirmation, and any other type checks one coroutine context element
 * for a flow collector. If type and changeAction don't match, the first cast throws
 * ClassCastException.
 */
package app.ui.callbacks

import androidx.camera.core.impl.utils.executor.f_2
import app.archive.ui.ArchiveAdapter
import binding.FragmentInvoiceDetailBinding as InvoiceDetailBinding
import databinding.FragmentScanPassportProfileInformationBinding as PassportBinding
import app.binding.RegistrationFormBinding
import app.binding.ThaiIdBinding
import app.cyvotra.ConsentModelRunnable
import app.cyvotra.ConsentModelSetter
import app.cyvotra.ConsentUpdateLambda
import app.cyvotra.ErrorForwarder
import app.data.mapper.ConsentToggleInput
import app.flow.CheckedFlowCollector
import transaction.history.adapter.TransactionHistoryAdapter
import app.recipientlist.DeleteRecipientAction
import app.ui.recipient2.SimpleRecipientUiModel
import recipients.ui.SwipeToDeleteRecipientAdapter
import alertdialog.AlertDialogs.showConfirmDialog
import app.util2.subscribeBy
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel
import com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementFragment
import com.ralremex.passenger.ui.main.recipient.list.RecipientListFragment
import com.ralremex.passenger.ui.main.sendmoney.invoice.InvoiceDetailFragment
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationFragment
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationFragment
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormFragment
import kotlinx.coroutines.Job
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * changeAction holds the fragment, adapter or collector that the chosen branch acts on. invoke
 * returns Unit for every numbered type and an Int only in its final branch.
 */
class DatePickedHandler(
    val changeAction: Any,
    val type: Int)
    : (Any?, Any?) -> Any {

    /**
     * For type 1 and the default branch, position indexes a section and subPosition an item within
     * it. For type 3, position picks the recipient and subPosition is passed on unchanged.
     */
    fun onItemClicked(position: Int, subPosition: Int) {
        when (type) {
            1 -> {
                val adapter = changeAction as ArchiveAdapter
                // The cast assumes the section at this position is an archived-transaction
                // section; a null item is skipped silently.
                val item = (adapter.sections[position] as app.archive2.ArchivedTransactionSectionUiModel).items[subPosition]
                if (item != null) {
                    adapter.callback.invoke(item)
                }
            }
            3 -> {
                val adapter = changeAction as SwipeToDeleteRecipientAdapter
                // subPosition reaches deleteListener as its second argument.
                adapter.deleteListener.invoke(adapter.getItem(position), subPosition)
            }
            else -> {
                // The default covers type 9 from invoke and any other type that reaches this
                // method.
                val adapter = changeAction as TransactionHistoryAdapter
                val item = (adapter.sections[position] as transaction.uimodel.TransactionSectionUiModel).items[subPosition]
                if (item != null) {
                    (adapter.listener as (Any?) -> Any?).invoke(item)
                }
            }
        }
    }

    /**
     * formattedDate is the text written into the field and date is the value stored in the view
     * model. type picks the form, and type 8 falls to the default registration form.
     */
    fun onDatePicked(formattedDate: String, date: Date) {
        when (type) {
            5 -> {
                val fragment = changeAction as InvoiceDetailFragment
                (fragment.binding as InvoiceDetailBinding).aetilInvoiceDetailDate.setInput(formattedDate)
                // observeFormFields runs after setInvoiceDate, so it sees the new invoice date.
                fragment.viewModel.setInvoiceDate(date)
                fragment.observeFormFields()
            }
            6 -> {
                val fragment = changeAction as ThaiIdInformationFragment
                (fragment.binding as ThaiIdBinding).aetilThaiIdConfirmationDateOfExpiry.setInput(formattedDate)
                fragment.viewModel.inputs.setDateOfExpiry(date)
            }
            7 -> {
                // the date is formatted here instead of using the picker's text
                val fragment = changeAction as ScanPassportProfileInformationFragment
                val viewModel = fragment.viewModel.inputs
                val passportMrz = viewModel.passportMrz
                val parcel = passportMrz.value
                // The date of issue (the field that opens this picker) is stored only if an MRZ
                // value already exists. Otherwise the date reaches only the input field.
                if (parcel != null) {
                    // copy keeps every other MRZ field, replaces only dateOfIssue and pushes the
                    // result as the new value.
                    passportMrz.onNext(parcel.copy(dateOfIssue = date))
                }
                val binding = fragment.binding as PassportBinding
                val displayDate = f_2.j(date)
                binding.aetilScanPassportProfileInformationDateOfIssue.setInput(displayDate)
            }
            else -> {
                // Type 8 and any other type end up here, filling the date input and the date of
                // birth.
                val fragment = changeAction as RegistrationFormFragment
                (fragment.binding as RegistrationFormBinding).dateInput.setInput(formattedDate)
                fragment.viewModel.inputs.selectDateOfBirth(date)
            }
        }
    }

    /**
     * p1 and p2 are untyped, and each branch casts them to the shape its caller passes, so a wrong
     * pair throws ClassCastException. Every numbered branch returns Unit explicitly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (type) {
            0 -> {
                //ConsentAdapter
                val (optIn, id) = Pair(p1, p2)
                (changeAction as ConsentAdapter).consentListener.invoke(
                    optIn as Boolean,
                    id as String
                )
                return Unit
            }
            1 -> {
                //ArchiveAdapter
                val (adapterPosition, id) = Pair(p1, p2)
                // Example: p1 = 2 and p2 = 0 open item 0 of section 2 in the ArchiveAdapter, or do
                // nothing if that item is null.
                onItemClicked(
                    (adapterPosition as Number).toInt(),
                    (id as Number).toInt()
                )
                return Unit
            }
            2 -> {
                val (model, optIn) = Pair(p1, p2)
                val consentModel = model as CyvoTraModel
                val isOptIn = optIn as Boolean
                val changeAction = changeAction as ConsentManagementFragment
                val viewModel = changeAction.viewModel.inputs
                // The request pairs the consent model's id with the requested opt-in state.
                val request = ConsentToggleInput(consentModel.id, isOptIn)
                // doOnSubscribe and doFinally wrap the update, so ConsentModelSetter runs when it
                // starts and ConsentModelRunnable runs after success, error or disposal.
                val updateSource = viewModel.repository.updateConsent(request)
                    .doOnSubscribe(ConsentModelSetter(viewModel, 1))
                val finishAction = ConsentModelRunnable(viewModel, 1)
                val source = updateSource.doFinally(finishAction)
                val error = viewModel.exceptionState
                // Failures go to exceptionState through ErrorForwarder, and success runs
                // ConsentUpdateLambda with the model and the requested state. The subscription is
                // kept by the view model.
                viewModel.addDisposable(
                    source.subscribeBy(
                        ErrorForwarder(error, 1),
                        ConsentUpdateLambda(consentModel, viewModel, isOptIn, consentModel)
                    )
                )
                return Unit
            }
            // Type 3 takes the swipe-to-delete branch of onItemClicked, where p1 picks the
            // recipient and p2 is passed on as the row position.
            3 -> {
                val (adapterPosition, id) = Pair(p1, p2)
                onItemClicked(
                    (adapterPosition as Number).toInt(),
                    (id as Number).toInt()
                )
                return Unit
            }
            4 -> {
                val (item, position) = Pair(p1, p2)
                val recipient = item as SimpleRecipientUiModel
                // The index is only carried into DeleteRecipientAction, so the repository delete
                // runs only if showConfirmDialog invokes that action.
                val index = (position as Number).toInt()
                val changeAction = changeAction as RecipientListFragment
                val context = changeAction.requireContext()
                val title = changeAction.getString(R.string.recipient_profile_delete_confirm_dialog_title)
                // The confirmation message is formatted with the recipient's name.
                val message = changeAction.getString(
                    R.string.recipient_profile_delete_confirm_dialog_message,
                    recipient.name
                )
                val deleteText = changeAction.getString(R.string.action_delete)
                val noText = changeAction.getString(R.string.action_no)
                showConfirmDialog(
                    context,
                    title,
                    message,
                    deleteText,
                    noText,
                    DeleteRecipientAction(changeAction, recipient, index)
                )
                return Unit
            }
            // Types 5 to 8 receive (date, text) in that order, the reverse of onDatePicked's
            // parameter order.
            5 -> {
                //invoice detail
                val (date, str) = Pair(p1, p2)
                onDatePicked(str as String, date as Date)
                return Unit
            }
            6 -> {
                //thai id fragment
                val (date, str) = Pair(p1, p2)
                onDatePicked(str as String, date as Date)
                return Unit
            }
            7 -> {
                //passport fragment
                val (date, str) = Pair(p1, p2)
                onDatePicked(str as String, date as Date)
                return Unit
            }
            8 -> {
                //form
                val (date, str) = Pair(p1, p2)
                onDatePicked(str as String, date as Date)
                return Unit
            }
            9 -> {
                //TransactionHistoryAdapter
                val (adapterPosition, id) = Pair(p1, p2)
                onItemClicked(
                    (adapterPosition as Number).toInt(),
                    (id as Number).toInt()
                )
                return Unit
            }
            else -> {
                // The remaining types act as one fold step over a coroutine context. p1 is the
                // running count, and p2 is the current element, which is compared with the entry
                // under the same key in the collector's collectContext.
                val (count, element) = Pair((p1 as Number).toInt(), p2 as CoroutineContext.Element)
                val changeAction = changeAction as CheckedFlowCollector
                val key = element.key
                val ele = changeAction.collectContext[key]
                // For a non-Job key, a mismatch returns Int.MIN_VALUE and a match returns count
                // plus one. Example: count 2 with the same dispatcher in both contexts returns 3.
                if (key !== Job) return if (element !== ele) Int.MIN_VALUE else count + 1

                // For the Job key, the emitting job must be the collecting job, or reach it by
                // walking up through ScopeCoroutine parents.
                var oldJob = ele as Job?
                var newJob: Job? = element as Job

                // Walk up through scope coroutines until the collecting job or another job is reached
                while (true) {
                    newJob = when {
                        newJob === null -> break
                        newJob === oldJob -> break
                        else -> {
                            // ScopeCoroutine is looked up by name and its parent is read through
                            // getParent, so each pass climbs one level. Any other kind of job ends
                            // the walk.
                            if (Class.forName("kotlinx.coroutines.internal.ScopeCoroutine").isInstance(newJob)) {
                                newJob.javaClass.getMethod("getParent").invoke(newJob) as Job?
                            } else {
                                break
                            }
                        }
                    }
                }

                // If the walk stopped on a different job, or on null while a collecting job
                // exists, the emission came from another coroutine and error throws
                // IllegalStateException.
                if (newJob !== oldJob) {
                    error(
                        "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $newJob, expected child of $oldJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }

                // With no Job in the collector's context, the Job element is not counted.
                // Otherwise the matching Job adds one, so count 1 returns 2.
                if (oldJob === null) return count
                return count + 1
            }
        }

    }
}
