package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OptionTitleSwitchView;
import com.ralremex.passenger.ui.custom.OptionTitleValueView;

/**
 * The views of fragment_setting as the setting callbacks read them. The fragment's
 * FragmentSettingBinding is one of these, so either name reaches the same views.
 */
public class SettingBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atSetting;
    public final OptionTitleSwitchView otsvSettingBiometric;
    public final OptionTitleValueView otvvSettingConsent;
    /** The same view as otsvSettingBiometric, under the name some callers read. */
    public final OptionTitleSwitchView biometricSwitch;
    /** The line under the consent option, shown with it (looked up from root). */
    public final View vSettingConsentHorizontalBottomSeparator;

    public SettingBinding(ConstraintLayout root, AppToolbar atSetting, OptionTitleSwitchView otsvSettingBiometric, OptionTitleValueView otvvSettingConsent) {
        this.root = root;
        this.atSetting = atSetting;
        this.otsvSettingBiometric = otsvSettingBiometric;
        this.otvvSettingConsent = otvvSettingConsent;
        this.biometricSwitch = otsvSettingBiometric;
        this.vSettingConsentHorizontalBottomSeparator = root.findViewById(com.ralremex.passenger.R.id.vSettingConsentHorizontalBottomSeparator);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
