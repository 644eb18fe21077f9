package app.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.fragment_scan_passport_information, built by ScanPassportInformationFragment.createViewBinding from the views it looks up.
 * The root is always the ConstraintLayout.
 */
public final class ImageButtonsBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageButton ibScanPassportInformationClose;

  public final AppCompatImageButton ibScanPassportInformationHelp;

  public ImageButtonsBinding(ConstraintLayout rootView, AppCompatImageButton ibScanPassportInformationClose, AppCompatImageButton ibScanPassportInformationHelp) {
    this.rootView = rootView;
    this.ibScanPassportInformationClose = ibScanPassportInformationClose;
    this.ibScanPassportInformationHelp = ibScanPassportInformationHelp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
