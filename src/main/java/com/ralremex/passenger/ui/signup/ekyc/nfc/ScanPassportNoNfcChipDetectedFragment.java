/*
 * Builds and wires a screen holding a toolbar, a repeat-scan button and a
 * continue-without-scanning text. createViewBinding inflates the layout, checks that every
 * expected view is present and keeps four of them in the binding. onViewCreated then reads those
 * views through getBinding and attaches click handlers. Each of the four clickable views gets its
 * own ScanPassportNoNfcChipActions instance, told apart only by an index from 0 to 3. The two
 * throttled subscriptions are handed to addDisposable.
 */
package com.ralremex.passenger.ui.signup.ekyc.nfc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;

import app.compat.CompatUtils;

import databinding.ScanPassportNoNfcChipDetectedBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import app.onboarding.navigation.OnboardingNavigator;

import app.passport.nav.ScanPassportNoNfcChipActions;


import androidx.viewbinding.ViewBindings;

/**
 * Fragment for handling scenario when scanning passport and no nfc chip is detected
 *
 */
public final class ScanPassportNoNfcChipDetectedFragment extends Hilt_ScanPassportNoNfcChipDetectedFragment<ScanPassportNoNfcChipDetectedBinding> {

    /**
     * Field injection needs this to be non-private so the generated injection in the base class
     * can assign it.
     */
    @Inject
    public OnboardingNavigator navigator;

    @Override
    public final boolean isLightStatusBar() {
        // Returning false tells the base fragment that this screen does not ask for a light status
        // bar.
        return false;
    }

    @Override
    public final ScanPassportNoNfcChipDetectedBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the caller decides where the root goes; the root must be a
        // ConstraintLayout for the cast when the binding is built.
        View root = layoutInflater.inflate(R.layout.fragment_scan_passport_no_nfc_chip_detected, viewGroup, false);
        // id always holds the id of the view being looked up, so a null lookup falls through to
        // the throw with that id. For example, if bottomBarNFC is missing, id is R.id.bottomBarNFC
        // and the message names that resource.
        int id = R.id.atScanPassportNoNfcChipDetected;
        AppToolbar toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.bottomBarNFC;
            OneDocKycBottomBar bottomBar = ViewBindings.findChildViewById(root, id);
            if (bottomBar != null) {
                id = R.id.btScanPassportNoNfcChipDetectedRepeatScan;
                AppCompatButton repeatScanBtn = ViewBindings.findChildViewById(root, id);
                if (repeatScanBtn != null) {
                    id = R.id.ivScanPassportNoNfcChipDetectedBanner;
                    // The banner, header background, three spaces, description, license and title
                    // are only checked for presence; the binding keeps just the toolbar,
                    // repeat-scan button and continue text.
                    AppCompatImageView image = ViewBindings.findChildViewById(root, id);
                    if (image != null) {
                        id = R.id.ivScanPassportNoNfcChipDetectedHeaderBg;
                        AppCompatImageView hederBg = ViewBindings.findChildViewById(root, id);
                        if (hederBg != null) {
                            id = R.id.space1;
                            Space space1 = ViewBindings.findChildViewById(root, id);
                            if (space1 != null) {
                                id = R.id.space2;
                                Space space2 = ViewBindings.findChildViewById(root, id);
                                if (space2 != null) {
                                    id = R.id.space3;
                                    Space space3 = ViewBindings.findChildViewById(root, id);
                                    if (space3 != null) {
                                        id = R.id.tvScanPassportNoNfcChipDetectedContinueWithoutScanning;
                                        AppCompatTextView continueWithoutScanning = ViewBindings.findChildViewById(root, id);
                                        if (continueWithoutScanning != null) {
                                            id = R.id.tvScanPassportNoNfcChipDetectedDescription;
                                            AppCompatTextView description = ViewBindings.findChildViewById(root, id);
                                            if (description != null) {
                                                id = R.id.tvScanPassportNoNfcChipDetectedLicense;
                                                TextView license = ViewBindings.findChildViewById(root, id);
                                                if (license != null) {
                                                    id = R.id.tvScanPassportNoNfcChipDetectedTitle;
                                                    AppCompatTextView title = ViewBindings.findChildViewById(root, id);
                                                    if (title != null) {
                                                        // The cast throws ClassCastException if the layout's
                                                        // root is some other view type.
                                                        return new ScanPassportNoNfcChipDetectedBinding(((ConstraintLayout) root),
                                                                toolbar,
                                                                repeatScanBtn,
                                                                continueWithoutScanning);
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
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScanPassportNoNfcChipDetectedBinding binding = getBinding();
        // Indices 0 and 1 pick the actions for the toolbar's left and right buttons inside
        // ScanPassportNoNfcChipActions, which is given this fragment to act on.
        ScanPassportNoNfcChipActions backListener = new ScanPassportNoNfcChipActions(this, 0);
        binding.toolbar.setLeftButtonListener(backListener);
        binding.toolbar.setRightButtonListener(new ScanPassportNoNfcChipActions(this, 1));
        // The buttons go through throttleClicks rather than a plain listener, and each returned
        // Disposable goes to addDisposable so the base class holds the click subscription; indices
        // 2 and 3 mark repeat scan and continue without scanning.
        Disposable disposable = CompatUtils.throttleClicks(binding.repeatScanButton, new ScanPassportNoNfcChipActions(this, 2));
        addDisposable(disposable);
        disposable = CompatUtils.throttleClicks(binding.continueWithoutScanning, new ScanPassportNoNfcChipActions(this, 3));
        addDisposable(disposable);
    }
}
