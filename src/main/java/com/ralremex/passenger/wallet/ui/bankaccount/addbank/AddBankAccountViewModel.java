/*
 * Backs the add-bank-account form as Rx subjects: the current form, each check result, and whether
 * the form may be submitted. Construction starts the country-code request once and hands its two
 * outcomes to AddBankAccountFeedbackHandler. Picking a bank copies the bank's code and title into
 * the form and then runs emitFormState twice. Every check passes through emitFormState, which
 * publishes the check and then recomputes the Boolean accepted state from the check and the
 * current form.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.addbank;

import app.model.bank.BankItem;

import app.bankaccount.AddBankAccountFeedbackHandler;

import app.base.BaseViewModel;

import com.ralremex.passenger.wallet.data.model.BankAccountInputForm;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.data.remote.RemoteDataSource;

import country.CountryCodeRequest;

import app.wallet.model2.BankCodeAction;
import app.wallet.model2.PredicateAction;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

public final class AddBankAccountViewModel extends BaseViewModel {

    /**
     * Both aliases are the model itself, passed to the feedback handlers.
     */
    public final AddBankAccountViewModel viewModelSelf = this;
    public final AddBankAccountViewModel viewModelSelfAlias = this;
    /**
     * Seeded with a default form, so getValue is never empty on first read, and the not-null
     * checks below depend on that.
     */
    public final BehaviorSubject<BankAccountInputForm> _bankAccountInputForm = BehaviorSubject.createDefault(new BankAccountInputForm(0));

    /**
     * Holds the form snapshot emitDefault last used. It is replaced on every emitFormState call.
     */
    public BankAccountInputForm bankAccountInputForm = new BankAccountInputForm(0);

    public final BehaviorSubject _validationResults = BehaviorSubject.create();

    public final BehaviorSubject _formValidationState = BehaviorSubject.create();

    public final BehaviorSubject _submitResultEvent = BehaviorSubject.create();

    public final PublishSubject disposables = PublishSubject.create();

    // The country-code request's failure and its bank list, as the handlers and the screen name them.
    public final PublishSubject<Throwable> _error = PublishSubject.create();

    public final BehaviorSubject _banks = BehaviorSubject.create();

    public AddBankAccountViewModel(RemoteDataSource remote) {

        // The same handler class is passed twice, told apart by 0 and 1, as the callbacks in
        // subscribeBy's positional order.
        addDisposable(SubscribersKt.subscribeBy(remote.execute(new CountryCodeRequest()),
                new AddBankAccountFeedbackHandler(viewModelSelf, 0),
                new AddBankAccountFeedbackHandler(viewModelSelf, 1)
        ));
    }

    public final void updateFormFromSelection(BankItem bankItem) {
        Object value = _bankAccountInputForm.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "_bankAccountInputForm.value");

        String code = bankItem.code;
        String title = bankItem.getTitle();

        // The updated form is pushed before the checks below, so emitFormState reads the new bank
        // code and name.
        _bankAccountInputForm.onNext(BankAccountInputForm.copy((BankAccountInputForm) value, code, title, null,
                null, null, null, 60));
        // Two checks follow, one built from the bank code and one from its name. Each one
        // publishes a new accepted flag, and the second sets the final value.
        emitFormState(new BankCodeAction(bankItem.code));
        emitFormState(new BankCodeAction(bankItem.name));
    }

    // The form is accepted only when all checks passed and every field is filled in.
    public final void emitFormState(PredicateAction predicateAction) {
        _validationResults.onNext(predicateAction);

        // A failed check makes the form invalid at once, whatever its fields hold.
        boolean isAllTrue = predicateAction.allMatch();

        Object value = _bankAccountInputForm.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "_bankAccountInputForm.value");

        BankAccountInputForm validateForm = (BankAccountInputForm) value;
        bankAccountInputForm = validateForm;

        boolean isValid = false;

        if (isAllTrue) {
            String firstName = validateForm.firstName;
            String lastName = validateForm.lastName;
            String accountNumber = validateForm.accountNumber;
            // A null text counts as empty. Example: every check passes and both bank fields are
            // set, but lastName is null, so its length is 0 and false is published.
            if (validateForm.bankCode != null && validateForm.bankName != null
                    && (firstName != null ? firstName : "").length() > 0
                    && (lastName != null ? lastName : "").length() > 0
                    && (accountNumber != null ? accountNumber : "").length() > 0) {
                isValid = true;
            }
        }
        Boolean accepted = isValid;
        // A value is published on every call, even when it equals the previous one.
        _formValidationState.onNext(accepted);
    }

    // The names the add-bank-account screen and its event handler use for this model and
    // its streams: the validation results, the link-bank-account (submit) enabled flag, a field
    // check (validate) and a bank picked from the list (selectBank).
    public final AddBankAccountViewModel viewModel = this;
    public final AddBankAccountViewModel viewModelSession = this;
    public final BehaviorSubject _bankAccountInputFormField = _validationResults;
    public final BehaviorSubject _enableLinkBankAccount = _formValidationState;

    /**
     * Same path as emitFormState, under the name the screen uses.
     */
    public final void validate(PredicateAction predicateAction) {
        emitFormState(predicateAction);
    }

    /**
     * Same path as updateFormFromSelection, under the name the screen uses.
     */
    public final void selectBank(BankItem bankItem) {
        updateFormFromSelection(bankItem);
    }
}
