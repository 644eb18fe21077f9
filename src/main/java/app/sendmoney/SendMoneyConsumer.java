/*
 * Acts as one of several RxJava consumers attached to the send-money fragment, with an integer
 * fixed at construction choosing the stream it handles. One branch fills the rate, fee, tax and
 * amount views from a SendMoneyUiModel. Another navigates to the QR payment option screen with a
 * QrPaymentParcel, and another switches between loading and detail views. A fourth turns form
 * input into a new SendMoneyUiModel and pushes it with a validity flag into the view model's
 * subjects, and the last shows the recipient's name and avatar. Each branch reads views through
 * the fragment's binding, so it must only receive values while that binding is available.
 */
package app.sendmoney;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.data.ModifierUiModel;
import com.ralremex.passenger.common.data.model.parcelable.QrPaymentParcel;
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.data.model.form.SendMoneyFormInput;
import com.ralremex.passenger.data.model.parcelable.QrPaymentOptionIndicator;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyFragment;
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyViewModel;
import com.google.android.gms.internal.mlkit_common.q_2;
import com.google.android.play.core.appupdate.m_2;
import com.google.android.play.core.assetpacks.l0_2;

import kotlinx.coroutines.BuildersKt;

import app.binding.RateDetailBinding;
import app.binding.TransferConfirmBinding;

import app.model.sendmoney.RecipientDetailUiModel;
import app.model.sendmoney.SendMoneyUiModel;
import app.model.PaymentOptionItemUiModel;
import app.ui.binding.DialogViewBinding;
import app.ui2.ViewUtilsKt;
import app.navigation.actions.NavigationHelper;
import app.navigation.actions.Navigator;
import app.sendmoney.ActionSendMoneyFragmentToQrPaymentOptionFragment;
import app.sendmoney.SendMoneyLoadingCoroutine;

import app.format.AmountFormatter;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.functions.Consumer;

public final class SendMoneyConsumer implements Consumer {

        // Selects which of the fragment's observers this instance acts as.
        public final int switching_field;
        public final SendMoneyFragment fragment;

        /**
         * i2 is the branch index: 0 for the UI model, 1 for the QR parcel, 2 for the loading flag,
         * 3 for form input, and any other value for recipient details.
         */
        public SendMoneyConsumer(SendMoneyFragment sendMoneyFragment, int i2) {
            this.switching_field = i2;
            this.fragment = sendMoneyFragment;
        }

