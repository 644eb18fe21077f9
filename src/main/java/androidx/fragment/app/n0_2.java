package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/**
 * Back-press callback that runs the given function (the callback the app's setOnBackPressed helper
 * adds to the activity's OnBackPressedDispatcher for a fragment). It is enabled from the start.
 */
public final class n0_2 extends OnBackPressedCallback {
    private final Function0 onBackPressed;

    public n0_2(Function0 onBackPressed) {
        super(true);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackPressed.invoke();
    }
}
