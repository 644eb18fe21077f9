/*
 * Holds the no-MRZ-detected screen's root, toolbar and three actions, set once by the constructor
 * with no lookups or checks. Two actions are AppCompatButtons, but the third, continue without
 * scanning, is an AppCompatTextView. It is typed as text rather than as a button, yet like any
 * View it can still take a click listener.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_scan_passport_no_mrz_detected.
 */
public final class ScanPassportNoMrzDetectedBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atScanPassportNoMrzDetected;
    public final AppCompatButton btScanPassportNoMrzDetectedManuallyEnter;
    public final AppCompatButton btScanPassportNoMrzDetectedTryAgain;
    public final AppCompatTextView tvScanPassportNoMrzDetectedContinueWithoutScanning;

    /**
     * Manual entry comes before try again, and both are AppCompatButtons, so a swap compiles.
     */
    public ScanPassportNoMrzDetectedBinding(ConstraintLayout root, AppToolbar atScanPassportNoMrzDetected, AppCompatButton btScanPassportNoMrzDetectedManuallyEnter, AppCompatButton btScanPassportNoMrzDetectedTryAgain, AppCompatTextView tvScanPassportNoMrzDetectedContinueWithoutScanning) {
        this.root = root;
        this.atScanPassportNoMrzDetected = atScanPassportNoMrzDetected;
        this.btScanPassportNoMrzDetectedManuallyEnter = btScanPassportNoMrzDetectedManuallyEnter;
        this.btScanPassportNoMrzDetectedTryAgain = btScanPassportNoMrzDetectedTryAgain;
        this.tvScanPassportNoMrzDetectedContinueWithoutScanning = tvScanPassportNoMrzDetectedContinueWithoutScanning;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
