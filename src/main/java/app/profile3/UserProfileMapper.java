/*
 * Zip combiner that turns a user's phone number and address response into a UserProfileUiModel
 * built around the UserProfile captured at construction. The address is first converted to an
 * AddressUiModel, then passed with the phone number to toUserProfileUiModel.
 */
package app.profile3;

import app.payment.UserProfile;

import com.ralremex.passenger.common.service.response.address.AddressResponse;
import com.ralremex.passenger.data.model.data.UserProfileKt;
import com.ralremex.passenger.data.model.uimodel.AddressUiModel;
import com.ralremex.passenger.data.model.uimodel.AddressUiModelKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.BiFunction;

public final class UserProfileMapper implements BiFunction {
    public final UserProfile userProfile;

    public UserProfileMapper(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Argument order matches the Single.zip call: phone number string first, then address
        // response; swapping the sources would fail these casts.
        String phoneNumber = (String) obj;
        AddressResponse address = (AddressResponse) obj2;

        UserProfile userProfile = this.userProfile;
        Intrinsics.checkNotNullParameter(userProfile, "$userProfile");
        Intrinsics.checkNotNullExpressionValue(address, "address");

        AddressUiModel addressUiModel = AddressUiModelKt.toAddressUiModel(address);
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
        return UserProfileKt.toUserProfileUiModel(userProfile, addressUiModel, phoneNumber);
    }
}
