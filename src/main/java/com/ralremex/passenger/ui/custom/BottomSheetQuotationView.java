/*
 * Shows a send-money quotation in a sheet that switches between a recipient-selector state and a
 * quotation state with rate, fee, VAT, converted and received amounts. The constructor inflates
 * the layout and binds every required view, and throws if any one is missing. bindSendMoneyForm
 * fills the texts from a SendMoneyFormInput, and showQuotationRate and showRecipientSelector
 * toggle the same six views in opposite directions. The close and continue callbacks live in
 * fields. They are attached either by their setters, when the button is visible, or later by
 * showQuotationRate, so setting a callback and switching state can happen in either order.
 */
package com.ralremex.passenger.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.binding.ProfileBinding;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.d_2;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.data.ModifierUiModel;
import com.ralremex.passenger.common.ui.custom.CallbackClickListener;
import com.ralremex.passenger.data.model.form.SendMoneyFormInput;
import com.google.android.gms.internal.mlkit_common.q_2;
import com.google.android.play.core.appupdate.m_2;

import app.ui2.ViewUtilsKt;

import formatting.AmountFormatter;

import app.ui.binding.DetailItemBinding;

import app.ui.listeners.SyntheticStyleSpan;

import text.StringUtils;

import app.ui.input.ViewFragmentUtilsKt;

public final class BottomSheetQuotationView extends ConstraintLayout {
    // The click listeners' kind switch reads this class constant before running the callback.
    public static final int initialValue = 0;
    /**
     * Holds the views found in the constructor under generic field names. subtitleView is read as
     * the continue button, imageView as the close image, labelView as the amount text and
     * extraView as the nested rate-section binding. actionView, valueView and iconView are touched
     * only by the two state switches.
     */
    public final DetailItemBinding binding;
    /**
     * Both callbacks stay null until their setter runs. They are kept so showQuotationRate can
     * attach them to buttons that were hidden when the setter was called.
     */
    public Function0 closeButtonListener;
    public Function0 continueButtonListener;

