/*
 * Consumer that updates the bill payment screen and its view model's form state from reactive
 * emissions; the constructor's id chooses the branch. Id 0 shows the chosen method's country and
 * fills the service picker. Id 1 rebuilds the dynamic form fields. Ids 2 and 3 set the next
 * button's enabled and loading states. Any other id handles typed service text: it resets the
 * stored form input, finds the matching service and builds a new input model that it pushes to the
 * view model's validationSubject. Each branch casts its argument, so an instance fed a stream of
 * another type throws ClassCastException.
 */
package billpayment.ui.support;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.o1_2;

import app.ui.binding2.AutoCompleteFormBinding;

import com.blongho.country_data.World;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import com.ralremex.passenger.wallet.data.model.BillPaymentFormInput;
import com.ralremex.passenger.wallet.data.model.parcelable.ServiceFormData;
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentFragment;
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentViewModel;
import com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel;
import com.google.android.play.core.assetpacks.l0_2;

import app.recipient.ui.DispatchConsumer;
import rxbinding.textview.TextViewTextChangeEvent;
import io.reactivex.rxjava3.functions.Consumer;
import app.wallet.model2.SelectedStringItem;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.util2.ObservableUtils;
import disposables.CompositeDisposable;
import text.StringUtils;
import app.ui2.ViewUtilsKt;
import widgets.ViewObservables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import quavidex.QuaviDexAutoCompleteTextInputUiModel;
import quavidex.QuaviDexInputUiModel;
import quavidex.QuaviDexTextInputUiModel;

public final class BillPaymentFragmentObserver implements Consumer {

    // Selects which of the fragment's observers this instance runs.
    public final int id;
    /**
     * Every branch reads this fragment's binding, view model or context, and id 1 also reads its
     * disposables.
     */
    public final BillPaymentFragment fragment;

