/*
 * An RxJava consumer that applies values emitted for the transaction receipt screen to the views
 * of its TransactionReceiptFragment. The index given at construction fixes which stream an
 * instance serves: 0 receipt detail, 1 send-again loading flag, 2 payment state, 3 send-again
 * enablement, 4 errors, and any other value the share loading flag. Every branch reads the
 * fragment's view binding, so emissions must arrive while that binding exists. Click handlers
 * created here are throttled and registered with the fragment's disposables. The detail branch may
 * also show a raffle bottom sheet, which the fragment stores.
 */
package app.receipt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.data.model.data.AmountCurrencyUiModel;
import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel;
import com.ralremex.passenger.ui.transaction.history.uimodel.TransactionStatus;
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptFragment;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.internal.mlkit_common.q_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.appupdate.m_2;

import java.util.Locale;

import app.binding.RateDetailBinding;
import app.binding.TransactionReceiptBinding;
import app.compat.CompatUtils;
import app.config.model.Presets;
import app.dialog.ActionClickListener;
import app.dialog.BottomSheetClickListener;
import app.format.AmountFormatter;
import app.geo.WorldWrapperImpl;
import app.payment.EmvcoPaymentType;
import app.payment.KPlusPaymentType;
import app.payment.PaymentState;
import app.payment.ScbDeeplinkPaymentType;
import app.text.StringUtils;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui.util.UiUtils;
import app.ui2.ViewUtilsKt;
import app.world.WorldWrapper;

