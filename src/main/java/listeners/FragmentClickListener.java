package listeners;

import android.view.View;

import com.ralremex.passenger.ui.consent.ConsentFragment;

/**
 * The click listener the consent screen sets on its exit
 * text as (fragment, 2). Kind 2 leaves the onboarding flow through the fragment's navigator.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public FragmentClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((ConsentFragment) fragment).getDocumentNavigator().exitFlow();
    }
}
