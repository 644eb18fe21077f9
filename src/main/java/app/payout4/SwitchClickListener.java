/*
 * Routes a click to one of many screen-specific handlers, chosen by the type fixed at
 * construction. target and payload are cast to the classes that branch expects, so a mismatched
 * type throws ClassCastException on the first click, not at construction. Most list-row branches
 * first check that the holder still has a binding adapter position, then report that position, or
 * a section and in-section position, to a callback. Other branches forward an item captured when
 * the listener was built. The promotion-code, camera-record and date-of-birth branches act on a
 * view, fragment or binding rather than a row.
 */
package app.payout4;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecipientTypeViewHolder;
import app.adapters.WalletItemAdapter;
import app.announcement.adapter.AnnouncementViewHolder;
import ui.wallet.adapter.PaymentBankViewHolder;
import bankaccount3.BankAccountViewHolder;
import d1.DispatchLambda;
import app.ui.camera.CameraRecordCloseAction;
import app.ui.camera.CameraRecordStateHandler;
import app.ui.camera.RecordTimeObserver;
import app.campaign.recipient.CampaignUiModel;

import com.ralremex.passenger.data.model.form.ForeignerIdFormInput;
import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel;
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel;
import com.ralremex.passenger.ui.custom.PromoCodeView;
import com.ralremex.passenger.ui.signup.camera.CameraRecordFragment;
import com.ralremex.passenger.ui.signup.camera.CameraRecordViewModel;
import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment;
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;
import com.ralremex.passenger.wallet.ui.custom.PromotionCode;

import app.dispatch5.ActionConsumer;

import foreigner.ui.listeners.ForeignerBirthDateListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.wallet.history2.WalletTransactionHistoryUiModel;


import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import language.LanguageViewHolder;

import app.ui.adapter2.ActivityNotificationViewHolder;
import app.ui.adapter2.AnnouncementNotificationViewHolder;


import app.options.adapter.IncomeOptionAdapter;
import app.options.adapter.IncomeOptionViewHolder;
import app.options.adapter.OptionItemAdapter;
import app.options.adapter.OptionItemViewHolder;

import app.payment3.PaymentOptionBankViewHolder;
import app.payment3.PaymentOptionQrViewHolder;
import app.payment3.PaymentOptionUnknownViewHolder;

import app.ui.recipient2.SimpleRecipientUiModel;

import recipients.ui.RecipientHorizontalAdapter;
import recipients.ui.RecipientViewHolder;
import recipients.ui.SimpleRecipientAdapter;
import recipients.ui.SimpleRecipientViewHolder;
import recipients.ui.SwipeRecipientViewHolder;

import app.util2.ObservableUtils;


import shop.PayUShopItemAdapter;
import shop.PayUShopItemViewHolder;

import shopmodel.ShopItem;

import time.JodaTimeWrapper;

import transaction.history.adapter.TransactionItemViewHolder;

import binding.CameraRecordBinding;
import app.binding.ForeignerIdInformationBinding;
import app.binding.InputFormBinding;

import app.wallet.ActionViewHolder;
import app.wallet.TransactionViewHolder;