public final class TransactionReceiptConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the switch branch in accept and therefore decides what type each emitted value is
     * cast to.
     */
    public final int index;
    public final TransactionReceiptFragment fragment;

    public TransactionReceiptConsumer(TransactionReceiptFragment transactionReceiptFragment, int index) {
        this.index = index;
        this.fragment = transactionReceiptFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Never reassigned. It only serves as the KPlus result in the payment-type test of case 2.
        boolean z = true;
        int index = this.index;
        TransactionReceiptFragment transactionReceiptFragment = this.fragment;
        // Each case casts the emitted value to the type its stream carries. Pairing an instance
        // with the wrong stream ends in a ClassCastException.
        switch (index) {
            case 0:
                TransactionReceiptParcel.Detail detail = (TransactionReceiptParcel.Detail) obj;
                int receiptDefaultId = TransactionReceiptFragment.DEFAULT_ID;
                TransactionReceiptBinding transactionReceiptBinding = (TransactionReceiptBinding) transactionReceiptFragment.getBinding();
                ConstraintLayout constraintLayout = transactionReceiptBinding.ctaLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clTransactionReceiptCta");
                ViewUtilsKt.showView(constraintLayout);
                Object[] objArr = new Object[1];
                // The ticket ID is upper-cased with Locale.US so the result does not depend on the
                // device locale. Under a Turkish locale, for example, 'i' would otherwise become a
                // dotted capital I.
                String orDefault = StringUtils.orDefault(detail.getTicketId(), transactionReceiptFragment.bindingHolder);
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                String upperCase = orDefault.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                objArr[0] = upperCase;
                // The upper-cased ID is the single format argument of the transaction_receipt_id
                // string.
                String string = transactionReceiptFragment.getString(R.string.transaction_receipt_id, objArr);
                TextView textView = transactionReceiptBinding.transactionIdView;
                textView.setText(string);
                TransactionStatus status = detail.getStatus();
                TransactionReceiptBinding transactionReceiptBinding2 = (TransactionReceiptBinding) transactionReceiptFragment.getBinding();
                View view = transactionReceiptBinding2.dotView;
                Intrinsics.checkNotNullExpressionValue(view, "vTransactionReceiptDot");
                // The status dot takes its colour from the status itself, so a new
                // TransactionStatus value needs a background colour to render correctly.
                AmountFormatter.applyStatusColor(status.getBackgroundColor(), view);
                AppCompatImageView appCompatImageView = transactionReceiptBinding2.questionMarkView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivTransactionReceiptQuestionMark");
                // The question-mark icon is shown only for ON_HOLD and hidden for every other
                // status.
                ViewUtilsKt.setViewVisible(appCompatImageView, status == TransactionStatus.ON_HOLD);
                View view2 = transactionReceiptBinding2.invoiceView;
                Intrinsics.checkNotNullExpressionValue(view2, "tvTransactionReceiptInvoice");
                // InvoiceEnabledFunction is invoked at once and its result is cast to Boolean, so
                // the invoice view is enabled per status.
                view2.setEnabled(((Boolean) new InvoiceEnabledFunction(status, 0).invoke()).booleanValue());
                // A title of 0 means the status has no string resource. The text then comes from
                // the status key through c_2.k instead of getString.
                String statusText = status.getTitle() != 0 ? transactionReceiptFragment.getString(status.getTitle()) : c_2.k(status.getStatusKey());
                TextView textView2 = transactionReceiptBinding2.statusView;
                textView2.setText(statusText);
                // Only UNPAID is drawn as a badge. Every other status resets to plain text, which
                // matters when the same view is rebound with a new status.
                if (status == TransactionStatus.UNPAID) {
                    UiUtils.styleAsBadge(textView2);
                } else {
                    UiUtils.styleAsPlainText(textView2);
                }
                String string2 = transactionReceiptFragment.getString(R.string.transaction_receipt_created_date, detail.getCreatedDate());
                TextView textView3 = transactionReceiptBinding.createdDateView;
                textView3.setText(string2);
                String string3 = transactionReceiptFragment.getString(R.string.transaction_receipt_expired_date, detail.getExpiredDate());
                TextView textView4 = transactionReceiptBinding.expiredDateView;
                textView4.setText(string3);
                TextView textView5 = transactionReceiptBinding.recipientNameView;
                textView5.setText(detail.getRecipientName());
                String recipientNameAcronym = detail.getRecipientNameAcronym();
                WorldWrapper worldWrapper = transactionReceiptFragment.worldWrapper;
                // worldWrapper is a late-initialised field.
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so the
                // following throw null is never reached; the field must be set before a detail is
                // emitted.
                if (worldWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("worldWrapper");
                    throw null;
                }
                // The recipient's country is mapped to a flag resource, which may be null, and the
                // avatar is drawn from the name acronym plus that flag.
                Integer flagResource = ((WorldWrapperImpl) worldWrapper).getFlagResource(detail.getCountry());
                transactionReceiptBinding.recipientAvatar.setAvatar(recipientNameAcronym, flagResource);
                RateDetailBinding rateDetailBinding = transactionReceiptBinding.rateDetail;
                TextView textView6 = (AppCompatTextView) rateDetailBinding.paymentMethod;
                String payoutMethod = detail.getPayoutMethod();
                // When the detail has no payout method, this stays null and setText(null) leaves
                // the payment-method row empty.
                String payoutMethodText = null;
                if (payoutMethod != null) {
                    Context requireContext = transactionReceiptFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    payoutMethodText = m_2.j(requireContext, payoutMethod);
                }
                textView6.setText(payoutMethodText);
                AmountCurrencyUiModel feeAmountCurrency = detail.getFeeAmountCurrency();
                TextView textView7 = (AppCompatTextView) rateDetailBinding.fee;
                Intrinsics.checkNotNullExpressionValue(textView7, "tvRateDetailFee");
                // The rate-detail rows (fee, tax and converted amount) use the smaller text size,
                // while the headline amounts further down use the input text size.
                AmountFormatter.formatAmount(textView7, feeAmountCurrency.getAmount(), feeAmountCurrency.getCurrency(), R.dimen.dimen_default_text_size_smaller);
                ((AppCompatTextView) rateDetailBinding.taxTitle).setText(transactionReceiptFragment.getString(R.string.send_money_vat, detail.getTaxRate()));
                AmountCurrencyUiModel taxAmountCurrency = detail.getTaxAmountCurrency();
                TextView textView8 = (AppCompatTextView) rateDetailBinding.tax;
                Intrinsics.checkNotNullExpressionValue(textView8, "tvRateDetailTax");
                AmountFormatter.formatAmount(textView8, taxAmountCurrency.getAmount(), taxAmountCurrency.getCurrency(), R.dimen.dimen_default_text_size_smaller);
                AmountCurrencyUiModel convertedAmountCurrency = detail.getConvertedAmountCurrency();
                TextView textView9 = (AppCompatTextView) rateDetailBinding.convertedAmount;
                Intrinsics.checkNotNullExpressionValue(textView9, "tvRateDetailConvertedAmount");
                AmountFormatter.formatAmount(textView9, convertedAmountCurrency.getAmount(), convertedAmountCurrency.getCurrency(), R.dimen.dimen_default_text_size_smaller);
                Context requireContext2 = transactionReceiptFragment.requireContext();
                String rate = detail.getRate();
                String currency = detail.getSendAmountCurrency().getCurrency();
                String currency2 = detail.getReceiveAmountCurrency().getCurrency();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                // The rate text takes the context, then the send currency, the rate and the
                // receive currency, in that argument order.
                String rateText = q_2.a(requireContext2, currency, rate, currency2);
                TextView textView10 = (AppCompatTextView) rateDetailBinding.rate;
                textView10.setText(rateText);
                TextView textView11 = (AppCompatTextView) rateDetailBinding.feeTitle;
                Intrinsics.checkNotNullExpressionValue(textView11, "tvRateDetailFeeTitle");
                String string4 = transactionReceiptFragment.getString(R.string.send_money_fee);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.send_money_fee)");
                String promoCode = detail.getPromoCode();
                // A missing promo code becomes an empty string, so c_2.w always gets a non-null
                // third argument beside the fee label and the green colour.
                String promoText = promoCode == null ? null : c_2.a(promoCode);
                if (promoText == null) {
                    promoText = "";
                }
                textView11.setText(c_2.w(ContextCompat.getColor(textView11.getContext(), R.color.green_shamrock), string4, promoText));
                TextView textView12 = (AppCompatTextView) rateDetailBinding.timeToMoney;
                Intrinsics.checkNotNullExpressionValue(textView12, "tvRateDetailTimeToMoney");
                // The time-to-money row of the shared rate-detail layout is hidden on the receipt.
                ViewUtilsKt.hideView(textView12);
                AmountCurrencyUiModel sendAmountCurrency = detail.getSendAmountCurrency();
                TextView textView13 = transactionReceiptBinding.userAmountView;
                Intrinsics.checkNotNullExpressionValue(textView13, "tvTransactionReceiptUserAmount");
                AmountFormatter.formatAmount(textView13, sendAmountCurrency.getAmount(), sendAmountCurrency.getCurrency(), R.dimen.dimen_default_input_text_size);
                AmountCurrencyUiModel receiveAmountCurrency = detail.getReceiveAmountCurrency();
                TextView textView14 = transactionReceiptBinding.recipientAmountView;
                Intrinsics.checkNotNullExpressionValue(textView14, "tvTransactionReceiptRecipientAmount");
                AmountFormatter.formatAmount(textView14, receiveAmountCurrency.getAmount(), receiveAmountCurrency.getCurrency(), R.dimen.dimen_default_input_text_size);
                AmountCurrencyUiModel totalAmountCurrency = detail.getTotalAmountCurrency();
                TextView textView15 = transactionReceiptBinding.totalAmountView;
                Intrinsics.checkNotNullExpressionValue(textView15, "tvTransactionInfoTotalAmount");
                AmountFormatter.formatAmount(textView15, totalAmountCurrency.getAmount(), totalAmountCurrency.getCurrency(), R.dimen.dimen_default_input_text_size);
                // Throttled clicks on the transaction ID view run ReceiptAction kind 0 with this
                // detail. The subscription is kept in the fragment's CompositeDisposable so it can
                // be disposed along with its other subscriptions.
                io.reactivex.rxjava3.disposables.Disposable subscribe = CompatUtils.throttleClicks(textView, new ReceiptAction(transactionReceiptFragment, 0, detail));
                disposables.CompositeDisposable compositeDisposable = transactionReceiptFragment.disposables;
                compositeDisposable.add(subscribe);
                SkeletonLayout skeletonLayout = transactionReceiptBinding.skeletonLayout;
                Intrinsics.checkNotNullExpressionValue(skeletonLayout, "slTransactionReceipt");
                // The skeleton placeholder is turned off only after every view has been filled, so
                // partial data is never shown over it.
                transactionReceiptFragment.setSkeletonVisible(skeletonLayout, false);
                TransactionStatus status2 = detail.getStatus();
                // Offer the raffle bottom sheet once after a completed transaction
                if (transactionReceiptFragment.getSendRequested() && status2 == TransactionStatus.COMPLETED && !Presets.tesla.raffleSuppressed && transactionReceiptFragment.getReceiptSettings() == null) {
                    Context requireContext3 = transactionReceiptFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    String string5 = transactionReceiptFragment.getString(R.string.raffle_ticket_title);
                    String string6 = transactionReceiptFragment.getString(R.string.raffle_ticket_message);
                    String string7 = transactionReceiptFragment.getString(R.string.action_check_raffle);
                    // Kind 3 of ReceiptViewModelAction is what the sheet's positive button runs.
                    ReceiptViewModelAction action = new ReceiptViewModelAction(transactionReceiptFragment, 3);
                    Integer frontAnimation = Integer.valueOf(R.raw.jumping_gift);
                    Integer behindAnimation = Integer.valueOf(R.raw.celebration);
                    // The layout is inflated without a parent. Its root is cast to
                    // ConstraintLayout below and becomes the dialog content.
                    View inflate = LayoutInflater.from(requireContext3).inflate(R.layout.bottom_sheet_app_notification, null, false);
                    // missingId always holds the ID currently being looked up, and each nested
                    // check moves it forward before the next lookup. If, for example, the close
                    // icon is absent, missingId equals R.id.imvClose when its null check fails,
                    // and the exception names that view.
                    int missingId = R.id.btAppBottomSheetPositive;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btAppBottomSheetPositive, inflate);
                    if (appCompatButton != null) {
                        missingId = R.id.imvClose;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.imvClose, inflate);
                        if (appCompatImageView2 != null) {
                            missingId = R.id.lavBottomSheetBehind;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.lavBottomSheetBehind, inflate);
                            if (lottieAnimationView != null) {
                                missingId = R.id.lavBottomSheetFront;
                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.lavBottomSheetFront, inflate);
                                if (lottieAnimationView2 != null) {
                                    missingId = R.id.tvAppBottomSheetMessage;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvAppBottomSheetMessage, inflate);
                                    if (appCompatTextView != null) {
                                        missingId = R.id.tvAppBottomSheetTitle;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvAppBottomSheetTitle, inflate);
                                        if (appCompatTextView2 != null) {
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                            com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(constraintLayout2.getContext(), R.style.SheetDialog);
                                            bottomSheetDialog.setContentView(constraintLayout2);
                                            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the
                                            // sheet opens fully expanded instead of peeking.
                                            bottomSheetDialog.getBehavior().setState(3);
                                            // Each Lottie view plays its raw animation when one is
                                            // given and is hidden otherwise.
                                            if (frontAnimation != null) {
                                                lottieAnimationView2.setAnimation(frontAnimation.intValue());
                                            } else {
                                                ViewUtilsKt.hideView(lottieAnimationView2);
                                            }
                                            if (behindAnimation != null) {
                                                lottieAnimationView.setAnimation(behindAnimation.intValue());
                                            } else {
                                                ViewUtilsKt.hideView(lottieAnimationView);
                                            }
                                            appCompatTextView2.setText(string5);
                                            appCompatTextView.setText(string6);
                                            appCompatButton.setText(string7);
                                            // The positive button receives both the action and the
                                            // dialog; the close icon receives only the dialog.
                                            appCompatButton.setOnClickListener(new BottomSheetClickListener(action, bottomSheetDialog, 0));
                                            appCompatImageView2.setOnClickListener(new ActionClickListener(bottomSheetDialog, 0));
                                            bottomSheetDialog.show();
                                            // Storing the dialog makes getReceiptSettings()
                                            // non-null, so the guard above fails on later detail
                                            // emissions. That is what limits the sheet to one
                                            // appearance.
                                            transactionReceiptFragment.setReceiptSettings(bottomSheetDialog);
                                            // Returning here skips the exception below, which is
                                            // reached only when some lookup returned null.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName yields the full resource name of the first missing view, so
                    // the message identifies it exactly.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                return;
            // The send-again loading flag shows or hides the loading dialog, using the fragment's
            // send-again action as the dialog config.
            case 1:
                Boolean bool = (Boolean) obj;
                int loadingDefaultId = TransactionReceiptFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(transactionReceiptFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                ViewFragmentUtilsKt.toggleLoadingDialog(transactionReceiptFragment, bool.booleanValue(), (LoadingProgressDialogFragment.DialogConfig) transactionReceiptFragment.getSendAgainAction());
                return;
            // The payment state decides which call-to-action appears: an EMVCo state gets the QR
            // or pay-now button, a KPlus or SCB deeplink state gets a pay-now button, and anything
            // else gets send-again.
            case 2:
                PaymentState paymentState = (PaymentState) obj;
                int paymentDefaultId = TransactionReceiptFragment.DEFAULT_ID;
                transactionReceiptFragment.getClass();
                if (paymentState instanceof EmvcoPaymentType) {
                    EmvcoPaymentType emvcoPaymentType = (EmvcoPaymentType) paymentState;
                    AppCompatButton appCompatButton2 = ((TransactionReceiptBinding) transactionReceiptFragment.getBinding()).showQrOrPayNowButton;
                    Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.btTransactionReceiptShowQrOrPayNow");
                    // The QR or pay-now button keeps its layout look. Only its click,
                    // ReceiptAction kind 2 carrying the EMVCo state, is attached here.
                    transactionReceiptFragment.disposables.a(CompatUtils.throttleClicks(appCompatButton2, new ReceiptAction(transactionReceiptFragment, 2, emvcoPaymentType)));
                    Group group = ((TransactionReceiptBinding) transactionReceiptFragment.getBinding()).groupShowQrOrPayNow;
                    Intrinsics.checkNotNullExpressionValue(group, "binding.gTransactionReceiptShowQrOrPayNow");
                    ViewUtilsKt.showView(group);
                } else if (!(paymentState instanceof KPlusPaymentType) ? paymentState instanceof ScbDeeplinkPaymentType : z) {
                    TransactionReceiptBinding transactionReceiptBinding3 = (TransactionReceiptBinding) transactionReceiptFragment.getBinding();
                    // The button is restyled in code with a credit-card icon on its start side and
                    // pay-now text. The drawable is loaded with a null theme.
                    Drawable drawable = ResourcesCompat.getDrawable(transactionReceiptFragment.requireContext().getResources(), R.drawable.ic_credit_card, null);
                    TextView textView16 = transactionReceiptBinding3.showQrOrPayNowButton;
                    textView16.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    textView16.setText(transactionReceiptFragment.getString(R.string.action_pay_now));
                    transactionReceiptFragment.disposables.a(CompatUtils.throttleClicks(textView16, new ReceiptAction(paymentState, transactionReceiptFragment)));
                    Group group2 = ((TransactionReceiptBinding) transactionReceiptFragment.getBinding()).groupShowQrOrPayNow;
                    Intrinsics.checkNotNullExpressionValue(group2, "binding.gTransactionReceiptShowQrOrPayNow");
                    ViewUtilsKt.showView(group2);
                } else {
                    AppCompatButton appCompatButton3 = ((TransactionReceiptBinding) transactionReceiptFragment.getBinding()).sendAgainButton;
                    Intrinsics.checkNotNullExpressionValue(appCompatButton3, "binding.btTransactionReceiptSendAgain");
                    ViewUtilsKt.showView(appCompatButton3);
                }
                return;
            // The send-again button's enabled state follows each emitted Boolean.
            case 3:
                Boolean bool2 = (Boolean) obj;
                int sendAgainDefaultId = TransactionReceiptFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(transactionReceiptFragment, "this$0");
                AppCompatButton appCompatButton4 = ((TransactionReceiptBinding) transactionReceiptFragment.getBinding()).sendAgainButton;
                Intrinsics.checkNotNullExpressionValue(appCompatButton4, "binding.btTransactionReceiptSendAgain");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                ViewUtilsKt.setViewEnabled(appCompatButton4, bool2.booleanValue());
                return;
            // Errors are handed to the fragment's showError unchanged.
            case 4:
                Throwable error = (Throwable) obj;
                int errorDefaultId = TransactionReceiptFragment.DEFAULT_ID;
                transactionReceiptFragment.showError(error);
                return;
            // Index 5, or any value outside 0 to 4, handles the share loading flag. It toggles the
            // loading dialog with the share action as config.
            default:
                Boolean bool3 = (Boolean) obj;
                int shareDefaultId = TransactionReceiptFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(transactionReceiptFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool3, "it");
                ViewFragmentUtilsKt.toggleLoadingDialog(transactionReceiptFragment, bool3.booleanValue(), (LoadingProgressDialogFragment.DialogConfig) transactionReceiptFragment.getShareAction());
                return;
        }
    }
}
