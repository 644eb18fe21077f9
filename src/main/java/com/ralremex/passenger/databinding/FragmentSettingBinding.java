/*
 * Builds the typed view holder for the settings screen: the toolbar, the biometric switch row and
 * the consent row. `inflate` creates the layout and hands it to `bind`, which looks up the three
 * children and fails fast if any is absent. The constructor passes the same four views to
 * `app.binding.SettingBinding`, so the superclass and these public fields refer to identical view
 * instances.
 */
package com.ralremex.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OptionTitleSwitchView;
import com.ralremex.passenger.ui.custom.OptionTitleValueView;

/**
 * Binds the views of fragment_setting that the code uses.
 */
public final class FragmentSettingBinding extends app.binding.SettingBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atSetting;
    public final OptionTitleSwitchView otsvSettingBiometric;
    public final OptionTitleValueView otvvSettingConsent;

    /**
     * Both this object and its superclass keep the same references, so a caller reading the views
     * through either type sees the same instances.
     */
    public FragmentSettingBinding(ConstraintLayout root, AppToolbar atSetting, OptionTitleSwitchView otsvSettingBiometric, OptionTitleValueView otvvSettingConsent) {
        super(root, atSetting, otsvSettingBiometric, otvvSettingConsent);
        this.root = root;
        this.atSetting = atSetting;
        this.otsvSettingBiometric = otsvSettingBiometric;
        this.otvvSettingConsent = otvvSettingConsent;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so `bind` receives the layout's own root;
        // attaching is a separate `addView`, which needs a non-null parent whenever attachToParent
        // is true.
        View view = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSettingBinding bind(View view) {
        AppToolbar atSetting = ViewBindings.findChildViewById(view, R.id.atSetting);
        OptionTitleSwitchView otsvSettingBiometric = ViewBindings.findChildViewById(view, R.id.otsvSettingBiometric);
        OptionTitleValueView otvvSettingConsent = ViewBindings.findChildViewById(view, R.id.otvvSettingConsent);
        // The first absent view in the order atSetting, otsvSettingBiometric, otvvSettingConsent
        // is reported. The message uses that field name, not a resource name: with only the
        // consent row missing it reads "...ID: otvvSettingConsent".
        String missing = atSetting == null ? "atSetting" : otsvSettingBiometric == null ? "otsvSettingBiometric" : otvvSettingConsent == null ? "otvvSettingConsent" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The root must be a ConstraintLayout; any other root type makes this cast throw
        // ClassCastException.
        return new FragmentSettingBinding((ConstraintLayout) view, atSetting, otsvSettingBiometric, otvvSettingConsent);
    }

}
