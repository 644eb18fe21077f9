package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_scan_passport_no_nfc_chip_detected.
 */
public final class ScanPassportNoNfcChipDetectedBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View atScanPassportNoNfcChipDetected;
    public final View btScanPassportNoNfcChipDetectedRepeatScan;
    public final View tvScanPassportNoNfcChipDetectedContinueWithoutScanning;

    public ScanPassportNoNfcChipDetectedBinding(ConstraintLayout root, View atScanPassportNoNfcChipDetected, View btScanPassportNoNfcChipDetectedRepeatScan, View tvScanPassportNoNfcChipDetectedContinueWithoutScanning) {
        this.root = root;
        this.atScanPassportNoNfcChipDetected = atScanPassportNoNfcChipDetected;
        this.btScanPassportNoNfcChipDetectedRepeatScan = btScanPassportNoNfcChipDetectedRepeatScan;
        this.tvScanPassportNoNfcChipDetectedContinueWithoutScanning = tvScanPassportNoNfcChipDetectedContinueWithoutScanning;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