        @Override
        public final void accept(Object obj) {
            // Each case casts obj to the type its stream carries, so wiring an instance to a
            // stream of another type throws ClassCastException.
            switch (this.switching_field) {
                case 0:
                    SendMoneyUiModel sendMoneyUiModel = (SendMoneyUiModel) obj;
                    int i2 = SendMoneyFragment.INITIAL_VALUE;
                    TransferConfirmBinding transferConfirmBinding = this.fragment.getBinding();
                    // The payment method label is built by m_2.k from the fragment context, the
                    // payout method and the currency.
                    String string = m_2.k(this.fragment.requireContext(), sendMoneyUiModel.payoutMethod, sendMoneyUiModel.currency);
                    RateDetailBinding rateDetailBinding = transferConfirmBinding.rateDetail;
                    ((AppCompatTextView) rateDetailBinding.paymentMethod).setText(string);
                    Context requireContext = this.fragment.requireContext();
                    String string2 = requireContext.getString(R.string.currency_thb);
                    // The rate text is built from the THB string resource, the rate and the target
                    // currency. It is then passed to d_2.l with the rate view, the model's
                    // modifiers and the RATE type; the fee title below gets the same call with the
                    // FEE type.
                    String rateText = q_2.a(requireContext, string2, sendMoneyUiModel.rate, sendMoneyUiModel.currency);
                    AppCompatTextView textView = (AppCompatTextView) rateDetailBinding.rate;
                    com.bumptech.glide.d_2.l(textView, rateText, sendMoneyUiModel.modifiers, ModifierUiModel.ModifierType.RATE, null);
                    AppCompatTextView textView2 = (AppCompatTextView) rateDetailBinding.feeTitle;
                    String string3 = this.fragment.getString(R.string.send_money_fee);
                    com.bumptech.glide.d_2.l(textView2, string3, sendMoneyUiModel.modifiers, ModifierUiModel.ModifierType.FEE, null);
                    AppCompatTextView textView3 = (AppCompatTextView) rateDetailBinding.fee;
                    // The fee, converted amount and tax are all set in THB at the smaller text
                    // size, while the headline amounts at the end use the input text size.
                    AmountFormatter.setAmount(textView3, sendMoneyUiModel.fee, "THB", R.dimen.dimen_default_text_size_smaller);
                    AppCompatTextView textView4 = (AppCompatTextView) rateDetailBinding.convertedAmount;
                    AmountFormatter.setAmount(textView4, sendMoneyUiModel.convertedAmount, "THB", R.dimen.dimen_default_text_size_smaller);
                    ((AppCompatTextView) rateDetailBinding.taxTitle).setText(this.fragment.getString(R.string.send_money_vat, sendMoneyUiModel.taxRate));
                    AppCompatTextView textView5 = (AppCompatTextView) rateDetailBinding.tax;
                    AmountFormatter.setAmount(textView5, sendMoneyUiModel.tax, "THB", R.dimen.dimen_default_text_size_smaller);
                    TextView textView6 = (AppCompatTextView) rateDetailBinding.timeToMoney;
                    Context requireContext2 = this.fragment.requireContext();
                    // The time-to-money text is built by c_2.d from the context, the unit and the
                    // amount of time.
                    textView6.setText(androidx.camera.core.c_2.d(requireContext2, sendMoneyUiModel.timeToMoneyUnit, sendMoneyUiModel.timeToMoney));
                    DialogViewBinding dialogViewBinding = this.fragment.getBinding().amountPanel;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) dialogViewBinding.fundSourceValue;
                    String str = sendMoneyUiModel.fundSource;
                    appCompatTextView.setText(str);
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialogViewBinding.remittancePurposeValue;
                    String str2 = sendMoneyUiModel.remittancePurpose;
                    appCompatTextView2.setText(str2);
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) dialogViewBinding.paymentOptionValue;
                    PaymentOptionItemUiModel paymentOptionItemUiModel = sendMoneyUiModel.paymentOption;
                    // With no payment option selected, the field is set to "" so it does not keep
                    // showing an earlier option's app name.
                    appCompatTextView3.setText(paymentOptionItemUiModel != null ? this.fragment.getString(paymentOptionItemUiModel.paymentOptionType.getAppName()) : "");
                    TransferConfirmBinding transferConfirmBinding2 = this.fragment.getBinding();
                    AppCompatTextView textView7 = transferConfirmBinding2.titleText;
                    // The send amount is always formatted in THB, while the receive amount below
                    // uses the model's own currency.
                    AmountFormatter.setAmount(textView7, sendMoneyUiModel.sendAmount, "THB", R.dimen.dimen_default_input_text_size);
                    AppCompatTextView textView8 = transferConfirmBinding2.subtitleText;
                    String str3 = sendMoneyUiModel.currency;
                    AmountFormatter.setAmount(textView8, sendMoneyUiModel.receiveAmount, str3, R.dimen.dimen_default_input_text_size);
                    return;
                case 1:
                    QrPaymentParcel qrPaymentParcel = (QrPaymentParcel) obj;
                    int i3 = SendMoneyFragment.INITIAL_VALUE;
                    SendMoneyFragment sendMoneyFragment = this.fragment;
                    Navigator navigator = sendMoneyFragment.getSelectPayoutMethodNavigator();
                    // The action carries PAYMENT_OPTION as its indicator together with the emitted
                    // parcel; R.id.sendMoneyFragment, null and 4 go unchanged to
                    // NavigationHelper.navigate.
                    NavigationHelper.navigate(navigator, new ActionSendMoneyFragmentToQrPaymentOptionFragment(QrPaymentOptionIndicator.PAYMENT_OPTION, qrPaymentParcel), R.id.sendMoneyFragment, null, 4);
                    return;
                case 2:
                    Boolean bool = (Boolean) obj;
                    int i4 = SendMoneyFragment.INITIAL_VALUE;
                    boolean booleanValue = bool.booleanValue();
                    SendMoneyFragment sendMoneyFragment2 = this.fragment;
                    // The flag is set on every emission, whether the value is true or false.
                    sendMoneyFragment2.shouldConfirmExit = true;
                    ConstraintLayout progressView = (ConstraintLayout) sendMoneyFragment2.getBinding().summaryPanel.getRoot();
                    // true shows the summary panel and hides the detail group and toolbar; false
                    // does the opposite for each of the three views.
                    ViewUtilsKt.setViewVisible(progressView, booleanValue);
                    Group group = this.fragment.getBinding().detailGroup;
                    ViewUtilsKt.setViewVisible(group, !booleanValue);
                    AppToolbar appToolbar = this.fragment.getBinding().toolbar;
                    ViewUtilsKt.setVisibleOrInvisible(appToolbar, !booleanValue);
                    // Only when loading ends are the panel's animation played and the panel and
                    // detail group animated in.
                    if (!booleanValue) {
                        this.fragment.getBinding().summaryPanel.getAnimationView().playAnimation();
                        ConstraintLayout progressLayout = (ConstraintLayout) this.fragment.getBinding().summaryPanel.getRoot();
                        ViewUtilsKt.animateIn(progressLayout);
                        Group detailGroup = this.fragment.getBinding().detailGroup;
                        ViewUtilsKt.animateIn(detailGroup);
                        View atSendMoney = this.fragment.getBinding().toolbar;
                        atSendMoney.setVisibility(View.INVISIBLE);
                    }
                    SendMoneyFragment sendMoneyFragment3 = this.fragment;
                    LifecycleOwner viewLifecycleOwner = sendMoneyFragment3.getViewLifecycleOwner();
                    // A new coroutine is launched on every emission in the view's lifecycle scope,
                    // so it is cancelled when the fragment's view is destroyed.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendMoneyLoadingCoroutine(sendMoneyFragment3, null));
                    return;
                case 3:
                    SendMoneyFormInput sendMoneyFormInput = (SendMoneyFormInput) obj;
                    int i5 = SendMoneyFragment.INITIAL_VALUE;
                    kotlin.Lazy viewModelLazy = this.fragment.getSendMoneyViewModelLazy();
                    // The subjects written below live on the delegate of the lazily created view
                    // model, which is read through the lazy again for the second write.
                    SendMoneyViewModel value = ((SendMoneyViewModel) viewModelLazy.getValue()).delegate;
                    CountryUiModel country = sendMoneyFormInput.getCountry();
                    RecipientType selectedRecipientType = sendMoneyFormInput.getSelectedRecipientType();
                    String currency = sendMoneyFormInput.getCurrency();
                    String sendAmount = sendMoneyFormInput.getSendAmount();
                    // Each money amount string goes through c_2.z with this 2, while the rate, tax
                    // rate and the remaining fields pass into the model unchanged.
                    Integer num = 2;
                    SendMoneyUiModel sendMoneyUiModel2 = new SendMoneyUiModel(country, selectedRecipientType, currency, com.bumptech.glide.c_2.z(sendAmount, num), com.bumptech.glide.c_2.z(sendMoneyFormInput.getReceiveAmount(), num), sendMoneyFormInput.getRate(), com.bumptech.glide.c_2.z(sendMoneyFormInput.getFee(), num), com.bumptech.glide.c_2.z(sendMoneyFormInput.getConvertedAmount(), num), com.bumptech.glide.c_2.z(sendMoneyFormInput.getTax(), num), sendMoneyFormInput.getTaxRate(), sendMoneyFormInput.getRecipientId(), sendMoneyFormInput.getPayoutMethod(), sendMoneyFormInput.getModifiers(), sendMoneyFormInput.getFundSource(), sendMoneyFormInput.getRemittancePurpose(), sendMoneyFormInput.getPaymentOption(), sendMoneyFormInput.getTimeToMoney(), sendMoneyFormInput.getTimeToMoneyUnit());
                    BehaviorSubject mutableValue = value.amount;
                    // The model is pushed only while the subject has neither completed nor failed,
                    // so a terminated subject is left as it is.
                    if (!mutableValue.hasComplete() && !mutableValue.hasThrowable()) {
                        mutableValue.onNext(sendMoneyUiModel2);
                    }
                    SendMoneyViewModel value2 = ((SendMoneyViewModel) viewModelLazy.getValue()).delegate;
                    String fundSource = sendMoneyFormInput.getFundSource();
                    String remittancePurpose = sendMoneyFormInput.getRemittancePurpose();
                    // The form can be sent only when both the source of funds and the purpose are filled in.
                    Boolean isValid = fundSource.length() > 0 && remittancePurpose.length() > 0;
                    // Both strings must be non-null because length() is called on them; for
                    // example, a filled fund source with an empty purpose emits false.
                    value2.sending.onNext(isValid);
                    TextView textView9 = this.fragment.getBinding().identifierText;
                    // The identifier text is visible only while the form reports a purpose
                    // warning, and is hidden otherwise.
                    ViewUtilsKt.setViewVisible(textView9, sendMoneyFormInput.getHasPurposeWarning());
                    return;
                default:
                    RecipientDetailUiModel recipientDetailUiModel = (RecipientDetailUiModel) obj;
                    int i6 = SendMoneyFragment.INITIAL_VALUE;
                    TransferConfirmBinding transferConfirmBinding3 = this.fragment.getBinding();
                    // The recipient name is set on every emission, replacing any earlier name.
                    transferConfirmBinding3.nameText.setText(recipientDetailUiModel.recipientName);
                    TransferConfirmBinding transferConfirmBinding4 = this.fragment.getBinding();
                    Integer flagResource = recipientDetailUiModel.flagResource();
                    // The avatar gets the model's name acronym together with the Integer returned
                    // by flagResource(), read fresh for each recipient.
                    transferConfirmBinding4.senderAvatar.setAvatar(recipientDetailUiModel.nameAcronym, flagResource);
                    return;
            }
        }
}