    public BillPaymentFragmentObserver(BillPaymentFragment billPaymentFragment, int i) {
        this.id = i;
        this.fragment = billPaymentFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        BillPaymentFragment billPaymentFragment = this.fragment;
        switch (i) {
            case 0: {
                QuaviDexMethodUiModel quaviDexMethodUiModel = (QuaviDexMethodUiModel) obj;
                AutoCompleteFormBinding autoCompleteFormBinding = billPaymentFragment.getBinding();
                AppCompatImageView ivUserAvatar = ((UserAvatarWithCountryFlagView) autoCompleteFormBinding.loadingState.documentView).getIvUserAvatar();
                String str = quaviDexMethodUiModel.country.countryCode;
                // The upper-cased code is used only for the comparison, so "au" in any case gets
                // the ic_au drawable, while World.getFlagOf receives the code as given.
                String upperCase = str.toUpperCase();
                com.facebook.share.internal.d_2.i(ivUserAvatar,
                        kotlin.jvm.internal.Intrinsics.areEqual(upperCase, "AU") ? R.drawable.ic_au : World.getFlagOf(str));
                ((TextView) autoCompleteFormBinding.loadingState.useButton).setText(quaviDexMethodUiModel.country.countryName);
                AutoCompleteFormBinding autoCompleteFormBinding2 = billPaymentFragment.getBinding();
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout = autoCompleteFormBinding2.autoCompleteInput;
                ViewUtilsKt.showView(appAutoCompleteTextInputLayout);
                // Each service is shown by its label, or by its name when the label is null; for
                // example, a null label with the name "Electricity" gives "Electricity". The list
                // keeps the order of services.
                Iterable iterable = quaviDexMethodUiModel.services;
                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ServiceFormData serviceFormData2 = (ServiceFormData) it.next();
                    String str2 = serviceFormData2.label;
                    if (str2 == null) {
                        str2 = serviceFormData2.name;
                    }
                    arrayList.add(str2);
                }
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout2 = autoCompleteFormBinding2.autoCompleteInput;
                appAutoCompleteTextInputLayout2.setStringAdapter(arrayList);
                // With exactly one option the field is always filled: with the stored serviceTitle
                // if there is one, otherwise with that single option, so a lone service is
                // pre-selected.
                if (arrayList.size() == 1) {
                    BillPaymentFormInput billPaymentFormInput = billPaymentFragment.getViewModel().formInputState.getValue();
                    String str3;
                    if (billPaymentFormInput == null || (str3 = billPaymentFormInput.serviceTitle) == null) {
                        str3 = arrayList.get(0);
                    }
                    appAutoCompleteTextInputLayout2.setTextWithoutFilter(str3);
                } else {
                    // With zero or several options, only a non-blank stored title is written;
                    // otherwise the field's text is not touched here.
                    BillPaymentFormInput billPaymentFormInput2 = billPaymentFragment.getViewModel().formInputState.getValue();
                    String str4 = billPaymentFormInput2 != null ? billPaymentFormInput2.serviceTitle : null;
                    if (!(str4 == null || StringUtils.isBlank(str4))) {
                        BillPaymentFormInput billPaymentFormInput3 = billPaymentFragment.getViewModel().formInputState.getValue();
                        // The title is read again from the subject, and the check above has
                        // already shown it is not blank.
                        appAutoCompleteTextInputLayout2.setTextWithoutFilter(String.valueOf(billPaymentFormInput3 != null ? billPaymentFormInput3.serviceTitle : null));
                    }
                }
                ((TextView) autoCompleteFormBinding.loadingState.useButton).setTextColor(ContextCompat.getColor(billPaymentFragment.requireContext(), R.color.blue_prussian));
                return;
            }
            case 1: {
                QuaviDexInputUiModel quaviDexInputUiModel = (QuaviDexInputUiModel) obj;
                // Previously generated fields are cleared first, so each emission replaces the
                // whole dynamic form instead of appending to it.
                billPaymentFragment.getBinding().linearLayout.removeAllViews();
                final CompositeDisposable compositeDisposable = billPaymentFragment.disposables;
                List list = quaviDexInputUiModel.quaviDexAutoCompleteTextInputUiModel;
                // A null list skips this kind of field, and an empty list adds nothing.
                if (list != null) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        final QuaviDexAutoCompleteTextInputUiModel quaviDexAutoCompleteTextInputUiModel = (QuaviDexAutoCompleteTextInputUiModel) it2.next();
                        AutoCompleteFormBinding autoCompleteFormBinding = billPaymentFragment.getBinding();
                        Context requireContext = billPaymentFragment.requireContext();
                        AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout3 = new AppAutoCompleteTextInputLayout(requireContext, null);
                        // The field is not focusable and has TYPE_NULL input, so the soft keyboard
                        // does not edit it; the options set below supply its choices.
                        appAutoCompleteTextInputLayout3.setFocusable(false);
                        appAutoCompleteTextInputLayout3.setInputType(InputType.TYPE_NULL);
                        // The hint comes from the layout's own getTitle(), not from the model's
                        // title.
                        appAutoCompleteTextInputLayout3.getTextInputLayout().setHint(appAutoCompleteTextInputLayout3.getTitle());
                        appAutoCompleteTextInputLayout3.setStringAdapter(quaviDexAutoCompleteTextInputUiModel.option);
                        // Each selection change goes to a DispatchConsumer with id 9 together with
                        // this field's model, so the handler receives the vendor field that
                        // changed.
                        compositeDisposable.add(ViewObservables.autoCompleteChanges(appAutoCompleteTextInputLayout3.getActvAppAutocompleteTextView(), billPaymentFragment.getSchedulersProvider())
                                .subscribe(new DispatchConsumer(billPaymentFragment, 9, quaviDexAutoCompleteTextInputUiModel)));
                        BillPaymentFormInput billPaymentFormInput4 = billPaymentFragment.getViewModel().formInputState.getValue();
                        Map map;
                        String str;
                        String text;
                        // Restores a value stored under the model's name in
                        // inputFromDynamicVendorForm, passed through c_2.k. When there is no
                        // input, no map or no entry, the field gets an empty string.
                        if (billPaymentFormInput4 != null && (map = billPaymentFormInput4.inputFromDynamicVendorForm) != null
                                && (str = (String) map.get(quaviDexAutoCompleteTextInputUiModel.name)) != null) {
                            text = com.bumptech.glide.c_2.k(str);
                        } else {
                            text = "";
                        }
                        appAutoCompleteTextInputLayout3.setTextWithoutFilter(text);
                        autoCompleteFormBinding.linearLayout.addView(appAutoCompleteTextInputLayout3);
                    }
                }
                List list2 = quaviDexInputUiModel.quaviDexTextInputUiModel;
                if (list2 != null) {
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        QuaviDexTextInputUiModel quaviDexTextInputUiModel = (QuaviDexTextInputUiModel) it3.next();
                        AutoCompleteFormBinding autoCompleteFormBinding2 = billPaymentFragment.getBinding();
                        Context requireContext2 = billPaymentFragment.requireContext();
                        AppEditTextInputLayout appEditTextInputLayout = new AppEditTextInputLayout(requireContext2, null);
                        appEditTextInputLayout.getInputLayout().setHint(quaviDexTextInputUiModel.title);
                        // End icon mode 0 is TextInputLayout's END_ICON_NONE, so no end icon is
                        // shown.
                        appEditTextInputLayout.getInputLayout().setEndIconMode(0);
                        // The mapping is set on the layout, and the same mapping, passed through
                        // f_2.i, is the key used below to look up a stored value.
                        final String str5 = quaviDexTextInputUiModel.mapping;
                        appEditTextInputLayout.setMappingField(str5);
                        appEditTextInputLayout.setTextFilterRegex(quaviDexTextInputUiModel.pattern);
                        // Text changes of this field go to a MappingFieldValidator built with this
                        // layout and the fragment.
                        compositeDisposable.add(ObservableUtils.subscribeBy(l0_2.d(appEditTextInputLayout.getEtEditTextInput(), billPaymentFragment.getSchedulersProvider()), null, new MappingFieldValidator(appEditTextInputLayout, billPaymentFragment), 3));
                        BillPaymentFormInput billPaymentFormInput5 = billPaymentFragment.getViewModel().formInputState.getValue();
                        Map map3;
                        String str6;
                        // Earlier values come from inputFromDynamicPayoutForm. A null or blank
                        // stored value is not written, so the new field stays empty.
                        if (billPaymentFormInput5 != null && (map3 = billPaymentFormInput5.inputFromDynamicPayoutForm) != null) {
                            str6 = (String) map3.get(androidx.camera.core.impl.utils.executor.f_2.i(str5));
                        } else {
                            str6 = null;
                        }
                        if (!(str6 == null || StringUtils.isBlank(str6))) {
                            appEditTextInputLayout.getEtEditTextInput().setText(str6);
                        }
                        String str7 = quaviDexTextInputUiModel.masking;
                        // Masking is applied only when the model has one.
                        if (str7 != null) {
                            com.facebook.share.internal.d_2.a(appEditTextInputLayout, str7);
                        }
                        appEditTextInputLayout.setImeAction(EditorInfo.IME_ACTION_DONE);
                        // UPPER and LOWER set the matching case flag, and every other value turns
                        // all-caps off. A switch on a null enum throws NullPointerException, so
                        // allowCase must not be null.
                        switch (quaviDexTextInputUiModel.allowCase) {
                            case UPPER:
                                appEditTextInputLayout.setTextAllCaps(Boolean.TRUE);
                                break;
                            case LOWER:
                                appEditTextInputLayout.setTextAllLow(Boolean.TRUE);
                                break;
                            default:
                                appEditTextInputLayout.setTextAllCaps(Boolean.FALSE);
                                break;
                        }
                        // Fields are added in list order, and all autocomplete fields come before
                        // all text fields because the vendor list is processed first.
                        autoCompleteFormBinding2.linearLayout.addView(appEditTextInputLayout);
                    }
                }
                return;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                ProgressButton progressButton = billPaymentFragment.getBinding().pbBillPaymentNext;
                // The emitted flag decides whether the next button is enabled.
                ViewUtilsKt.setViewEnabled(progressButton, bool);
                return;
            }
            case 3: {
                Boolean bool2 = (Boolean) obj;
                AutoCompleteFormBinding autoCompleteFormBinding3 = billPaymentFragment.getBinding();
                // The emitted flag turns the same next button's loading state on or off.
                autoCompleteFormBinding3.pbBillPaymentNext.setLoading(bool2.booleanValue());
                return;
            }
            default: {
                TextViewTextChangeEvent textChangeEvent = (TextViewTextChangeEvent) obj;
                // Works on viewModelSelf, the view model reached through the fragment's view
                // model.
                BillPaymentViewModel viewModel2 = billPaymentFragment.getViewModel().viewModelSelf;
                String str8 = textChangeEvent.text.toString();
                BehaviorSubject<BillPaymentFormInput> mutableValue = viewModel2.formInputState;
                BillPaymentFormInput billPaymentFormInput6 = mutableValue.getValue();
                // Runs only when the text is not blank and differs from the stored serviceTitle,
                // so text equal to the current title, such as a restored one, does not wipe the
                // form.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(str8, billPaymentFormInput6 != null ? billPaymentFormInput6.serviceTitle : null) && !StringUtils.isBlank(str8)) {
                    // The form is marked invalid and the input is replaced by a fresh
                    // BillPaymentFormInput(0) before the lookup, which discards values entered for
                    // the previous service.
                    viewModel2.formValidSubject.onNext(Boolean.FALSE);
                    mutableValue.onNext(new BillPaymentFormInput(0));
                    QuaviDexMethodUiModel value = (QuaviDexMethodUiModel) viewModel2.submitSubject.getValue();
                    List services;
                    ServiceFormData serviceFormData;
                    // Takes the first service whose label, or name when the label is null, equals
                    // the text exactly; for example, services labelled "Water" and "Gas" with the
                    // text "Gas" select the second. If a method and a service list exist but
                    // nothing matches, NoSuchElementException is thrown. With no method or no
                    // list, serviceFormData stays null.
                    if (value != null && (services = value.services) != null) {
                        Iterator it4 = services.iterator();
                        String str9;
                        do {
                            if (!it4.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            serviceFormData = (ServiceFormData) it4.next();
                            str9 = serviceFormData.label;
                            if (str9 == null) {
                                str9 = serviceFormData.name;
                            }
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(str9, str8));
                    } else {
                        serviceFormData = null;
                    }
                    // This is the fresh input emitted above, because a BehaviorSubject returns its
                    // latest value.
                    BillPaymentFormInput billPaymentFormInput7 = mutableValue.getValue();
                    String serviceTitle;
                    // The title falls back from label to name to "". The name falls back to ""
                    // when there is no service or its name is null.
                    if (serviceFormData != null) {
                        serviceTitle = serviceFormData.label;
                        if (serviceTitle == null) {
                            serviceTitle = serviceFormData.name;
                        }
                        if (serviceTitle == null) {
                            serviceTitle = "";
                        }
                    } else {
                        serviceTitle = "";
                    }
                    String serviceName;
                    if (serviceFormData == null || (serviceName = serviceFormData.name) == null) {
                        serviceName = "";
                    }
                    mutableValue.onNext(BillPaymentFormInput.copy$default(billPaymentFormInput7, null, serviceTitle, serviceName, null, null, null, new HashMap(), new HashMap(), new HashMap(), 121));
                    // The service is stored on the view model only when one was found; otherwise
                    // the earlier serviceFormData remains.
                    if (serviceFormData != null) {
                        viewModel2.serviceFormData = serviceFormData;
                    }
                    List list3;
                    ArrayList arrayList2;
                    // The descriptor list is passed through o1_2.q with 26, and only descriptors
                    // with a null or empty condition become text inputs; for example, a descriptor
                    // whose condition is "x" is dropped.
                    if (serviceFormData != null && (list3 = serviceFormData.formDescriptors) != null) {
                        Iterable descriptors = (Iterable) o1_2.q(26, (Iterable) list3);
                        ArrayList withoutCondition = new ArrayList();
                        for (Object descriptor : descriptors) {
                            String condition = ((ServiceFormData.FormDescriptor) descriptor).condition;
                            if (condition == null || condition.length() == 0) {
                                withoutCondition.add(descriptor);
                            }
                        }
                        arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(withoutCondition, 10));
                        Iterator it5 = withoutCondition.iterator();
                        while (it5.hasNext()) {
                            ServiceFormData.FormDescriptor formDescriptor = (ServiceFormData.FormDescriptor) it5.next();
                            String label = formDescriptor.label;
                            if (label == null) {
                                // A missing label falls back to c_2.k of the descriptor's name.
                                label = com.bumptech.glide.c_2.k(formDescriptor.name);
                            }
                            arrayList2.add(new QuaviDexTextInputUiModel(label, formDescriptor.mapping, formDescriptor.pattern, formDescriptor.masking, formDescriptor.required, formDescriptor.allowCase));
                        }
                    } else {
                        arrayList2 = null;
                    }
                    ArrayList arrayList3 = null;
                    // Each vendor becomes an autocomplete model with its name, its label or c_2.k
                    // of its name, and its options. With no service or no vendor list this stays
                    // null.
                    if (serviceFormData != null) {
                        List list4 = serviceFormData.formVendors;
                        if (list4 != null) {
                            arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                            Iterator it6 = list4.iterator();
                            while (it6.hasNext()) {
                                ServiceFormData.FormVendor formVendor2 = (ServiceFormData.FormVendor) it6.next();
                                String str12 = formVendor2.label;
                                String str13 = formVendor2.name;
                                if (str12 == null) {
                                    str12 = com.bumptech.glide.c_2.k(str13);
                                }
                                arrayList3.add(new QuaviDexAutoCompleteTextInputUiModel(str13, str12, formVendor2.options));
                            }
                        }
                    }
                    // Either list may be null, which case 1 treats as having no fields of that
                    // kind.
                    QuaviDexInputUiModel quaviDexInputUiModel2 = new QuaviDexInputUiModel(arrayList2, arrayList3);
                    BehaviorSubject<QuaviDexInputUiModel> validationSubject = viewModel2.validationSubject;
                    validationSubject.onNext(quaviDexInputUiModel2);
                    // The BehaviorSubject returns the model that was just emitted.
                    QuaviDexInputUiModel value3 = validationSubject.getValue();
                    if (value3 != null) {
                        List list5 = value3.quaviDexAutoCompleteTextInputUiModel;
                        if (list5 != null) {
                            // One SelectedStringItem per autocomplete model's title is appended to
                            // entries, and entries is not cleared first.
                            Iterator it7 = list5.iterator();
                            while (it7.hasNext()) {
                                viewModel2.entries.add(new SelectedStringItem(((QuaviDexAutoCompleteTextInputUiModel) it7.next()).title));
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
