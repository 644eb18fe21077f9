/*
 * Holds the no-NFC-chip screen's root, toolbar, repeat-scan button and continue-without-scanning
 * text, set once by the constructor. The continue action is an AppCompatTextView, not a button.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_scan_passport_no_nfc_chip_detected.
 */
public final class ScanPassportNoNfcChipDetectedBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;
    public final AppCompatButton repeatScanButton;
    public final AppCompatTextView continueWithoutScanning;

    public ScanPassportNoNfcChipDetectedBinding(ConstraintLayout root, AppToolbar toolbar, AppCompatButton repeatScanButton, AppCompatTextView continueWithoutScanning) {
        this.root = root;
        this.toolbar = toolbar;
        this.repeatScanButton = repeatScanButton;
        this.continueWithoutScanning = continueWithoutScanning;
    }

    /**
     * Returns the ConstraintLayout root unchanged, typed narrower than ViewBinding's View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
