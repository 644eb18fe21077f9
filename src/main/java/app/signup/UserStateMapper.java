/*
 * Maps an upstream value to a user-related RxJava source for several signup screens, ignoring the
 * input and using only the stored view model. The index picks the source: indices 0, 1 and 2 all
 * return the current user profile, and any other index returns the current user state.
 */
package app.signup;

import com.ralremex.passenger.common.ui.user.UserViewModel;

public final class UserStateMapper implements io.reactivex.rxjava3.functions.Function {
    public final int index;
    public final UserViewModel model;

    public UserStateMapper(UserViewModel userViewModel, int i) {
        this.index = i;
        this.model = userViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        UserViewModel userViewModel = this.model;
        switch (i) {
            case 0:
                // AttachSelfieFragment
                return com.ralremex.passenger.ui.signup.attachselfie.UserProfileSingleKt.currentUserProfile(userViewModel);
            case 1:
                // EKycProfileFormFragment
                return com.ralremex.passenger.ui.signup.attachselfie.UserProfileSingleKt.currentUserProfile(userViewModel);
            case 2:
                // RegistrationFormFragment
                return com.ralremex.passenger.ui.signup.attachselfie.UserProfileSingleKt.currentUserProfile(userViewModel);
            default:
                // DocumentRequireFragment: the refreshed session state (the hub resolves where to resume from it)
                return userViewModel.currentUserState().firstOrError();
        }
    }
}
