/*
 * Builds an abstract fragment for a recipient form. It inflates one layout, checks that every
 * required view is present, and then connects the form to a view model supplied by a subclass.
 * onViewCreated creates the view model and then runs three steps in order: input setup,
 * subscriptions that send text, selections and clicks to consumers, and subscriptions that deliver
 * view-model streams on the Android main thread. All subscriptions go into the inherited
 * disposables bag, and the scheduler provider serves both subscription methods. A layout listener
 * is attached to the host activity while the fragment is resumed.
 */
package com.ralremex.passenger.ui.main.recipient;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.camera2.internal.z_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import coroutines.AppUtils;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.common.service.response.country.CountryResponse;
import com.google.android.play.core.assetpacks.l0_2;

import d1.DispatchLambda;

import app.recipient.ui.AutoCompleteAdapterConsumer;
import app.recipient.ui.ConfirmedInputSubmitter;
import app.recipient.ui.DispatchConsumer;
import app.recipient.ui.RecipientFieldConsumer;
import app.recipient.ui.RecipientFormViewModel;
import app.recipient.ui.FragmentIndexArgs;
import app.recipient.ui.RecipientResultLambda;

import app.ui.input.ViewFragmentUtilsKt;

import app.enterphone.navigation.ProgressButtonEnabler;

import app.navigation.actions.NavigationActionRunner;

import databinding.RecipientPaymentMethodBinding;

import app.binding.FormBinding;
import app.binding.RateDetailBinding;
import databinding.RecipientInfoBinding;

import app.flow.ActionLambda;

import clicks.FieldClickAction;

import callbacks.DefaultCallbacks;


import schedulers.SchedulersProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import world.WorldWrapper;

import time.JodaTimeWrapper;

import io.reactivex.rxjava3.disposables.Disposable;


import disposables.DisposableBag;

import app.compat.CompatUtils;

import app.util2.CollectionUtils;
import app.util2.ObservableUtils;

import format.AmountFormatter;

import transform.ValueMapper;

import evlalin.PayoutTextInputUiModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * The lifecycle overrides and the binding factory are final, so subclasses cannot replace
 * onViewCreated, onResume or onPause. Subclasses add behaviour through createViewModel, the three
 * abstract hooks, or by overriding configureInputs, bindInputObservers and bindViewModelStreams,
 * which are not final. An override should call super so the base wiring still runs.
 */
public abstract class BaseRecipientFragment extends BaseViewBindingFragment<FormBinding> {

    public static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_VISIBLE;
    /**
     * Set only in onViewCreated. validateInput and both bind methods read it, so calling any of
     * them before the view is created dereferences null.
     */
    public RecipientFormViewModel viewModel;
    public WorldWrapper worldWrapper;
    /**
     * Never assigned in this class. getSchedulers returns it unchanged, and both bind methods call
     * through it. It must therefore be non-null before onViewCreated runs, or the first stream
     * setup throws a NullPointerException.
     */
    public SchedulersProvider schedulersProvider;
    public JodaTimeWrapper appUtils;
    public View rootView;
    /**
     * The same instance is registered in onResume and unregistered in onPause. Removal depends on
     * that identity, so this field must stay final and must not be rebuilt between the two calls.
     */
    public final FragmentIndexArgs keyboardListener = new FragmentIndexArgs(this, 0);

    // Abstract methods to be implemented by subclasses
    public abstract RecipientFormViewModel createViewModel();

    public abstract void onRecipientTypesLoaded(List<CountryResponse> types);

    public abstract void onCountrySelected(String countryCode);

    public abstract void onRecipientLoaded(PayoutTextInputUiModel model);

