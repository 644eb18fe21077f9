/*
 * A single Consumer for the recipient selection fragment, with callbackType selecting the handler.
 * Type 0 takes send-money form input, starts loading recipients through the view model and fills
 * the flag, the title and the quotation sheet. Type 1 shows a recipient list or the empty state,
 * type 2 applies a loading flag, and type 3 shows an error alert. Any other type opens the
 * add-recipient screen. Each instance holds only the fragment and the type, and each case casts
 * the accepted object to the type it expects.
 */
package app.recipient.select;

import io.reactivex.rxjava3.core.Single;
import android.content.Context;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.data.model.form.SendMoneyFormInput;
import com.ralremex.passenger.data.model.parcelable.AddRecipientIndicator;
import com.ralremex.passenger.data.model.parcelable.AddRecipientParcel;
import com.ralremex.passenger.data.model.parcelable.AddRecipientParcelKt;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientFragment;
import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientViewModel;


import java.util.List;
import java.util.Locale;

import alerts.Alerts;
import app.binding.QuotationScreenBinding;
import app.ui2.ViewUtilsKt;
import app.util2.ObservableUtils;
import callback.ViewModelCallback;
import mapper.ViewModelMapper;
import app.navigation.actions.Navigator;
import relay.StateRelay;
import io.reactivex.rxjava3.functions.Consumer;
import world.WorldWrapper;
import worldimpl.WorldWrapperImpl;

/**
 * Consumer for the select recipient screen; the callback type picks which event it handles.
 */
public final class SelectRecipientObserver implements Consumer {
    /**
     * Values 0 to 3 select a specific case; any other value reaches the default branch, which
     * treats the input as form input for navigation.
     */
    public final int callbackType;
    public final SelectRecipientFragment fragment;

    public SelectRecipientObserver(SelectRecipientFragment selectRecipientFragment, int i) {
        this.callbackType = i;
        this.fragment = selectRecipientFragment;
    }

    @Override
    public final void accept(Object it) {
        SelectRecipientFragment fragment = this.fragment;
        switch (this.callbackType) {
            case 0:
                {
                    SendMoneyFormInput input = (SendMoneyFormInput) it;
                    // The recipient view model is reached through the fragment's view model holder
                    // each time, so the fragment must already have it available.
                    SelectRecipientViewModel viewModel = fragment.getViewModel().getValue().recipientViewModel;
                    String destinationId = input.getDestinationId();
                    RecipientType selectedRecipientType = input.getSelectedRecipientType();
                    // load the recipients for the destination and push results and errors into the view model
                    Single source = viewModel.recipientRepository.fetchRecipients(Boolean.FALSE);
                    // The loader gets the view model, the destination id, the selected recipient
                    // type and the selector 3, and it is applied through map to the fetched
                    // result.
                    androidx.camera.view.c_2 loader = new androidx.camera.view.c_2(viewModel, destinationId, selectedRecipientType,
                            3);
                    Single loaded = source.map(loader);
                    ViewModelCallback callback = new ViewModelCallback(viewModel, 20);
                    // doOnSubscribe runs its callback when the subscription starts; doFinally runs
                    // the mapper after success, error or disposal, so both hooks wrap the whole
                    // load.
                    Single observed = loaded.doOnSubscribe(callback);
                    ViewModelMapper mapper = new ViewModelMapper(viewModel, 7);
                    Single recipients = observed.doFinally(mapper);
                    StateRelay recipientsRelay = viewModel._recipients;
                    SubjectConsumer onRecipients = new SubjectConsumer(recipientsRelay, 0);
                    StateRelay errorRelay = viewModel._error;
                    // The two consumers feed the view model's error and recipients relays, and the
                    // returned disposable is handed to the view model through addDisposable.
                    viewModel.addDisposable(ObservableUtils.subscribe(recipients, new SubjectConsumer(errorRelay, 1), onRecipients));
                    CountryUiModel country = input.getCountry();
                    String currency = input.getCurrency();
                    QuotationScreenBinding binding = fragment.getBinding();
                    AppCompatImageView flagView = binding.rightIcon;
                    WorldWrapper worldWrapper = fragment.getWorldWrapper();
                    String countryCode = country.countryCode;
                    // The flag image comes from the world wrapper's lookup for the country code;
                    // the cast requires the WorldWrapperImpl implementation.
                    com.facebook.share.internal.d_2.i(flagView, ((WorldWrapperImpl) worldWrapper).getFlag(countryCode));
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = country.countryName;
                    Locale locale = Locale.getDefault();
                    // The currency is upper-cased with the default locale, e.g. "kes" becomes
                    // "KES".
                    String upperCurrency = currency.toUpperCase(locale);
                    formatArgs[1] = upperCurrency;
                    // The country name and the upper-cased currency fill the title's two format
                    // arguments in that order, e.g. ("Kenya", "KES").
                    String text = fragment.getString(R.string.select_recipient_country_currency, formatArgs);
                    binding.title.setText(text);
                    fragment.getBinding().quotationSheet.setFormInput(input);
                    return;
                }
            case 1:
                {
                    List list = (List) it;
                    QuotationScreenBinding binding = fragment.getBinding();
                    boolean empty = list.isEmpty();
                    Group visibleGroup = binding.group;
                    ViewAnimator animator = binding.viewSwitcher;
                    // ViewAnimator's showNext cycles through its children, so checking the
                    // displayed child first keeps repeated empty lists on child 1 instead of
                    // toggling back.
                    if (empty) {
                        ViewUtilsKt.hideView(visibleGroup);
                        if (animator.getDisplayedChild() == 0) {
                            animator.showNext();
                        }
                    } else {
                        // The list goes to the adapter before the group is shown, and the animator
                        // returns to child 0 only when child 1 is showing.
                        fragment.getRecipientAdapter().submitRecipients(list);
                        ViewUtilsKt.showView(visibleGroup);
                        if (animator.getDisplayedChild() == 1) {
                            animator.showPrevious();
                        }
                    }
                    return;
                }
            case 2:
                {
                    Boolean loading = (Boolean) it;
                    RecyclerView recyclerView = fragment.getBinding().recycler;
                    fragment.setLoading(recyclerView, loading);
                    return;
                }
            case 3:
                {
                    Throwable error = (Throwable) it;
                    Context context = fragment.requireContext();
                    // The error and the context pass through a helper whose result
                    // Alerts.showError displays on the fragment.
                    Alerts.showError(fragment, com.bumptech.glide.e_2.p(context, error));
                    return;
                }
            default:
                {
                    SendMoneyFormInput input = (SendMoneyFormInput) it;
                    Navigator navigator = fragment.getNavigator();
                    // The form input is converted to an add-recipient parcel and opened with the
                    // SEND_MONEY indicator.
                    AddRecipientParcel parcel = AddRecipientParcelKt.toAddRecipientParcel(input);
                    navigator.openAddRecipient(AddRecipientIndicator.SEND_MONEY, parcel);
                    return;
                }
        }
    }
}