/**
 * Click listener shared by several screens: {@code type} selects the handler,
 * {@code target} and {@code payload} carry the values it works on.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 25 each have their own case; every other value, negative ones included, falls to
     * the shop-item default branch.
     */
    public final int type;
    /**
     * Cast per branch to a view holder, adapter, custom view, binding or fragment.
     */
    public final Object target;
    /**
     * Usually the callback to call or the item bound to the row; in cases 2, 17, 18 and 22 it is a
     * binding or fragment.
     */
    public final Object payload;

    public SwitchClickListener(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Stays -1 unless case 9 finds a parent on the item view; for example, a holder already
        // detached from its RecyclerView reports (position, -1) to the delete callback.
        int absolutePosition = -1;
        // Both flags start true and are cleared only by cases 2 and 22, when the view's state is
        // not Success, Error or Warning.
        boolean resetPromotionCode = true;
        boolean resetPromoCode = true;
        switch (this.type) {
            case 0: {
                PayoutMethodViewHolder holder = (PayoutMethodViewHolder) this.target;
                Function1 onSelectPayoutMethod = (Function1) this.payload;
                // getBindingAdapterPosition() returns -1 (RecyclerView.NO_POSITION) while the
                // holder has no bound position, for example after its item was removed, so such a
                // tap is ignored rather than reporting an invalid row.
                if (holder.getBindingAdapterPosition() != -1) {
                    holder.binding.rCurrency.setChecked(true);
                    RadioButton rCurrency = holder.binding.rCurrency;
                    rCurrency.setChecked(true);
                    // The rest of the work is posted through the radio button to run on the main
                    // thread 200 ms later, after the check set above; it receives the selection
                    // callback and this holder.
                    rCurrency.postDelayed(new g_2(onSelectPayoutMethod, 3, holder), 200L);
                }
                return;
            }
            case 1: {
                RecipientTypeViewHolder holder = (RecipientTypeViewHolder) this.target;
                Function1 onItemSelected = (Function1) this.payload;
                int viewType = RecipientTypeViewHolder.DEFAULT_VIEW_TYPE;
                if (holder.getBindingAdapterPosition() != -1) {
                    // Only the position is reported, so the receiver must read the item from its
                    // own list, which has to match the adapter's data at click time.
                    onItemSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 2: {
                PromoCodeView promoCodeView = (PromoCodeView) this.target;
                InputFormBinding inputBinding = (InputFormBinding) this.payload;
                int defaultValue = PromoCodeView.DEFAULT_VALUE;
                PromoCodeView.State state = promoCodeView.state;
                // The flag stays true only for Success, Error or Warning; a Clear state, or any
                // other state, sets it false and the field is left alone.
                if (!(((state instanceof PromoCodeView.State.Success) || (state instanceof PromoCodeView.State.Error)) ? true : state instanceof PromoCodeView.State.Warning)) {
                    resetPromoCode = false;
                }
                InputFormBinding viewBinding = promoCodeView.binding;
                if (resetPromoCode) {
                    // The finished state is reset to Clear(0) before the apply listener runs, so
                    // the listener sees the cleared state.
                    promoCodeView.setState(new PromoCodeView.State.Clear(0));
                    AppCompatEditText etPromoCode = viewBinding.inputField;
                    com.bumptech.glide.d_2.a(etPromoCode);
                }
                // Optional; when null, the click only resets a finished state.
                Function2 applyActionListener = promoCodeView.applyActionListener;
                if (applyActionListener != null) {
                    View root = viewBinding.root;
                    // The text comes from the payload's binding, not viewBinding, and
                    // String.valueOf turns a null Editable into the text "null".
                    applyActionListener.invoke(root, String.valueOf(inputBinding.inputField.getText()));
                }
                return;
            }
            case 3: {
                WalletItemAdapter adapter = (WalletItemAdapter) this.target;
                CampaignUiModel item = (CampaignUiModel) this.payload;
                int viewType = AnnouncementViewHolder.viewType;
                // Passes the item captured when this listener was made, with no position check;
                // clickListener must be set before any click, because it is called without a null
                // check.
                adapter.clickListener.invoke(item);
                return;
            }
            case 4: {
                app.archive.ui.TransactionViewHolder holder = (app.archive.ui.TransactionViewHolder) this.target;
                Function2 onArchiveSelected = (Function2) this.payload;
                int viewType = app.archive.ui.TransactionViewHolder.viewType;
                if (holder.getBindingAdapterPosition() != -1) {
                    // Reports the row as a section and a position inside that section, not as a
                    // flat adapter position.
                    onArchiveSelected.invoke(holder.getSection(), holder.getPositionInSection());
                }
                return;
            }
            case 5: {
                LanguageViewHolder holder = (LanguageViewHolder) this.target;
                Function1 onItemSelected = (Function1) this.payload;
                int viewType = LanguageViewHolder.VIEW_TYPE;
                if (holder.getBindingAdapterPosition() != -1) {
                    // The position is relative to this holder's own adapter.
                    onItemSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 6: {
                RecipientHorizontalAdapter adapter = (RecipientHorizontalAdapter) this.target;
                SimpleRecipientUiModel recipient = (SimpleRecipientUiModel) this.payload;
                int defaultValue = RecipientViewHolder.defaultValue;
                // Optional callback; if none is set, the tap does nothing.
                Function1 callback = adapter.callback;
                if (callback != null) {
                    callback.invoke(recipient);
                }
                return;
            }
            case 7: {
                SimpleRecipientAdapter adapter = (SimpleRecipientAdapter) this.target;
                SimpleRecipientUiModel recipient = (SimpleRecipientUiModel) this.payload;
                int defaultValue = SimpleRecipientViewHolder.defaultValue;
                // Same rule as case 6, for SimpleRecipientAdapter: an unset callback makes the tap
                // a no-op.
                Function1 callback = adapter.callback;
                if (callback != null) {
                    callback.invoke(recipient);
                }
                return;
            }
            case 8: {
                SwipeRecipientViewHolder holder = (SwipeRecipientViewHolder) this.target;
                Function1 onRecipientSelected = (Function1) this.payload;
                int defaultValue = SwipeRecipientViewHolder.defaultValue;
                if (holder.getBindingAdapterPosition() != -1) {
                    // Selection reports only the position; deletion in case 9 also reports the
                    // absolute position.
                    onRecipientSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 9: {
                SwipeRecipientViewHolder holder = (SwipeRecipientViewHolder) this.target;
                Function2 onRecipientDelete = (Function2) this.payload;
                int defaultValue = SwipeRecipientViewHolder.defaultValue;
                if (holder.getBindingAdapterPosition() != -1) {
                    // Relative to the holder's own adapter, while the absolute position counts
                    // across the whole RecyclerView; the two differ when this adapter is one of
                    // several concatenated adapters.
                    Integer position = holder.getBindingAdapterPosition();
                    // With no parent view, absolutePosition keeps its -1 default.
                    RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
                    if (recyclerView != null) {
                        absolutePosition = holder.getAbsoluteAdapterPosition();
                    }
                    onRecipientDelete.invoke(position, Integer.valueOf(absolutePosition));
                }
                return;
            }
            case 10: {
                PaymentOptionBankViewHolder holder = (PaymentOptionBankViewHolder) this.target;
                Function1 onItemSelected = (Function1) this.payload;
                int viewType = PaymentOptionBankViewHolder.viewType;
                // Bank, QR and unknown payment options (cases 10 to 12) use the same
                // guard-and-report logic and differ only in holder class.
                if (holder.getBindingAdapterPosition() != -1) {
                    onItemSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 11: {
                PaymentOptionQrViewHolder holder = (PaymentOptionQrViewHolder) this.target;
                Function1 onItemSelected = (Function1) this.payload;
                int viewType = PaymentOptionQrViewHolder.viewType;
                if (holder.getBindingAdapterPosition() != -1) {
                    onItemSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 12: {
                PaymentOptionUnknownViewHolder holder = (PaymentOptionUnknownViewHolder) this.target;
                Function1 onItemSelected = (Function1) this.payload;
                int viewType = PaymentOptionUnknownViewHolder.viewType;
                if (holder.getBindingAdapterPosition() != -1) {
                    onItemSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 13: {
                ActivityNotificationViewHolder holder = (ActivityNotificationViewHolder) this.target;
                Function1 onNotificationSelected = (Function1) this.payload;
                int viewType = ActivityNotificationViewHolder.TYPE_ACTIVITY;
                // Activity and announcement notifications (cases 13 and 14) report positions the
                // same way and differ only in holder class.
                if (holder.getBindingAdapterPosition() != -1) {
                    onNotificationSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 14: {
                AnnouncementNotificationViewHolder holder = (AnnouncementNotificationViewHolder) this.target;
                Function1 onNotificationSelected = (Function1) this.payload;
                int viewType = AnnouncementNotificationViewHolder.TYPE_ANNOUNCEMENT;
                if (holder.getBindingAdapterPosition() != -1) {
                    onNotificationSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 15: {
                IncomeOptionAdapter adapter = (IncomeOptionAdapter) this.target;
                IncomeOptionUiModel item = (IncomeOptionUiModel) this.payload;
                int viewType = IncomeOptionViewHolder.DEFAULT_VIEW_TYPE;
                Function1 listener = adapter.onItemClick;
                if (listener != null) {
                    // Only the item's key is passed on, wrapped as an AverageMonthlyIncome form
                    // field, so the listener receives a form value rather than the UI model.
                    listener.invoke(new com.ralremex.passenger.data.model.form.EKycProfileFormInput.EKycProfileFormField.AverageMonthlyIncome(item.getKey()));
                }
                return;
            }
            case 16: {
                OptionItemAdapter adapter = (OptionItemAdapter) this.target;
                OptionItemUiModel item = (OptionItemUiModel) this.payload;
                int viewType = OptionItemViewHolder.DEFAULT_VIEW_TYPE;
                // Optional listener; the tapped OptionItemUiModel is passed through unchanged.
                Function1 listener = adapter.listener;
                if (listener != null) {
                    listener.invoke(item);
                }
                return;
            }
            case 17: {
                CameraRecordFragment fragment = (CameraRecordFragment) this.target;
                CameraRecordBinding binding = (CameraRecordBinding) this.payload;
                int defaultValue = CameraRecordFragment.DEFAULT_VALUE;
                CameraRecordViewModel cameraRecordViewModel = fragment.getCameraRecordViewModel().self;
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                // Emits 0, 1, 2 and so on on the computation scheduler, the first at once and then
                // one per second; Math.max keeps delay and period at zero or above.
                ObservableInterval source = new ObservableInterval(Math.max(0L, 0L), Math.max(0L, 1L), unit, scheduler);
                // Given the view model and run through doOnLifecycle when the timer is subscribed,
                // before the first tick.
                ActionConsumer consumer = new ActionConsumer(cameraRecordViewModel, 29);
                io.reactivex.rxjava3.functions.Action onDispose = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                Objects.requireNonNull(onDispose, "onDispose is null");
                // take(16) keeps ticks 0 to 15 and then completes, so the timer ends about 15
                // seconds after the tap; RecordTimeObserver sees each of those ticks on the
                // computation thread.
                Observable observable = source.doOnLifecycle(consumer, onDispose).doOnNext(new RecordTimeObserver(cameraRecordViewModel)).take(16L);
                fragment.getSchedulersProvider();
                // observeOn moves the three handlers onto the main thread so they can touch views;
                // the binding is passed only to the last one.
                fragment.recordDisposable = ObservableUtils.subscribe(observable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new CameraRecordStateHandler(fragment, 0), new CameraRecordCloseAction(fragment, 0), new DispatchLambda(fragment, 12, binding));
                // Added to disposables so it is disposed with the fragment's other subscriptions;
                // recordDisposable holds only the newest timer, because each tap starts another
                // one.
                fragment.disposables.add(fragment.recordDisposable);
                return;
            }
            case 18: {
                ForeignerIdInformationBinding binding = (ForeignerIdInformationBinding) this.target;
                ForeignerIdInformationFragment fragment = (ForeignerIdInformationFragment) this.payload;
                int defaultIndex = ForeignerIdInformationFragment.DEFAULT_INDEX;
                boolean isChecked = binding.cbNoSurname.isChecked();
                // A checked cbNoSurname selects a pattern with dashes for day and month and only
                // the year filled in; otherwise day, short month name and year are used.
                String format = isChecked ? "--/--/yyyy" : "dd/MMM/yyyy";
                Context requireContext = fragment.requireContext();
                JodaTimeWrapper jodaTimeWrapper = fragment.jodaTimeWrapper;
                // jodaTimeWrapper is set after construction; reading it before that throws
                // UninitializedPropertyAccessException, so the throw null after it never runs.
                if (jodaTimeWrapper == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("jodaTimeWrapper");
                    throw null;
                }
                ForeignerIdFormInput foreignerIdFormInput = fragment.getViewModel().getFormState().formInput.getValue();
                Date dateOfBirth = foreignerIdFormInput != null ? foreignerIdFormInput.getDateOfBirthFormat() : null;
                // Falls back to -1 when there is no form input or no date of birth, for example
                // when form input exists but its date is not set.
                long time = dateOfBirth != null ? dateOfBirth.getTime() : -1L;
                // The listener gets the same isChecked and format, so the chosen date is handled
                // in the mode that was shown.
                androidx.camera.core.c_2.i(requireContext, jodaTimeWrapper, time, true, format, isChecked, new ForeignerBirthDateListener(fragment, isChecked, format), 8);
                return;
            }
            case 19: {
                recipient.holder.RecipientViewHolder holder = (recipient.holder.RecipientViewHolder) this.target;
                Function1 onItemSelected = (Function1) this.payload;
                int viewType = recipient.holder.RecipientViewHolder.viewType;
                if (holder.getBindingAdapterPosition() != -1) {
                    onItemSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 20: {
                TransactionItemViewHolder holder = (TransactionItemViewHolder) this.target;
                Function2 onItemSelected = (Function2) this.payload;
                int itemType = TransactionItemViewHolder.ITEM_TYPE;
                if (holder.getBindingAdapterPosition() != -1) {
                    // Like case 4, the row is reported as a section and a position within that
                    // section.
                    onItemSelected.invoke(holder.getSection(), holder.getPositionInSection());
                }
                return;
            }
            case 21: {
                WalletItemAdapter adapter = (WalletItemAdapter) this.target;
                BankAccountUiModel item = (BankAccountUiModel) this.payload;
                int viewType = BankAccountViewHolder.VIEW_TYPE;
                // As in case 3, clickListener must be set before a click, and the captured bank
                // account is passed unchanged.
                adapter.clickListener.invoke(item);
                return;
            }
            case 22: {
                PromotionCode promotionCode = (PromotionCode) this.target;
                InputFormBinding inputBinding = (InputFormBinding) this.payload;
                int defaultValue = PromotionCode.DEFAULT_VALUE;
                PromotionCode.State state = promotionCode.state;
                // Same finished-state rule as case 2: only Success, Error or Warning lead to a
                // reset.
                if (!(((state instanceof PromotionCode.State.Success) || (state instanceof PromotionCode.State.Error)) ? true : state instanceof PromotionCode.State.Warning)) {
                    resetPromotionCode = false;
                }
                InputFormBinding viewBinding = promotionCode.binding;
                if (resetPromotionCode) {
                    promotionCode.setState(new PromotionCode.State.Clear(0));
                    AppCompatEditText etPromotionCode = viewBinding.inputField;
                    com.bumptech.glide.d_2.a(etPromotionCode);
                }
                applyaction.ApplyActionListener applyActionListener = promotionCode.applyActionListener;
                if (applyActionListener != null) {
                    View root = viewBinding.root;
                    // Unlike case 2, this listener receives only the entered text, read from the
                    // payload's binding.
                    applyActionListener.onApply(String.valueOf(inputBinding.inputField.getText()));
                }
                return;
            }
            case 23: {
                TransactionViewHolder holder = (TransactionViewHolder) this.target;
                WalletTransactionHistoryUiModel item = (WalletTransactionHistoryUiModel) this.payload;
                int viewType = TransactionViewHolder.VIEW_TYPE_TRANSACTION;
                // The holder's own onItemClicked receives the transaction captured when the
                // listener was made, with no position check.
                holder.onItemClicked.invoke(item);
                return;
            }
            case 24: {
                PaymentBankViewHolder holder = (PaymentBankViewHolder) this.target;
                Function1 onItemSelected = (Function1) this.payload;
                int viewType = PaymentBankViewHolder.bankViewType;
                if (holder.getBindingAdapterPosition() != -1) {
                    onItemSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            case 25: {
                ActionViewHolder holder = (ActionViewHolder) this.target;
                Function1 onItemSelected = (Function1) this.payload;
                int viewType = ActionViewHolder.VIEW_TYPE_ACTION;
                if (holder.getBindingAdapterPosition() != -1) {
                    // Like the other holder branches, this ignores taps on holders that have no
                    // binding adapter position.
                    onItemSelected.invoke(holder.getBindingAdapterPosition());
                }
                return;
            }
            default: {
                // Reached for type 26 or any other unlisted value, so a listener built with a type
                // that has no case fails here with ClassCastException unless its target is a
                // PayUShopItemAdapter.
                PayUShopItemAdapter adapter = (PayUShopItemAdapter) this.target;
                ShopItem item = (ShopItem) this.payload;
                int viewType = PayUShopItemViewHolder.viewType;
                // Optional onItemClick; the tapped ShopItem is passed through unchanged.
                Function1 listener = adapter.onItemClick;
                if (listener != null) {
                    listener.invoke(item);
                }
                return;
            }
        }
    }
}