    /**
     * Picks the title of the country input from the recipient type. INDIVIDUAL gives the
     * nationality string and COMPANY gives the country-of-registration string. Any other enum
     * constant reaches the default branch and throws NoWhenBranchMatchedException. A null argument
     * throws NullPointerException, because Java switches on enums dereference the value.
     * getInfoBinding runs a fresh view search, so the title lands on the view currently in the
     * tree.
     */
    public final void setRecipientTypeTitle(RecipientType recipientType) {
        String string;
        switch (recipientType) {
            case INDIVIDUAL:
                string = BaseRecipientFragment.this.getString(R.string.add_new_recipient_nationality);
                break;
            case COMPANY:
                string = BaseRecipientFragment.this.getString(R.string.add_new_recipient_country_of_registration);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        RecipientInfoBinding infoBinding = getInfoBinding();
        infoBinding.countryInput.setTitle(string);
    }

    /**
     * Declared final and returning false, so no subclass can request a light status bar for this
     * screen.
     */
    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    /**
     * Inflates without attaching to the parent, so the fragment framework adds the view later.
     * Each required view is then looked up in turn, and the next lookup runs only if the previous
     * one was found. viewId always holds the id of the last lookup tried. When a lookup returns
     * null, control drops out of the nest, and that id is the one reported by the exception at the
     * end.
     */
    @Override
    public final FormBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_add_recipient, viewGroup, false);
        int viewId = R.id.aactilAddRecipientType;
        AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout = (AppAutoCompleteTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate);
        if (appAutoCompleteTextInputLayout != null) {
            viewId = R.id.atAddRecipient;
            AppToolbar appToolbar = (AppToolbar) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate);
            if (appToolbar != null) {
                // The inflated root is cast without a check. If the layout's top element stops
                // being a ConstraintLayout, this throws ClassCastException before any of the view
                // checks run.
                ConstraintLayout root = (ConstraintLayout) inflate;
                viewId = R.id.flAddRecipientSave;
                // The frame, header background and the two text views checked here and below are
                // only required to exist. None of them is passed to FormBinding, so removing one
                // of them from the layout still fails fast here.
                if (((FrameLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate)) != null) {
                    viewId = R.id.gAddRecipientType;
                    Group group = (Group) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate);
                    if (group != null) {
                        viewId = R.id.ivAddRecipientCountryFlag;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate);
                        if (appCompatImageView != null) {
                            viewId = R.id.ivAddRecipientHeaderBg;
                            if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate)) != null) {
                                viewId = R.id.pbAddRecipientSave;
                                ProgressButton progressButton = (ProgressButton) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate);
                                if (progressButton != null) {
                                    viewId = R.id.svAddRecipient;
                                    ScrollView scrollView = (ScrollView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate);
                                    if (scrollView != null) {
                                        viewId = R.id.tvAddRecipientCountryCurrency;
                                        TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate);
                                        if (textView != null) {
                                            viewId = R.id.tvAddRecipientLicense;
                                            if (((TextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate)) != null) {
                                                viewId = R.id.tvAddRecipientTitleType;
                                                if (((TextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, inflate)) != null) {
                                                    // root appears twice because FormBinding takes the
                                                    // root view and the root ConstraintLayout as
                                                    // separate arguments, and here both are the same
                                                    // object.
                                                    return new FormBinding(root, appAutoCompleteTextInputLayout, appToolbar, root, group, appCompatImageView, progressButton, scrollView, textView);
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
        // Example: if the ProgressButton lookup returns null, viewId still holds
        // R.id.pbAddRecipientSave. getResourceName then yields a string of the form
        // package:id/pbAddRecipientSave, and that string is appended to the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // requireActivity throws IllegalStateException if the fragment is not attached. Removing
        // the listener here mirrors onResume, so the activity holds the listener only while this
        // fragment is resumed.
        FragmentActivity requireActivity = requireActivity();
        AppUtils.removeLayoutListener(requireActivity, keyboardListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity requireActivity = requireActivity();
        // Registered after super.onResume, and removed again in onPause. Repeated resume and pause
        // cycles therefore add the listener once per resume, not cumulatively.
        AppUtils.addLayoutListener(requireActivity, keyboardListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view model is requested every time the view is created. Each view recreation
        // therefore binds to whatever createViewModel returns at that moment, and no earlier
        // instance is reused here.
        viewModel = createViewModel();
        // Input setup runs before any subscription, so focus and input types are already fixed
        // when the text and click streams attach. bindViewModelStreams runs last, because it
        // dereferences viewModel on every line.
        configureInputs();
        bindInputObservers();
        bindViewModelStreams();
    }

    /**
     * Each getInfoBinding or getAddressBinding call repeats the whole recursive view search and
     * builds a new binding object. This method makes three of each. The bindings carry no state,
     * so the repeated lookups cost time but give the same views.
     */
    public void configureInputs() {
        AppEditTextInputLayout titleInput = getInfoBinding().registrationDateInput;
        titleInput.setFocusable(false);
        // With TYPE_NULL no text is typed here. Because the field is
        // also not focusable, the date is entered through the click handler set in
        // bindInputObservers.
        titleInput.setInputType(InputType.TYPE_NULL);
        // Combining setTextAllCaps with the cap-characters input flag makes both the displayed
        // text and the keyboard use capitals, while the done IME action closes the keyboard on
        // this field.
        AppEditTextInputLayout capsInput = (AppEditTextInputLayout) getAddressBinding().taxTitle;
        capsInput.setTextAllCaps(true);
        capsInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        capsInput.setImeAction(EditorInfo.IME_ACTION_DONE);
        // These two dropdown inputs are made non-focusable and take no typed text. Their values
        // can then change only through item selection, which bindInputObservers subscribes to with
        // itemSelections.
        for (AppAutoCompleteTextInputLayout input : (List<AppAutoCompleteTextInputLayout>) CollectionUtils.listOf(new AppAutoCompleteTextInputLayout[]{
                getInfoBinding().relationInput,
                (AppAutoCompleteTextInputLayout) getAddressBinding().convertedAmountTitle})) {
            input.setFocusable(false);
            input.setInputType(InputType.TYPE_NULL);
        }
        // IME_ACTION_DONE on these two edit inputs makes the keyboard show a done action for them,
        // where other inputs keep their default action.
        for (AppEditTextInputLayout input : (List<AppEditTextInputLayout>) CollectionUtils.listOf(new AppEditTextInputLayout[]{
                getInfoBinding().nicknameInput,
                (AppEditTextInputLayout) getAddressBinding().fee})) {
            input.setImeAction(EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * Gives each form input its own subscription. Text inputs use l0_2.f, dropdowns use
     * AmountFormatter.itemSelections, and the date field and submit button use CompatUtils.clicks.
     * The RecipientFieldConsumer numbers used here cover 0 to 15, and bindViewModelStreams uses 16
     * to 24, so each number from 0 to 24 appears exactly once in the file. A new consumer should
     * take an unused number to keep that one-to-one pairing.
     */
    public void bindInputObservers() {

        RecipientInfoBinding infoBinding = getInfoBinding();
        Disposable disposable = l0_2.f(infoBinding.firstNameInput.getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 0));
        // The bag is copied into a local once, and every subscription in this method is added to
        // it. Subscriptions created here are disposed only through that inherited bag, never
        // individually.
        DisposableBag disposables = this.disposables;
        disposables.add(disposable);
        disposables.add(l0_2.f(infoBinding.middleNameInput.getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 7)));
        disposables.add(l0_2.f(infoBinding.lastNameInput.getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 8)));
        disposables.add(l0_2.f(infoBinding.nicknameInput.getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 9)));
        disposables.add(l0_2.f(infoBinding.legalNameInput.getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 10)));
        disposables.add(l0_2.f(infoBinding.companyNameInput.getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 11)));
        AppEditTextInputLayout companyInput = infoBinding.registrationDateInput;
        // The registration date input was made non-focusable with TYPE_NULL in configureInputs, so
        // this click subscription is the only path in this class that reacts to it. The layout
        // itself is passed to FieldClickAction along with the fragment.
        disposables.add(CompatUtils.clicks(companyInput.getEtEditTextInput(),
                new FieldClickAction(this, 6, companyInput)));
        disposables.add(l0_2.f(infoBinding.registrationNumberInput.getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 12)));
        // The two info dropdowns report item selections rather than text changes, and those
        // selections go through the same scheduler provider as the text streams.
        disposables.add(AmountFormatter.itemSelections(infoBinding.relationInput.getActvAppAutocompleteTextView(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 13)));
        disposables.add(AmountFormatter.itemSelections(infoBinding.countryInput.getActvAppAutocompleteTextView(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 14)));

        RateDetailBinding addressBinding = getAddressBinding();
        disposables.add(AmountFormatter.itemSelections(((AppAutoCompleteTextInputLayout) addressBinding.convertedAmountTitle).getActvAppAutocompleteTextView(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 15)));
        disposables.add(l0_2.f(((AppEditTextInputLayout) addressBinding.feeTitle).getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 1)));
        disposables.add(l0_2.f(((AppEditTextInputLayout) addressBinding.rate).getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 2)));
        disposables.add(l0_2.f(((AppEditTextInputLayout) addressBinding.tax).getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 3)));
        AppEditTextInputLayout firstInput = (AppEditTextInputLayout) addressBinding.fee;
        disposables.add(l0_2.f(firstInput.getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 4)));
        l0_2.j(firstInput.getEtEditTextInput(), 5);
        disposables.add(l0_2.f(((AppEditTextInputLayout) addressBinding.taxTitle).getEtEditTextInput(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 5)));
        // Unlike the other subscriptions, DispatchConsumer receives the binding object built in
        // this call. It therefore refers to the views found when bindInputObservers ran, not to a
        // later lookup.
        disposables.add(AmountFormatter.itemSelections(((AppAutoCompleteTextInputLayout) addressBinding.convertedAmount).getActvAppAutocompleteTextView(), getSchedulers())
                .subscribe(new DispatchConsumer(this, 0, addressBinding)));
        RecipientPaymentMethodBinding paymentBinding = getPaymentMethodBinding();
        disposables.add(AmountFormatter.itemSelections(paymentBinding.bankInput.getActvAppAutocompleteTextView(), getSchedulers())
                .subscribe(new RecipientFieldConsumer(this, 6)));
        disposables.add(AmountFormatter.itemSelections(paymentBinding.branchInput.getActvAppAutocompleteTextView(), getSchedulers())
                .subscribe(new DispatchConsumer(this, 1, paymentBinding)));
        ProgressButton progressButton = getBinding().submitButton;
        // Submit clicks go to ActionLambda with this fragment. Whether the button accepts clicks
        // is driven separately by the canSubmitSubject subscription in bindViewModelStreams.
        disposables.add(CompatUtils.clicks(progressButton,
                new ActionLambda(this, 17)));
    }

    /**
     * Each view-model stream is given the io scheduler and then AndroidSchedulers.mainThread() before
     * its consumer. Keep that pair when adding a stream so that all handlers run the same way.
     * Every subscription is added to disposables.
     */
    public void bindViewModelStreams() {
        // The raw Observable type drops the element type, so nothing checks at compile time that
        // the consumer accepts what the source emits. A mismatch would show up as a
        // ClassCastException inside the consumer.
        Observable recipientTypes = viewModel.getPayoutActions().getPrimarySource().subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread());
        RecipientFieldConsumer recipientTypesConsumer = new RecipientFieldConsumer(this, 16);
        DisposableBag disposables = this.disposables;
        disposables.add(recipientTypes.subscribe(recipientTypesConsumer));
        // Relations are mapped from the view model's subject before being shown
        RecipientFormViewModel outputs = (RecipientFormViewModel) viewModel.getPayoutActions();
        // getPayoutActions is cast to RecipientFormViewModel so that its fields can be read
        // directly. If it ever returns another type, every cast in this method throws
        // ClassCastException. The same cast is repeated at each use, so the first failing line
        // stops all later subscriptions.
        Observable relations = outputs.relationOptions.map(new z_2(outputs, 18))
                .subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread());
        AppAutoCompleteTextInputLayout relationInput = getInfoBinding().relationInput;
        disposables.add(relations.subscribe(new AutoCompleteAdapterConsumer(relationInput, 0)));
        // This stream and errorEvents are the only ones routed through subscribeByDefaults. This
        // one passes DefaultCallbacks.ON_ERROR as its error argument, while errorEvents passes
        // null.
        disposables.add(ObservableUtils.subscribeByDefaults(viewModel.getPayoutActions().getTertiarySource().subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread()),
                DefaultCallbacks.ON_ERROR, new RecipientResultLambda(this, 1), 2));
        disposables.add(viewModel.getPayoutActions().getUpdates().subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecipientFieldConsumer(this, 18)));
        // The countries and subdivisions streams are mapped with ValueMapper before the scheduler
        // switch. The consumers therefore receive the mapped values, not the raw state.
        disposables.add((((RecipientFormViewModel) viewModel.getPayoutActions()).countriesState).map(new ValueMapper(7))
                .subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecipientFieldConsumer(this, 19)));
        disposables.add((((RecipientFormViewModel) viewModel.getPayoutActions()).countrySubdivisionUiModels).map(new ValueMapper(6))
                .subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecipientFieldConsumer(this, 20)));
        // Submit-button state goes straight from canSubmitSubject to ProgressButtonEnabler, which
        // holds the button from getBinding, with no fragment method in between.
        disposables.add(((RecipientFormViewModel) viewModel.getPayoutActions()).canSubmitSubject.subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressButtonEnabler(getBinding().submitButton, 1)));
        disposables.add(((RecipientFormViewModel) viewModel.getPayoutActions()).isSubmittingSubject.subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecipientFieldConsumer(this, 21)));
        disposables.add(viewModel.getPayoutActions().getSecondarySource().subscribeOn(getSchedulers().io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecipientFieldConsumer(this, 22)));
        disposables.add(((RecipientFormViewModel) viewModel.getPayoutActions()).validationFields.subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecipientFieldConsumer(this, 23)));
        disposables.add(((RecipientFormViewModel) viewModel.getPayoutActions()).loadingEvents.subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecipientFieldConsumer(this, 24)));
        disposables.add(((RecipientFormViewModel) viewModel.getPayoutActions()).fieldErrorEvents.subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecipientFieldConsumer(this, 17)));
        // Last subscription in the chain. Because subscriptions are created in order, a
        // ClassCastException or NullPointerException on an earlier line would leave this and every
        // later stream unsubscribed.
        disposables.add(ObservableUtils.subscribeByDefaults(((RecipientFormViewModel) viewModel.getPayoutActions()).errorEvents.subscribeOn(getSchedulers().io()).observeOn(AndroidSchedulers.mainThread()),
                null, new RecipientResultLambda(this, 0), 3));
    }

    /**
     * Starts a lookup on the view model's recipient actions, keyed by the input's mapping field
     * and the typed value. Three handlers are attached: DispatchLambda with the input,
     * NavigationActionRunner with the input and value, and ConfirmedInputSubmitter with the input
     * and value. Each call adds a new subscription to disposables, and nothing here disposes an
     * earlier lookup for the same input, so several can be in flight at once.
     */
    public final void validateInput(AppEditTextInputLayout appEditTextInputLayout, String inputValue) {
        Disposable subscription = ObservableUtils.subscribeBy(viewModel.getRecipientActions().lookup(appEditTextInputLayout.getMappingField(), inputValue),
                new DispatchLambda(this, 8, appEditTextInputLayout),
                new NavigationActionRunner(appEditTextInputLayout, this, inputValue, 1), new ConfirmedInputSubmitter(appEditTextInputLayout, this, inputValue));
        disposables.add(subscription);
    }

    /** A typed value of a form input, under the name d1.DispatchLambda kinds 9/10 call; validated as validateInput does. */
    public final void onInputChanged(AppEditTextInputLayout appEditTextInputLayout, String inputValue) {
        validateInput(appEditTextInputLayout, inputValue);
    }

    /**
     * Searches the whole fragment root for every info-section view on each call and returns a new
     * RecipientInfoBinding. The views are checked in a fixed order, and the first one not found
     * has its id reported through the exception below.
     */
    public final RecipientInfoBinding getInfoBinding() {
        ConstraintLayout root = getBinding().root;
        int viewId = R.id.aactilRecipientInfoCountry;
        AppAutoCompleteTextInputLayout country = (AppAutoCompleteTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
        if (country != null) {
            viewId = R.id.aactilRecipientInfoRelation;
            AppAutoCompleteTextInputLayout relation = (AppAutoCompleteTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
            if (relation != null) {
                viewId = R.id.aetilRecipientInfoCompanyLegalName;
                AppEditTextInputLayout companyLegalName = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                if (companyLegalName != null) {
                    viewId = R.id.aetilRecipientInfoCompanyName;
                    AppEditTextInputLayout companyName = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                    if (companyName != null) {
                        viewId = R.id.aetilRecipientInfoCompanyRegistrationDate;
                        AppEditTextInputLayout companyRegistrationDate = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                        if (companyRegistrationDate != null) {
                            viewId = R.id.aetilRecipientInfoCompanyRegistrationNumber;
                            AppEditTextInputLayout companyRegistrationNumber = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                            if (companyRegistrationNumber != null) {
                                viewId = R.id.aetil_recipient_info_individual_first_name;
                                AppEditTextInputLayout individualFirstName = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                if (individualFirstName != null) {
                                    viewId = R.id.aetilRecipientInfoIndividualLastName;
                                    AppEditTextInputLayout individualLastName = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                    if (individualLastName != null) {
                                        viewId = R.id.aetilRecipientInfoIndividualMiddleName;
                                        AppEditTextInputLayout individualMiddleName = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                        if (individualMiddleName != null) {
                                            viewId = R.id.aetilRecipientInfoIndividualNickname;
                                            AppEditTextInputLayout individualNickname = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                            if (individualNickname != null) {
                                                viewId = R.id.brRecipientInfo;
                                                // The barrier only has to exist. It is not passed to
                                                // RecipientInfoBinding, so it is checked for
                                                // presence and then dropped.
                                                if (((Barrier) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root)) != null) {
                                                    viewId = R.id.clRecipientInfoCompany;
                                                    ConstraintLayout companyLayout = (ConstraintLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                                    if (companyLayout != null) {
                                                        viewId = R.id.clRecipientInfoIndividual;
                                                        ConstraintLayout individualLayout = (ConstraintLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                                        if (individualLayout != null) {
                                                            viewId = R.id.tvRecipientInfoCompanyTitle;
                                                            TextView companyTitle = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                                            if (companyTitle != null) {
                                                                viewId = R.id.tvRecipientInfoIndividualTitle;
                                                                TextView individualTitle = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                                                if (individualTitle != null) {
                                                                    return new RecipientInfoBinding(root, country, relation, companyLegalName, companyName, companyRegistrationDate, companyRegistrationNumber, individualFirstName, individualLastName, individualMiddleName, individualNickname, companyLayout, individualLayout, companyTitle, individualTitle);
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
            }
        }
        // getResourceName is called with the id of the failed lookup. If that id were unknown to
        // the resources, it would throw Resources.NotFoundException before the
        // NullPointerException is built.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a RateDetailBinding from the address-section views on each call, checking them in the
     * fixed order shown. Every view found here is kept in the binding. Callers in this class cast
     * its fields to the concrete input layout types they need.
     */
    public final RateDetailBinding getAddressBinding() {
        ConstraintLayout root = getBinding().root;
        int viewId = R.id.aactilRecipientAddressCountry;
        AppAutoCompleteTextInputLayout country = (AppAutoCompleteTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
        if (country != null) {
            viewId = R.id.aactilRecipientAddressProvince;
            AppAutoCompleteTextInputLayout province = (AppAutoCompleteTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
            if (province != null) {
                viewId = R.id.aactilRecipientAddressType;
                AppAutoCompleteTextInputLayout type = (AppAutoCompleteTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                if (type != null) {
                    viewId = R.id.aetilRecipientAddressDistrict;
                    AppEditTextInputLayout district = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                    if (district != null) {
                        viewId = R.id.aetilRecipientAddressHouseNumber;
                        AppEditTextInputLayout houseNumber = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                        if (houseNumber != null) {
                            viewId = R.id.aetilRecipientAddressRoad;
                            AppEditTextInputLayout road = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                            if (road != null) {
                                viewId = R.id.aetilRecipientAddressSubDistrict;
                                AppEditTextInputLayout subDistrict = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                if (subDistrict != null) {
                                    viewId = R.id.aetilRecipientAddressZipCode;
                                    AppEditTextInputLayout zipCode = (AppEditTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                    if (zipCode != null) {
                                        viewId = R.id.clRecipientAddressInfo;
                                        LinearLayoutCompat addressInfo = (LinearLayoutCompat) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                        if (addressInfo != null) {
                                            viewId = R.id.tvRecipientAddressTitle;
                                            TextView title = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                            if (title != null) {
                                                return new RateDetailBinding(root, country, province, type, district, houseNumber, road, subDistrict, zipCode,
                                                        addressInfo, title);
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
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Looks up the payment-method views in order on each call and returns a new binding. The first
     * missing view raises NullPointerException naming its resource, just as in the other binding
     * getters.
     */
    public final RecipientPaymentMethodBinding getPaymentMethodBinding() {
        ConstraintLayout root = getBinding().root;
        int viewId = R.id.aactilRecipientPaymentMethodBank;
        AppAutoCompleteTextInputLayout bank = (AppAutoCompleteTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
        if (bank != null) {
            viewId = R.id.aactilRecipientPaymentMethodBranch;
            AppAutoCompleteTextInputLayout branch = (AppAutoCompleteTextInputLayout) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
            if (branch != null) {
                viewId = R.id.ivRecipientPaymentMethod;
                AppCompatImageView icon = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                if (icon != null) {
                    viewId = R.id.llRecipientPaymentMethod;
                    LinearLayoutCompat paymentLayout = (LinearLayoutCompat) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                    if (paymentLayout != null) {
                        viewId = R.id.tvAlipayWarning;
                        AppCompatTextView alipayWarning = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                        if (alipayWarning != null) {
                            viewId = R.id.tvRecipientPaymentMethod;
                            TextView paymentMethodText = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                            if (paymentMethodText != null) {
                                viewId = R.id.tvRecipientPaymentMethodTitle;
                                AppCompatTextView paymentMethodTitle = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, root);
                                if (paymentMethodTitle != null) {
                                    return new RecipientPaymentMethodBinding(root, bank, branch, icon, paymentLayout, alipayWarning, paymentMethodText, paymentMethodTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the field as is, with no null check. Every scheduler use in both bind methods goes
     * through this getter, so replacing the field changes streams created after that point, not
     * ones already subscribed.
     */
    public final SchedulersProvider getSchedulers() {
        return this.schedulersProvider;
    }

    public final WorldWrapper getWorldWrapper() {
        return this.worldWrapper;
    }
}
