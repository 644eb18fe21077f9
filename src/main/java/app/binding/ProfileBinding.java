/*
 * Carries a fixed set of views for one block of the quotation bottom sheet, so callers read them
 * as final fields instead of repeating lookups. The constructor only stores its arguments and
 * checks none of them, so a null passed in stays null until a field is read. getRoot hands back
 * the ConstraintLayout given first.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the quotation rate rows of layout_bottom_sheet_quotation (the lQuotationRate block). The
 * bottom sheet looks the views up and passes them in through the constructor in this order.
 */
public final class ProfileBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView tvQuotationConvertAmountData;
    public final AppCompatTextView tvQuotationFee;
    public final AppCompatTextView tvQuotationFeeData;
    public final AppCompatTextView tvQuotationRate;
    public final AppCompatTextView tvQuotationReceiverGetData;
    public final AppCompatTextView tvQuotationTransferVia;
    public final AppCompatTextView tvQuotationVat;
    public final AppCompatTextView tvQuotationVatData;
    public final AppCompatTextView tvTimeToMoney;

    /**
     * Arguments are positional, and eight of them share the type AppCompatTextView, so swapping
     * two at the call site compiles but puts text in the wrong row.
     */
    public ProfileBinding(ConstraintLayout root, AppCompatTextView tvQuotationConvertAmountData, AppCompatTextView tvQuotationFee, AppCompatTextView tvQuotationFeeData, AppCompatTextView tvQuotationRate, AppCompatTextView tvQuotationReceiverGetData, AppCompatTextView tvQuotationTransferVia, AppCompatTextView tvQuotationVat, AppCompatTextView tvQuotationVatData, AppCompatTextView tvTimeToMoney) {
        this.root = root;
        this.tvQuotationConvertAmountData = tvQuotationConvertAmountData;
        this.tvQuotationFee = tvQuotationFee;
        this.tvQuotationFeeData = tvQuotationFeeData;
        this.tvQuotationRate = tvQuotationRate;
        this.tvQuotationReceiverGetData = tvQuotationReceiverGetData;
        this.tvQuotationTransferVia = tvQuotationTransferVia;
        this.tvQuotationVat = tvQuotationVat;
        this.tvQuotationVatData = tvQuotationVatData;
        this.tvTimeToMoney = tvTimeToMoney;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
