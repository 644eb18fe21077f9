/*
 * Turns a UserProfile into display values: a localized label, a colour and an icon for its current
 * state, and a UserProfileUiModel for the profile screen. Both builders handle the birth date the
 * same way, passing it with "UTC" and "yyyy-MM-dd" to c_2.x and reformatting any Date returned as
 * "dd MMM yyyy". The one-argument builder picks addresses by purpose from the profile. The
 * three-argument one takes an address and a phone number from the caller and sets the e-mail from
 * the profile's contacts.
 */
package com.ralremex.passenger.data.model.data;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.service.response.address.AddressResponse;
import com.ralremex.passenger.common.service.response.profile.ProfileResponse;
import com.ralremex.passenger.data.model.uimodel.AddressUiModel;
import com.ralremex.passenger.data.model.uimodel.AddressUiModelKt;

import formatting.DateFormatter;

import java.util.Date;

import app.payment.UserProfile;

import app.uimodel.UserProfileUiModel;

public final class UserProfileKt {
    public static final String localizedCurrentState(UserProfile profile, Context context) {
        ProfileResponse.State state = profile.currentState;
        // currentState must not be null, because a switch on a null enum throws
        // NullPointerException; the same holds in the colour and icon methods.
        switch (state) {
            case COMPLETED:
                return context.getString(R.string.home_user_state_completed);
            case VERIFIED:
                return context.getString(R.string.home_user_state_verified);
            case DRAFT:
                return context.getString(R.string.home_user_state_drafting);
            case PENDING:
                return context.getString(R.string.home_user_state_pending);
            case REVIEWING:
                return context.getString(R.string.home_user_state_reviewing);
            default:
                // Any state not listed above gets no string resource, and its raw value is passed
                // to c_2.c instead.
                return c_2.c(state.getValue());
        }
    }

    /**
     * COMPLETED and VERIFIED share the same green, and every other unlisted state falls back to
     * blue.
     */
    public static final int currentStateColorRes(UserProfile profile) {
        switch (profile.currentState) {
            case COMPLETED:
            case VERIFIED:
                return R.color.green_shamrock;
            case DRAFT:
                return R.color.grey_bali_hai;
            case PENDING:
                return R.color.orange_burnt;
            case REVIEWING:
                return R.color.yellow_lightning;
            default:
                return R.color.blue_denim;
        }
    }

    /**
     * Only VERIFIED has an icon; every other state returns 0, which is never a valid Android
     * resource id.
     */
    public static final int currentStateIconRes(UserProfile profile) {
        switch (profile.currentState) {
            case VERIFIED:
                return R.drawable.ic_more_options_profile_verified;
            default:
                return 0;
        }
    }

    public static final UserProfileUiModel toUserProfileUiModel(UserProfile profile) {
        String birthDate = profile.birthDate;
        Date date;
        String dateOfBirth;
        // A null birth date or a null result from c_2.x gives an empty string, never null.
        if (birthDate != null && (date = c_2.x(birthDate, "UTC", "yyyy-MM-dd")) != null) {
            dateOfBirth = DateFormatter.format("dd MMM yyyy", date);
        } else {
            dateOfBirth = "";
        }
        // The list is scanned once per purpose, and each scan keeps the first exact match, so
        // later duplicates are ignored and a purpose with no match stays null. Comparing with
        // "current".equals(...) means an address with a null purpose simply does not match.
        Iterable<AddressResponse> addresses = profile.addresses;

        AddressResponse currentAddress = null;
        for (AddressResponse address : addresses) {
            if ("current".equals(address.getPurpose())) {
                currentAddress = address;
                break;
            }
        }
        AddressResponse permanentAddress = null;
        for (AddressResponse address : addresses) {
            if ("permanent".equals(address.getPurpose())) {
                permanentAddress = address;
                break;
            }
        }
        AddressResponse workplaceAddress = null;
        for (AddressResponse address : addresses) {
            if ("workplace".equals(address.getPurpose())) {
                workplaceAddress = address;
                break;
            }
        }

        // The empty tenth argument fills the slot where the other builder passes the phone number.
        return new UserProfileUiModel(
                profile.nameAcronym,
                String.valueOf(profile.id),
                profile.fullName,
                profile.nationalityName,
                dateOfBirth,
                profile.gender,
                profile.occupation,
                profile.occupationFreeText,
                profile.income,
                "",
                currentAddress != null ? AddressUiModelKt.toAddressUiModel(currentAddress) : null,
                permanentAddress != null ? AddressUiModelKt.toAddressUiModel(permanentAddress) : null,
                workplaceAddress != null ? AddressUiModelKt.toAddressUiModel(workplaceAddress) : null);
    }

    /**
     * Unlike the one-argument builder, this one uses only the given address, and the permanent and
     * workplace slots are always null.
     */
    public static final UserProfileUiModel toUserProfileUiModel(UserProfile profile, AddressUiModel addressUiModel,
            String phoneNumber) {
        String birthDate = profile.birthDate;
        Date date;
        String dateOfBirth;
        // Same birth-date handling as the other builder, so a missing or null result gives "".
        if (birthDate != null && (date = c_2.x(birthDate, "UTC", "yyyy-MM-dd")) != null) {
            dateOfBirth = DateFormatter.format("dd MMM yyyy", date);
        } else {
            dateOfBirth = "";
        }
        // The e-mail is not a constructor argument, so it is set on the object after construction
        // and before it is returned.
        UserProfileUiModel userProfileUiModel = new UserProfileUiModel(
                profile.nameAcronym,
                String.valueOf(profile.id),
                profile.fullName,
                profile.nationalityName,
                dateOfBirth,
                profile.gender,
                profile.occupation,
                profile.occupationFreeText,
                profile.income,
                phoneNumber,
                addressUiModel,
                null,
                null);
        // The profile screen's e-mail row shows the profile's e-mail contact.
        userProfileUiModel.email = com.ralremex.passenger.data.model.uimodel.PersonUiModelKt.toEmailContact(profile.contacts).getEmail();
        return userProfileUiModel;
    }
}
