package androidx.fragment.app;

import androidx.navigation.Navigation;

import com.ralremex.passenger.R;

import kotlin.jvm.functions.Function0;

/**
 * The app's zero-argument lambda over a fragment, one kind per caller: kinds 6, 7 and 8 (TransactionNavigator,
 * OnboardingNavigator, SplashNavigator) give the NavController of the activity's main nav host (R.id.fcvMain), read
 * lazily once the fragment is attached.
 */
public final class p1 implements Function0<Object> {

    public final Fragment fragment;
    public final int kind;

    public p1(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
            case 7:
            case 8:
            default:
                return Navigation.findNavController(fragment.requireActivity(), R.id.fcvMain);
        }
    }
}
