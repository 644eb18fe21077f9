/*
 * One RxJava Consumer whose behavior comes from the type tag given at construction, with target a
 * UserProfileFragment for tags 0 and 1 and a UserProfileViewModel otherwise. Tag 0 writes a
 * UserProfileUiModel into the fragment's binding and hides the loading skeleton, and tag 1 hides
 * the skeleton and shows the error as a toast. Any other tag takes a user state and, for a
 * verified login, zips two Singles through UserProfileMapper into a UserProfileUiModel pushed to
 * the view model's subject, with failures wired to its error subject.
 */
package app.profile3;

import android.content.Context;
import android.widget.TextView;

import app.payment.UserProfile;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import com.ralremex.passenger.data.model.uimodel.AddressUiModel;
import com.ralremex.passenger.ui.main.more.profile.UserProfileFragment;
import com.ralremex.passenger.ui.main.more.profile.UserProfileViewModel;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import kotlin.jvm.internal.Intrinsics;
import app.auth.session.ImageFile;
import app.auth.session.LoggedInVerified;

import app.ui.input.ViewFragmentUtilsKt;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.ui2.ViewUtilsKt;

import app.util2.ObservableUtils;

import app.binding.UserProfileBinding;

import app.uimodel.UserProfileUiModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class UserProfileConsumer implements Consumer {
    public final int type;
    public final Object target;


    public UserProfileConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // target is cast per tag, so a target of the wrong type for its tag fails with
        // ClassCastException on the first accept.
        switch (type) {
            case 0:
                UserProfileFragment userProfileFragment = (UserProfileFragment) this.target;
                UserProfileUiModel user = (UserProfileUiModel) obj;
                int i = 0;

                UserProfileBinding binding = (UserProfileBinding) userProfileFragment.getBinding();
                TextView textView = binding.tvUserProfileMemberNumber;
                Intrinsics.checkNotNullExpressionValue(textView, "tvUserProfileMemberNumber");
                ViewUtilsKt.showView(textView);
                UserAvatarWithCountryFlagView userAvatarWithCountryFlagView = binding.uaUserProfileUserAvatar;
                Intrinsics.checkNotNullExpressionValue(userAvatarWithCountryFlagView, "uaUserProfileUserAvatar");
                String userFullname = user.userFullname;
                int avatarStable = 0;
                userAvatarWithCountryFlagView.setUserInfo(userFullname, null);
                binding.tvUserProfileName.setText(user.displayName);
                binding.tvUserProfileMemberNumber.setText(userProfileFragment.getString(R.string.user_profile_member_no, user.memberNumber));
                binding.userProfileGender.setValue(c_2.c(user.gender));
                binding.userProfileDateOfBirth.setValue(user.dateOfBirth);
                binding.userProfileNationality.setValue(c_2.c(user.nationality));
                binding.userProfilePhoneNumber.setValue(user.phoneNumber);
                binding.userProfileEmail.setValue(user.email);
                binding.userProfileOccupation.setValue(user.occupation);
                AddressUiModel address = user.address;
                // When address is null, none of the address rows is touched, so they keep whatever
                // values an earlier render set rather than being cleared.
                if (address != null) {
                    binding.userProfileAddressType.setValue(c_2.c(address.getType()));
                    binding.userProfileHouseNumber.setValue(address.getHouseNumber());
                    binding.userProfileBuildingNumber.setValue(address.getBuildingNumber());
                    binding.userProfileBuildingName.setValue(address.getBuildingName());
                    binding.userProfileStreetName.setValue(address.getStreetName());
                    binding.userProfileSubDistrict.setValue(address.getSubDistrict());
                    binding.userProfileDistrict.setValue(address.getDistrict());
                    binding.userProfileProvince.setValue(address.getProvince());
                    binding.userProfileCountry.setValue(address.getCountry());
                    binding.userProfilePostCode.setValue(address.getPostCode());
                }

                SkeletonLayout skeletonLayout = binding.slUserProfile;
                Intrinsics.checkNotNullExpressionValue(skeletonLayout, "slUserProfile");
                // The skeleton is hidden only after every row is filled, so the placeholder stays
                // up until the content is complete.
                userProfileFragment.setSkeletonVisible(skeletonLayout, false);
                return;
            case 1:
                UserProfileFragment userProfileFragment2 = (UserProfileFragment) this.target;
                Throwable error = (Throwable) obj;
                int j = 0;
                SkeletonLayout skeletonLayout2 = ((UserProfileBinding) userProfileFragment2.getBinding()).slUserProfile;
                Intrinsics.checkNotNullExpressionValue(skeletonLayout2, "binding.slUserProfile");
                // The error path also hides the skeleton so the screen does not stay in its
                // loading state after a failure.
                userProfileFragment2.setSkeletonVisible(skeletonLayout2, false);
                Context requireContext = userProfileFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ViewFragmentUtilsKt.showToast(userProfileFragment2, e_2.p(requireContext, error));
                return;
            default:
                UserProfileViewModel userProfileViewModel = (UserProfileViewModel) this.target;
                ImageFile state = (ImageFile) obj;
                userProfileViewModel.getClass();

                // Throws if the emitted state is null, before any subject is touched.
                Intrinsics.checkNotNullParameter(state, "userState");
                boolean z = state instanceof LoggedInVerified;


                PublishSubject errorObserver = userProfileViewModel._error;
                if (!z) {
                    // Any state other than a verified login reports an IllegalArgumentException on
                    // the error subject and starts no request.
                    errorObserver.onNext(new IllegalArgumentException());
                } else {
                    LoggedInVerified loggedInVerified = (LoggedInVerified) state;
                    UserProfile userProfile = loggedInVerified.userProfile;
                    // Both Singles are built from the same UserProfile; the first supplies the
                    // phone number string and the second the address response, the order
                    // UserProfileMapper casts them in.
                    Single executeSingle = userProfileViewModel.userRepository.executeSingle(userProfile);
                    Single flatMap = userProfileViewModel.sessionStore.executeSingle(userProfile);

                    // Single.zip calls the mapper only when both sources succeed; if either fails,
                    // the zipped Single fails with that error instead.
                    Single userProfileInformation = Single.zip(executeSingle, flatMap, new UserProfileMapper(userProfile));

                    BehaviorSubject mutableValue = userProfileViewModel._userProfileUiModel;
                    Intrinsics.checkNotNullExpressionValue(mutableValue, "_userProfileUiModel");

                    // The tag 0 adapter feeds the BehaviorSubject, which keeps the latest UI model
                    // for later subscribers; the tag 1 adapter wraps the error subject.
                    OnNextAdapter OnNextAdapter = new OnNextAdapter(mutableValue, 0);
                    Intrinsics.checkNotNullExpressionValue(errorObserver, "_error");

                    OnNextAdapter OnNextAdapter2 = new OnNextAdapter(errorObserver, 1);
                    // The subscription is registered through addDisposable rather than kept in a
                    // local, so the view model holds the handle needed to dispose it.
                    userProfileViewModel.addDisposable(ObservableUtils.subscribe(userProfileInformation, OnNextAdapter2, OnNextAdapter));
                }
        }
    }
}
