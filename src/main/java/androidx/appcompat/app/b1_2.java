package androidx.appcompat.app;

import android.view.View;

/**
 * Added (not in the first commit): the decor action bar as app.delegate.DelegatingAdapter's
 * animator-update case reads it (stands for WindowDecorActionBar): d is its container view, whose
 * parent is invalidated on each animation frame.
 */
public class b1_2 {

    public View d;
}
