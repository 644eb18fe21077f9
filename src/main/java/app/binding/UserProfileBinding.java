/*
 * Holds the user profile screen's header, skeleton and title-value rows, which the caller passes
 * in already found. Most of them are repeated under alias names. The contact e-mail row is not a
 * constructor argument: the constructor finds it in root itself. findViewById returns null when no
 * descendant has that id, so userProfileEmail is null if the layout lacks the row.
 */
package app.binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.TitleValueView;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;

/**
 * Holds the views of fragment_user_profile that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class UserProfileBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atUserProfile;
    public final SkeletonLayout slUserProfile;
    /**
     * The member number, income row, avatar, skeleton and toolbar have no alias field and are read
     * only by these layout names.
     */
    public final TextView tvUserProfileMemberNumber;
    public final TextView tvUserProfileUserName;
    public final TitleValueView tvvUserProfileContactAddressType;
    public final TitleValueView tvvUserProfileContactBuildingName;
    public final TitleValueView tvvUserProfileContactBuildingNumber;
    public final TitleValueView tvvUserProfileContactCountry;
    public final TitleValueView tvvUserProfileContactDistrict;
    public final TitleValueView tvvUserProfileContactHouseNumber;
    public final TitleValueView tvvUserProfileContactPhoneNumber;
    public final TitleValueView tvvUserProfileContactProvince;
    public final TitleValueView tvvUserProfileContactStreetName;
    public final TitleValueView tvvUserProfileContactSubDistrict;
    /**
     * This row's alias is userProfilePostCode, so a search for one name misses the other.
     */
    public final TitleValueView tvvUserProfileContactZipCode;
    /**
     * This row's alias is userProfileDateOfBirth rather than a name built on BirthDate.
     */
    public final TitleValueView tvvUserProfileDetailBirthDate;
    public final TitleValueView tvvUserProfileDetailGender;
    public final TitleValueView tvvUserProfileDetailIncome;
    public final TitleValueView tvvUserProfileDetailNationality;
    public final TitleValueView tvvUserProfileDetailOccupation;
    public final UserAvatarWithCountryFlagView uaUserProfileUserAvatar;

    // The same views under the names the profile callbacks (app.profile3.UserProfileConsumer) use.
    public final TextView tvUserProfileName;
    public final TitleValueView userProfileGender;
    public final TitleValueView userProfileDateOfBirth;
    public final TitleValueView userProfileNationality;
    public final TitleValueView userProfilePhoneNumber;
    /** The contact e-mail row (tvvUserProfileContactEmail), looked up in the root. */
    public final TitleValueView userProfileEmail;
    public final TitleValueView userProfileOccupation;
    /**
     * The address aliases run address type, house number, building number, building name, street,
     * sub-district, district, province, country, post code. This is not the alphabetical order of
     * the constructor arguments, so match each alias to its source in the constructor body rather
     * than by position.
     */
    public final TitleValueView userProfileAddressType;
    public final TitleValueView userProfileHouseNumber;
    public final TitleValueView userProfileBuildingNumber;
    public final TitleValueView userProfileBuildingName;
    public final TitleValueView userProfileStreetName;
    public final TitleValueView userProfileSubDistrict;
    public final TitleValueView userProfileDistrict;
    public final TitleValueView userProfileProvince;
    public final TitleValueView userProfileCountry;
    public final TitleValueView userProfilePostCode;

    /**
     * Takes 22 arguments. Sixteen are TitleValueView, listed as contact rows then detail rows,
     * each group in alphabetical order of its id. Swapping two compiles and binds the wrong row,
     * because nothing checks ids.
     */
    public UserProfileBinding(ConstraintLayout root, AppToolbar atUserProfile, SkeletonLayout slUserProfile, TextView tvUserProfileMemberNumber, TextView tvUserProfileUserName, TitleValueView tvvUserProfileContactAddressType, TitleValueView tvvUserProfileContactBuildingName, TitleValueView tvvUserProfileContactBuildingNumber, TitleValueView tvvUserProfileContactCountry, TitleValueView tvvUserProfileContactDistrict, TitleValueView tvvUserProfileContactHouseNumber, TitleValueView tvvUserProfileContactPhoneNumber, TitleValueView tvvUserProfileContactProvince, TitleValueView tvvUserProfileContactStreetName, TitleValueView tvvUserProfileContactSubDistrict, TitleValueView tvvUserProfileContactZipCode, TitleValueView tvvUserProfileDetailBirthDate, TitleValueView tvvUserProfileDetailGender, TitleValueView tvvUserProfileDetailIncome, TitleValueView tvvUserProfileDetailNationality, TitleValueView tvvUserProfileDetailOccupation, UserAvatarWithCountryFlagView uaUserProfileUserAvatar) {
        this.root = root;
        this.atUserProfile = atUserProfile;
        this.slUserProfile = slUserProfile;
        this.tvUserProfileMemberNumber = tvUserProfileMemberNumber;
        this.tvUserProfileUserName = tvUserProfileUserName;
        this.tvvUserProfileContactAddressType = tvvUserProfileContactAddressType;
        this.tvvUserProfileContactBuildingName = tvvUserProfileContactBuildingName;
        this.tvvUserProfileContactBuildingNumber = tvvUserProfileContactBuildingNumber;
        this.tvvUserProfileContactCountry = tvvUserProfileContactCountry;
        this.tvvUserProfileContactDistrict = tvvUserProfileContactDistrict;
        this.tvvUserProfileContactHouseNumber = tvvUserProfileContactHouseNumber;
        this.tvvUserProfileContactPhoneNumber = tvvUserProfileContactPhoneNumber;
        this.tvvUserProfileContactProvince = tvvUserProfileContactProvince;
        this.tvvUserProfileContactStreetName = tvvUserProfileContactStreetName;
        this.tvvUserProfileContactSubDistrict = tvvUserProfileContactSubDistrict;
        this.tvvUserProfileContactZipCode = tvvUserProfileContactZipCode;
        this.tvvUserProfileDetailBirthDate = tvvUserProfileDetailBirthDate;
        this.tvvUserProfileDetailGender = tvvUserProfileDetailGender;
        this.tvvUserProfileDetailIncome = tvvUserProfileDetailIncome;
        this.tvvUserProfileDetailNationality = tvvUserProfileDetailNationality;
        this.tvvUserProfileDetailOccupation = tvvUserProfileDetailOccupation;
        this.uaUserProfileUserAvatar = uaUserProfileUserAvatar;
        // Every alias is taken from an argument, so it is the same object as its layout-named
        // field. The exception is userProfileEmail, which has no layout-named field at all.
        this.tvUserProfileName = tvUserProfileUserName;
        this.userProfileGender = tvvUserProfileDetailGender;
        this.userProfileDateOfBirth = tvvUserProfileDetailBirthDate;
        this.userProfileNationality = tvvUserProfileDetailNationality;
        this.userProfilePhoneNumber = tvvUserProfileContactPhoneNumber;
        // Searches root and its descendants for tvvUserProfileContactEmail. root must be non-null
        // here or the constructor throws NullPointerException, unlike every other assignment,
        // which simply stores whatever it receives.
        this.userProfileEmail = root.findViewById(com.ralremex.passenger.R.id.tvvUserProfileContactEmail);
        this.userProfileOccupation = tvvUserProfileDetailOccupation;
        this.userProfileAddressType = tvvUserProfileContactAddressType;
        this.userProfileHouseNumber = tvvUserProfileContactHouseNumber;
        this.userProfileBuildingNumber = tvvUserProfileContactBuildingNumber;
        this.userProfileBuildingName = tvvUserProfileContactBuildingName;
        this.userProfileStreetName = tvvUserProfileContactStreetName;
        this.userProfileSubDistrict = tvvUserProfileContactSubDistrict;
        this.userProfileDistrict = tvvUserProfileContactDistrict;
        this.userProfileProvince = tvvUserProfileContactProvince;
        this.userProfileCountry = tvvUserProfileContactCountry;
        this.userProfilePostCode = tvvUserProfileContactZipCode;
    }

    /**
     * Returns the same root that the e-mail lookup searched.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
