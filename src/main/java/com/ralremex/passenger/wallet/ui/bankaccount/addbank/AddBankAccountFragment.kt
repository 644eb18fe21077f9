/*
 * Builds and drives the add-bank-account form. createViewBinding inflates the layout and looks up
 * a fixed series of child views. It returns a FormWithToolbarBinding only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first missing view.
 * onViewCreated configures the inputs and seeds the bank book image path into the view model's
 * input form. It also routes toolbar buttons, back presses, submit clicks, bank selection, text
 * changes and three view model streams to indexed handlers, keeping each subscription in
 * disposables. Validation results come back through applyValidity, which marks each field and
 * remembers the first invalid one.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.addbank

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import app.bankaccount.AddBankAccountEventHandler
import app.bankaccount.AddBankAccountFragmentArgs
import app.bankaccount.AddBankAccountNavigation
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppTextView
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.google.android.play.core.assetpacks.l0_2
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FormWithToolbarBinding
import javax.inject.Inject
import layoutbinding.AccountViewBinding
import app.navigation.actions.Navigator
import schedulers.SchedulersProvider
import app.validation.Validatable
import app.ui.input.ItemClickListener
import viewtools.findChildViewById
import viewtools.setOnBackPressed
import views.disableView

@AndroidEntryPoint
class AddBankAccountFragment : Hilt_AddBankAccountFragment<FormWithToolbarBinding>() {
    @Inject
    lateinit var schedulersProvider: SchedulersProvider
    @Inject
    lateinit var router: Navigator

    // Set by Hilt_AddBankAccountFragment like the other injected fields.
    @Inject
    lateinit var deviceInfo: analytics.AppsFlyerTracker
    /**
     * Scoped to this fragment and created on first access, in onViewCreated.
     */
    val addBankAccountViewModel: AddBankAccountViewModel by viewModels()
    private val navArgs: AddBankAccountFragmentArgs by navArgs()
    /**
     * applyValidity writes here only while this is null and the field it checks is invalid, so the
     * earliest failing field stays recorded until null is set again.
     */
    private var firstInvalidView: View? = null

    // The first invalid field under the name the form's event handler clears.
    var firstInvalidField: View?
        get() = firstInvalidView
        set(value) {
            firstInvalidView = value
        }

    override fun createViewBinding(layoutInflater: LayoutInflater, group: ViewGroup?): FormWithToolbarBinding {
        // attachToRoot is false, so group only supplies layout parameters for the inflated root.
        val view = layoutInflater.inflate(R.layout.fragment_add_bank_account, group, false)
        // Id of the view that is reported when a required child is missing
        var missingId = R.id.aactilAddBankAccountSelected
        // Each step sets missingId before its lookup, so a null result makes the exception below
        // name that view. For example, a missing account-number input leaves missingId at
        // aetilAddBankAccountNumber.
        val autoCompleteInput = findChildViewById<AppAutoCompleteTextInputLayout>(R.id.aactilAddBankAccountSelected, view)
        if (autoCompleteInput != null) {
            missingId = R.id.aetilAddBankAccountName
            val nameInput = findChildViewById<AppEditTextInputLayout>(R.id.aetilAddBankAccountName, view)
            if (nameInput != null) {
                missingId = R.id.aetilAddBankAccountNumber
                val numberInput = findChildViewById<AppEditTextInputLayout>(R.id.aetilAddBankAccountNumber, view)
                if (numberInput != null) {
                    missingId = R.id.aetilLastName
                    val lastNameInput = findChildViewById<AppEditTextInputLayout>(R.id.aetilLastName, view)
                    if (lastNameInput != null) {
                        missingId = R.id.atAddBankAccount
                        val toolbar = findChildViewById<AppToolbar>(R.id.atAddBankAccount, view)
                        if (toolbar != null) {
                            missingId = R.id.atvAddBankAccountPhotoHeader
                            // The photo header, frame, header background, scroll view, header text
                            // and license text are only checked for presence; none of them is
                            // passed into the returned binding.
                            if (findChildViewById<AppTextView>(R.id.atvAddBankAccountPhotoHeader, view) != null) {
                                missingId = R.id.flAddBankAccount
                                if (findChildViewById<FrameLayout>(R.id.flAddBankAccount, view) != null) {
                                    missingId = R.id.ivAddBankAccountHeaderBg
                                    if (findChildViewById<AppCompatImageView>(R.id.ivAddBankAccountHeaderBg, view) != null) {
                                        missingId = R.id.pbAddBankAccount
                                        val progressButton = findChildViewById<ProgressButton>(R.id.pbAddBankAccount, view)
                                        if (progressButton != null) {
                                            missingId = R.id.svAddBankAccountForm
                                            if (findChildViewById<ScrollView>(R.id.svAddBankAccountForm, view) != null) {
                                                missingId = R.id.tvAddBankAccountHeader
                                                if (findChildViewById<TextView>(R.id.tvAddBankAccountHeader, view) != null) {
                                                    missingId = R.id.tvAddBankAccountLicense
                                                    if (findChildViewById<TextView>(R.id.tvAddBankAccountLicense, view) != null) {
                                                        missingId = R.id.vAddBankAccountAccount
                                                        val accountView = findChildViewById<View>(R.id.vAddBankAccountAccount, view)
                                                        if (accountView != null) {
                                                            AccountViewBinding.bind(accountView)
                                                            // The cast assumes the layout root is a
                                                            // ConstraintLayout; any other root throws
                                                            // ClassCastException here rather than the
                                                            // missing-view error.
                                                            return FormWithToolbarBinding(view as ConstraintLayout, autoCompleteInput, numberInput,
                                                                nameInput, lastNameInput, toolbar, progressButton)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup in the chain returns null, with missingId holding that
        // lookup's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * setupViews runs again on every resume. It reapplies the input settings each time.
     */
    override fun onResume() {
        super.onResume()
        // On the first resume this repeats the call already made in onViewCreated.
        setupViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Submit starts disabled once, before the enable stream is subscribed below.
        binding.submitButton.disableView()
        // Put the bank book image path from the navigation arguments into the input form
        val viewModelSelf = addBankAccountViewModel.viewModelSelf
        val bankBookImagePath = navArgs.bankBookImagePath
        val bankAccountInputForm = viewModelSelf._bankAccountInputForm
        // Reads the subject's current value, so it must already hold a form. copy keeps every
        // other field and replaces only bankBookImagePath before onNext publishes the result.
        bankAccountInputForm.onNext(bankAccountInputForm.value.copy(bankBookImagePath = bankBookImagePath))
        binding.apply {
            // The four AddBankAccountNavigation instances differ only in their index: 0 for the
            // left button, 1 for the right button, 2 for back presses and 3 for submit clicks.
            toolbar.setLeftButtonListener(AddBankAccountNavigation(this@AddBankAccountFragment, 0))
            toolbar.setRightButtonListener(AddBankAccountNavigation(this@AddBankAccountFragment, 1))
            setOnBackPressed(AddBankAccountNavigation(this@AddBankAccountFragment, 2))
            // throttleClicks returns a disposable that is kept with the others, so the click
            // subscription ends along with them.
            submitButton.throttleClicks(AddBankAccountNavigation(this@AddBankAccountFragment, 3))
                .also { disposables.add(it) }

            val autoCompleteTextView = autoCompleteInput.actvAppAutocompleteTextView
            // setupViews makes the dropdown field non-focusable with no input type, so picking an
            // item from its list is how the user fills it, and this listener receives that pick.
            autoCompleteTextView.setOnItemClickListener(ItemClickListener(this@AddBankAccountFragment, 2, autoCompleteTextView))

            // The three edit-text streams use handler indices 0, 1 and 2, and the view model
            // streams below use 3, 4 and 5, so each index appears once in this method.
            l0_2.f(firstInput.etEditTextInput, schedulersProvider).subscribe(AddBankAccountEventHandler(this@AddBankAccountFragment, 0)).also { disposables.add(it) }
            l0_2.f(secondInput.etEditTextInput, schedulersProvider).subscribe(AddBankAccountEventHandler(this@AddBankAccountFragment, 1)).also { disposables.add(it) }
            l0_2.f(thirdInput.etEditTextInput, schedulersProvider).subscribe(AddBankAccountEventHandler(this@AddBankAccountFragment, 2)).also { disposables.add(it) }

            val viewModel = addBankAccountViewModel.viewModelSession
            // subscribeOn places the upstream subscription on the io scheduler, and observeOn
            // moves delivery to the main thread, where handlers can update views.
            viewModel._bankAccountInputFormField.subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(AddBankAccountEventHandler(this@AddBankAccountFragment, 3))
                .also { disposables.add(it) }
            viewModel._enableLinkBankAccount.subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(AddBankAccountEventHandler(this@AddBankAccountFragment, 4))
                .also { disposables.add(it) }
            viewModel._banks.subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(AddBankAccountEventHandler(this@AddBankAccountFragment, 5))
                .also { disposables.add(it) }
        }
    }

    /**
     * Reapplies input types and IME actions, so it is safe to call more than once.
     */
    private fun setupViews() {
        binding.apply {
            autoCompleteInput.apply {
                // With focus disabled and TYPE_NULL, the field opens no soft keyboard and accepts
                // no typed text.
                setFocusable(false)
                setInputType(InputType.TYPE_NULL)
            }
            firstInput.apply {
                setImeAction(EditorInfo.IME_ACTION_NEXT)
                // getString needs the fragment attached to a context, which holds for both
                // callers, onViewCreated and onResume.
                setNumberDigits(getString(R.string.number_digits))
                setInputType(InputType.TYPE_CLASS_NUMBER)
            }
            secondInput.apply {
                setInputType(InputType.TYPE_CLASS_TEXT)
                setImeAction(EditorInfo.IME_ACTION_NEXT)
            }
            thirdInput.apply {
                setInputType(InputType.TYPE_CLASS_TEXT)
                // Earlier fields use IME_ACTION_NEXT and this last one uses IME_ACTION_DONE, so
                // the keyboard's action key moves on from the first two fields and finishes on
                // this one.
                setImeAction(EditorInfo.IME_ACTION_DONE)
            }
        }

    }

    companion object {
        const val DEFAULT_INT = 0
        /**
         * setValid runs on every call, but firstInvalidView is set only when none is recorded yet
         * and this field is invalid. Example: applying false to field B, then false to field C,
         * records B, and a later true on B still leaves B recorded. The cast requires the receiver
         * to be a View; otherwise it throws ClassCastException.
         */
        fun Validatable.applyValidity(fragment: AddBankAccountFragment, updatedValidity: Boolean) {
            setValid(updatedValidity)
            if(fragment.firstInvalidView == null && !updatedValidity) {
                fragment.firstInvalidView = this as View?
            }
        }

        /** applyValidity in the form the validation-result handler calls. */
        fun showFieldError(validatable: Validatable, fragment: AddBankAccountFragment, valid: Boolean) {
            // Same effect as applyValidity, with the field passed as a plain parameter instead of
            // an extension receiver.
            validatable.applyValidity(fragment, valid)
        }
    }
}
