/*
 * Holds a non-null Drawable for a resource and hands out a fresh copy from its constant state when
 * one exists, or the same instance otherwise.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.google.android.play.core.appupdate.m_2;

public abstract class DrawableWrapper implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        // Rejects a null drawable at construction, so get never works on null.
        com.bumptech.glide.util.Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
