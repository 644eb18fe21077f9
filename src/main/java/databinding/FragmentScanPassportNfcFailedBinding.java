/*
 * Holds the views of the screen shown after a passport NFC scan fails: a toolbar, two action
 * buttons and a text option to go on without scanning. They are passed in through the constructor
 * with no lookup or checks.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_scan_passport_nfc_failed.
 */
public final class FragmentScanPassportNfcFailedBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atScanAlroLioFailed;
    public final AppCompatButton btScanAlroLioFailedRepeatScan;
    public final AppCompatButton btScanAlroLioFailedValidateInfo;
    /**
     * The continue-without-scanning option is a text view, not a button, so it exposes only what
     * AppCompatTextView offers.
     */
    public final AppCompatTextView tvScanAlroLioFailedContinueWithoutScanning;

    /**
     * The two buttons share a type, so swapping them compiles but exchanges the repeat and
     * validate actions.
     */
    public FragmentScanPassportNfcFailedBinding(ConstraintLayout root, AppToolbar atScanAlroLioFailed, AppCompatButton btScanAlroLioFailedRepeatScan, AppCompatButton btScanAlroLioFailedValidateInfo, AppCompatTextView tvScanAlroLioFailedContinueWithoutScanning) {
        this.root = root;
        this.atScanAlroLioFailed = atScanAlroLioFailed;
        this.btScanAlroLioFailedRepeatScan = btScanAlroLioFailedRepeatScan;
        this.btScanAlroLioFailedValidateInfo = btScanAlroLioFailedValidateInfo;
        this.tvScanAlroLioFailedContinueWithoutScanning = tvScanAlroLioFailedContinueWithoutScanning;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