    public BottomSheetQuotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with attachToRoot false and then added by hand, so roots is the
        // inflated layout itself, and every lookup below searches inside it.
        View roots = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_quotation, this, false);
        addView(roots);
        // i always holds the last ID searched for in roots. Falling out of the lookup block
        // therefore reports exactly the top-level view that was not found.
        int i = R.id.btPaymentOptionContinue;
        AppCompatButton continueButton = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
        lookup: {
            if (continueButton != null) {
                i = R.id.clQuotationTopContent;
                ConstraintLayout topContent = (ConstraintLayout) ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
                if (topContent != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) roots;
                    i = R.id.imvClose;
                    AppCompatImageView closeImage = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
                    if (closeImage != null) {
                        i = R.id.ivSelectRecipientArrowUp;
                        AppCompatImageView arrowUpImage = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
                        if (arrowUpImage != null) {
                            i = R.id.ivSelectRecipientLinearLine;
                            AppCompatImageView linearLineImage = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
                            if (linearLineImage != null) {
                                // The rate section's children are searched with their own
                                // variable, childId. A miss among them is reported by the throw at
                                // the end of this branch rather than by the one after the block.
                                i = R.id.lQuotationRate;
                                View quotationRateView = ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
                                if (quotationRateView != null) {
                                    int childId = R.id.tvQuotationConvertAmount;
                                    // The two static labels, tvQuotationConvertAmount and
                                    // tvQuotationReceiverGet, are only checked for presence and
                                    // not kept. The rate binding receives the section root plus
                                    // the nine other text views.
                                    if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView) != null) {
                                        childId = R.id.tvQuotationConvertAmountData;
                                        AppCompatTextView convertAmountData = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView);
                                        if (convertAmountData != null) {
                                            childId = R.id.tvQuotationFee;
                                            AppCompatTextView feeLabel = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView);
                                            if (feeLabel != null) {
                                                childId = R.id.tvQuotationFeeData;
                                                AppCompatTextView feeData = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView);
                                                if (feeData != null) {
                                                    childId = R.id.tvQuotationRate;
                                                    AppCompatTextView rateData = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView);
                                                    if (rateData != null) {
                                                        childId = R.id.tvQuotationReceiverGet;
                                                        if ((AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView) != null) {
                                                            childId = R.id.tvQuotationReceiverGetData;
                                                            AppCompatTextView receiverGetData = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView);
                                                            if (receiverGetData != null) {
                                                                childId = R.id.tvQuotationTransferVia;
                                                                AppCompatTextView transferVia = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView);
                                                                if (transferVia != null) {
                                                                    childId = R.id.tvQuotationVat;
                                                                    AppCompatTextView vatLabel = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView);
                                                                    if (vatLabel != null) {
                                                                        childId = R.id.tvQuotationVatData;
                                                                        AppCompatTextView vatData = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView);
                                                                        if (vatData != null) {
                                                                            childId = R.id.tvTimeToMoney;
                                                                            AppCompatTextView timeToMoneyData = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(childId, quotationRateView);
                                                                            if (timeToMoneyData != null) {
                                                                                // This binding is built only after all eleven
                                                                                // children of the rate section were found, so its
                                                                                // fields are never null afterwards.
                                                                                ProfileBinding quotationRateBinding = new ProfileBinding((ConstraintLayout) quotationRateView, convertAmountData, feeLabel, feeData, rateData, receiverGetData, transferVia, vatLabel, vatData, timeToMoneyData);
                                                                                i = R.id.tvSelectRecipientAmount;
                                                                                AppCompatTextView amountView = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
                                                                                if (amountView != null) {
                                                                                    i = R.id.tvSelectRecipientDescription;
                                                                                    AppCompatTextView descriptionView = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, roots);
                                                                                    if (descriptionView != null) {
                                                                                        // This is the only normal exit. Every path that
                                                                                        // reaches the end of the constructor without passing
                                                                                        // here throws, so binding is always set on a
                                                                                        // constructed view.
                                                                                        this.binding = new DetailItemBinding(rootLayout, continueButton, topContent, rootLayout, closeImage, arrowUpImage, linearLineImage, quotationRateBinding, amountView, descriptionView);
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                // Reached when the amount or the description view is
                                                                                // missing. Leaving the block with i set to that ID
                                                                                // makes the message below name it.
                                                                                break lookup;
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
                                    // Reached when a child of the rate section is missing. For
                                    // example, a layout without tvQuotationVatData throws with
                                    // that ID's full resource name.
                                    String childName = quotationRateView.getResources().getResourceName(childId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(childName));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Covers every top-level miss, including a missing rate section itself, and names the ID
        // last stored in i.
        String name = roots.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final Function0 getCloseButtonListener() {
        return this.closeButtonListener;
    }

    public final Function0 getContinueButtonListener() {
        return this.continueButtonListener;
    }

    /**
     * The listener is always stored, but the click handler is wired only if the button is visible
     * at call time. showQuotationRate wires it when it shows the button again.
     */
    public final void setContinueButtonListener(Function0 continueButtonListener) {
        this.continueButtonListener = continueButtonListener;
        AppCompatButton appCompatButton = (AppCompatButton) this.binding.subtitleView;
        // Any visibility other than View.VISIBLE (0) skips the wiring. A handler attached earlier
        // stays on the button until showQuotationRate replaces it.
        if (appCompatButton.getVisibility() != 0) {
            return;
        }
        // Kind 5 is the same one showQuotationRate uses, so both paths give the continue button
        // the same kind of handler.
        appCompatButton.setOnClickListener(new CallbackClickListener(continueButtonListener, 5));
    }

    /**
     * Same rule as the continue button: a close button that is hidden when this runs gets no click
     * handler. showQuotationRate attaches the stored listener when it shows the button.
     */
    public final void setCloseButtonListener(Function0 closeButtonListener) {
        this.closeButtonListener = closeButtonListener;
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.imageView;
        if (appCompatImageView.getVisibility() != 0) {
            return;
        }
        // Kind 4 matches the close-button wiring in showQuotationRate, just as kind 5 does for the
        // continue button.
        appCompatImageView.setOnClickListener(new CallbackClickListener(closeButtonListener, 4));
    }

    /**
     * Fills the amount header and every rate-section text from one form. Each call overwrites all
     * of them, so it can be repeated whenever the form changes. A null form fails at the first
     * getter.
     */
    public final void bindSendMoneyForm(SendMoneyFormInput sendMoneyFormInput) {
        String sendAmount = sendMoneyFormInput.getSendAmount();
        // The header is the send-money label, the amount and a literal THB. If the label were
        // "Send" and the amount "100", the text would be "Send 100 THB".
        String amountText = getContext().getString(R.string.home_bottom_menu_send_money) + " " + sendAmount + " THB";
        // The two spans run from the index StringUtils.indexOf gives for "THB" to the text's
        // length, so only the trailing currency code is styled.
        int formatCharacterEndIndex = StringUtils.indexOf(amountText, "THB", 0, false, 6);
        int endIndex = amountText.length();
        AppCompatTextView amountView = (AppCompatTextView) this.binding.labelView;
        amountView.setText(amountText);
        // Enlarges and bolds the trailing currency code
        int textSize = amountView.getResources().getDimensionPixelSize(R.dimen.dimen_default_input_text_size);
        SpannableString spannableStringText = new SpannableString(amountText);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // currency code does not pick up the larger size or the font.
        spannableStringText.setSpan(new AbsoluteSizeSpan(textSize), formatCharacterEndIndex, endIndex, 33);
        Typeface typeface = ResourcesCompat.getFont(amountView.getContext(), R.font.mulish_bold);
        // getFont can return null. In that case only the size span applies and the currency code
        // keeps the view's regular typeface.
        if (typeface != null) {
            spannableStringText.setSpan(new SyntheticStyleSpan(typeface), formatCharacterEndIndex, endIndex, 33);
        }
        amountView.setText(spannableStringText);
        // All further texts live in the nested rate section and are reached through the
        // ProfileBinding fields set in the constructor.
        ProfileBinding quotationRate = (ProfileBinding) this.binding.extraView;
        TextView transferViaText = quotationRate.tvQuotationTransferVia;
        String payoutMethod = sendMoneyFormInput.getPayoutMethod();
        Context context = getContext();
        transferViaText.setText(m_2.k(context, payoutMethod, sendMoneyFormInput.getCurrency()));
        Context context2 = getContext();
        String rate = sendMoneyFormInput.getRate();
        String currency = sendMoneyFormInput.getCurrency();
        String thbCurrency = context2.getString(R.string.currency_thb);
        // The rate line is built from the THB string resource, the rate and the target currency.
        // It is then handed to d_2.l together with the form's modifiers and ModifierType.RATE.
        String rateText = q_2.a(context2, thbCurrency, rate, currency);
        d_2.l(quotationRate.tvQuotationRate, rateText, sendMoneyFormInput.getModifiers(), ModifierUiModel.ModifierType.RATE, null);
        // Fee, VAT and converted amount are always labelled THB at the smaller text size. Only the
        // received amount uses the form's own currency.
        AmountFormatter.formatAmount(quotationRate.tvQuotationFeeData, sendMoneyFormInput.getFee(), "THB", R.dimen.dimen_default_text_size_smaller);
        // The VAT label is the send_money_vat string with the form's tax rate as its format
        // argument.
        quotationRate.tvQuotationVat.setText(getContext().getString(R.string.send_money_vat, sendMoneyFormInput.getTaxRate()));
        AmountFormatter.formatAmount(quotationRate.tvQuotationVatData, sendMoneyFormInput.getTax(), "THB", R.dimen.dimen_default_text_size_smaller);
        AmountFormatter.formatAmount(quotationRate.tvQuotationConvertAmountData, sendMoneyFormInput.getConvertedAmount(), "THB", R.dimen.dimen_default_text_size_smaller);
        AmountFormatter.formatAmount(quotationRate.tvQuotationReceiverGetData, sendMoneyFormInput.getReceiveAmount(), sendMoneyFormInput.getCurrency(), R.dimen.dimen_default_text_size_smaller);
        TextView textView = quotationRate.tvTimeToMoney;
        Context context3 = getContext();
        int timeToMoney = sendMoneyFormInput.getTimeToMoney();
        // The time-to-money text is derived from the unit and the count together.
        textView.setText(c_2.d(context3, sendMoneyFormInput.getTimeToMoneyUnit(), timeToMoney));
    }

    /**
     * Switches to the quotation state: the rate section, close button and one image are shown, and
     * the other text and image are hidden. The continue button is shown again, and stored
     * listeners are attached to the shown buttons.
     */
    public final void showQuotationRate() {
        ConstraintLayout root = ((ProfileBinding) this.binding.extraView).getRoot();
        ViewUtilsKt.showView(root);
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.binding.actionView;
        ViewUtilsKt.hideView(appCompatTextView);
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.valueView;
        ViewUtilsKt.hideView(appCompatImageView);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.binding.iconView;
        ViewUtilsKt.showView(appCompatImageView2);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) this.binding.imageView;
        ViewUtilsKt.showView(appCompatImageView3);
        // When no callback is stored, the button is still shown but keeps whatever click handler
        // it had before.
        if (this.closeButtonListener != null) {
            appCompatImageView3.setOnClickListener(new CallbackClickListener(this.closeButtonListener, 4));
        }
        AppCompatButton appCompatButton = (AppCompatButton) this.binding.subtitleView;
        ViewUtilsKt.showView(appCompatButton);
        if (this.continueButtonListener != null) {
            appCompatButton.setOnClickListener(new CallbackClickListener(this.continueButtonListener, 5));
        }
    }

    /**
     * Mirrors showQuotationRate on the same six views: the rate section, close image and continue
     * button are hidden, and the other text and image are shown. Click handlers stay on the hidden
     * buttons, since only visibility changes. A setter called while this state is active stores
     * its callback without wiring it.
     */
    public final void showRecipientSelector() {
        ConstraintLayout root = ((ProfileBinding) this.binding.extraView).getRoot();
        ViewUtilsKt.hideView(root);
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.binding.actionView;
        ViewUtilsKt.showView(appCompatTextView);
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.valueView;
        ViewUtilsKt.showView(appCompatImageView);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.binding.iconView;
        ViewUtilsKt.hideView(appCompatImageView2);
        AppCompatButton appCompatButton = (AppCompatButton) this.binding.subtitleView;
        ViewUtilsKt.hideView(appCompatButton);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) this.binding.imageView;
        ViewUtilsKt.hideView(appCompatImageView3);
    }

    // The names the sheet's callers use: the form to show, and the sheet's expanded (quotation)
    // and collapsed (recipient selector) states.
    public final void setFormInput(SendMoneyFormInput sendMoneyFormInput) {
        bindSendMoneyForm(sendMoneyFormInput);
    }

    /** The name the source screen's summary (app.sendmoney2.SourceFragmentConsumer) binds the form with. */
    public final void bind(SendMoneyFormInput sendMoneyFormInput) {
        bindSendMoneyForm(sendMoneyFormInput);
    }

    /**
     * Expansion maps to the quotation state and collapse to the recipient selector. Neither call
     * rebinds data, so the form has to be set through setFormInput or bind separately.
     */
    public final void onExpanded() {
        showQuotationRate();
    }

    public final void onCollapsed() {
        showRecipientSelector();
    }
}
