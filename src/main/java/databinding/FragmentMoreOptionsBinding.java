/*
 * Holds the views of the more-options screen: nine option rows, the user's name and an avatar.
 * inflate builds the tree detached and hands it to bind. bind looks up all eleven children first
 * and checks them only afterwards. It throws a NullPointerException naming the first missing field
 * in declaration order. Three getters at the end return the avatar, the name and the profile row
 * under second names; they are the same objects as the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import com.ralremex.passenger.ui.custom.OptionTitleValueView;

/**
 * Binds the views of fragment_more_options that the code uses.
 */
public final class FragmentMoreOptionsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final OptionTitleValueView otvvMoreOptionsAboutUs;
    public final OptionTitleValueView otvvMoreOptionsArchive;
    public final OptionTitleValueView otvvMoreOptionsBrinoZa;
    public final OptionTitleValueView otvvMoreOptionsLanguage;
    public final OptionTitleValueView otvvMoreOptionsMyProfile;
    public final OptionTitleValueView otvvMoreOptionsSetting;
    public final OptionTitleValueView otvvMoreOptionsSignIn;
    public final OptionTitleValueView otvvMoreOptionsSignOut;
    public final OptionTitleValueView otvvMoreOptionsVersion;
    public final TextView tvMoreOptionsUserFullName;
    public final UserAvatarWithCountryFlagView uaMoreOptionsUserAvatar;

    public FragmentMoreOptionsBinding(ConstraintLayout root, OptionTitleValueView otvvMoreOptionsAboutUs, OptionTitleValueView otvvMoreOptionsArchive, OptionTitleValueView otvvMoreOptionsBrinoZa, OptionTitleValueView otvvMoreOptionsLanguage, OptionTitleValueView otvvMoreOptionsMyProfile, OptionTitleValueView otvvMoreOptionsSetting, OptionTitleValueView otvvMoreOptionsSignIn, OptionTitleValueView otvvMoreOptionsSignOut, OptionTitleValueView otvvMoreOptionsVersion, TextView tvMoreOptionsUserFullName, UserAvatarWithCountryFlagView uaMoreOptionsUserAvatar) {
        this.root = root;
        this.otvvMoreOptionsAboutUs = otvvMoreOptionsAboutUs;
        this.otvvMoreOptionsArchive = otvvMoreOptionsArchive;
        this.otvvMoreOptionsBrinoZa = otvvMoreOptionsBrinoZa;
        this.otvvMoreOptionsLanguage = otvvMoreOptionsLanguage;
        this.otvvMoreOptionsMyProfile = otvvMoreOptionsMyProfile;
        this.otvvMoreOptionsSetting = otvvMoreOptionsSetting;
        this.otvvMoreOptionsSignIn = otvvMoreOptionsSignIn;
        this.otvvMoreOptionsSignOut = otvvMoreOptionsSignOut;
        this.otvvMoreOptionsVersion = otvvMoreOptionsVersion;
        this.tvMoreOptionsUserFullName = tvMoreOptionsUserFullName;
        this.uaMoreOptionsUserAvatar = uaMoreOptionsUserAvatar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentMoreOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only lends layout params, then attaches through addView
        // when attachToParent is true. With a null parent in that case, addView throws.
        View view = inflater.inflate(R.layout.fragment_more_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Unlike the per-view checks in other bindings, every lookup runs before any check, so a
     * missing view does not stop the remaining lookups.
     */
    public static FragmentMoreOptionsBinding bind(View view) {
        OptionTitleValueView otvvMoreOptionsAboutUs = ViewBindings.findChildViewById(view, R.id.otvvMoreOptionsAboutUs);
        OptionTitleValueView otvvMoreOptionsArchive = ViewBindings.findChildViewById(view, R.id.otvvMoreOptionsArchive);
        OptionTitleValueView otvvMoreOptionsBrinoZa = ViewBindings.findChildViewById(view, R.id.otvvMoreOptionsBrinoZa);
        OptionTitleValueView otvvMoreOptionsLanguage = ViewBindings.findChildViewById(view, R.id.otvvMoreOptionsLanguage);
        OptionTitleValueView otvvMoreOptionsMyProfile = ViewBindings.findChildViewById(view, R.id.otvvMoreOptionsMyProfile);
        OptionTitleValueView otvvMoreOptionsSetting = ViewBindings.findChildViewById(view, R.id.otvvMoreOptionsSetting);
        OptionTitleValueView otvvMoreOptionsSignIn = ViewBindings.findChildViewById(view, R.id.otvvMoreOptionsSignIn);
        OptionTitleValueView otvvMoreOptionsSignOut = ViewBindings.findChildViewById(view, R.id.otvvMoreOptionsSignOut);
        OptionTitleValueView otvvMoreOptionsVersion = ViewBindings.findChildViewById(view, R.id.otvvMoreOptionsVersion);
        TextView tvMoreOptionsUserFullName = ViewBindings.findChildViewById(view, R.id.tvMoreOptionsUserFullName);
        UserAvatarWithCountryFlagView uaMoreOptionsUserAvatar = ViewBindings.findChildViewById(view, R.id.uaMoreOptionsUserAvatar);
        // The chained conditionals test the results in declaration order and yield the name of the
        // first null one, or null when all eleven were found. For example, if only
        // otvvMoreOptionsVersion and uaMoreOptionsUserAvatar are absent, the message names
        // otvvMoreOptionsVersion alone.
        String missing = otvvMoreOptionsAboutUs == null ? "otvvMoreOptionsAboutUs" : otvvMoreOptionsArchive == null ? "otvvMoreOptionsArchive" : otvvMoreOptionsBrinoZa == null ? "otvvMoreOptionsBrinoZa" : otvvMoreOptionsLanguage == null ? "otvvMoreOptionsLanguage" : otvvMoreOptionsMyProfile == null ? "otvvMoreOptionsMyProfile" : otvvMoreOptionsSetting == null ? "otvvMoreOptionsSetting" : otvvMoreOptionsSignIn == null ? "otvvMoreOptionsSignIn" : otvvMoreOptionsSignOut == null ? "otvvMoreOptionsSignOut" : otvvMoreOptionsVersion == null ? "otvvMoreOptionsVersion" : tvMoreOptionsUserFullName == null ? "tvMoreOptionsUserFullName" : uaMoreOptionsUserAvatar == null ? "uaMoreOptionsUserAvatar" : null;
        if (missing != null) {
            // The message carries the field name written in the code, not a resource name, so a
            // failure makes no Resources call.
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The root must be a ConstraintLayout or the cast throws a ClassCastException.
        return new FragmentMoreOptionsBinding((ConstraintLayout) view, otvvMoreOptionsAboutUs, otvvMoreOptionsArchive, otvvMoreOptionsBrinoZa, otvvMoreOptionsLanguage, otvvMoreOptionsMyProfile, otvvMoreOptionsSetting, otvvMoreOptionsSignIn, otvvMoreOptionsSignOut, otvvMoreOptionsVersion, tvMoreOptionsUserFullName, uaMoreOptionsUserAvatar);
    }


    // The same views under the names MoreOptionsObserver reads them by: the header avatar, the
    // user's name and the profile row.
    public final UserAvatarWithCountryFlagView getViewMoreOptionsUserHeader() {
        // Returns the uaMoreOptionsUserAvatar object itself, so changes through either name affect
        // one view.
        return uaMoreOptionsUserAvatar;
    }

    public final TextView getTvMoreOptionsUserName() {
        // Returns the same TextView as tvMoreOptionsUserFullName.
        return tvMoreOptionsUserFullName;
    }

    public final OptionTitleValueView getLayoutMoreOptionsProfile() {
        // Returns the same row as otvvMoreOptionsMyProfile.
        return otvvMoreOptionsMyProfile;
    }
}
