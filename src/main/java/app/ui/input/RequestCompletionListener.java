/*
 * Adapts Glide's RequestListener to two optional no-argument callbacks: onSuccess runs when a
 * resource is ready and onFailure when a load fails. Both mode values take the same path in
 * onResourceReady, and a null callback is skipped.
 */
package app.ui.input;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

public final class RequestCompletionListener implements com.bumptech.glide.request.RequestListener {
    public final int mode;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final kotlin.jvm.functions.Function0 onFailure;

    public RequestCompletionListener(kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, int mode) {
        this.mode = mode;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * Returning false lets Glide deliver the resource to the target as usual. The resource is cast
     * to Drawable, so this listener only fits requests that load drawables.
     */
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        switch (this.mode) {
            case 0:
                kotlin.jvm.functions.Function0 successCallback = this.onSuccess;
                if (successCallback != null) {
                    successCallback.invoke();
                    return false;
                }
                return false;
            default:
                kotlin.jvm.functions.Function0 callback = this.onSuccess;
                if (callback != null) {
                    callback.invoke();
                    return false;
                }
                return false;
        }
    }

    /**
     * RequestListener's failure callback (the decompiled class kept only the success one):
     * runs onFailure when it is set, and leaves the failure to Glide's own handling.
     */
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target target, boolean isFirstResource) {
        if (this.onFailure != null) {
            this.onFailure.invoke();
        }
        return false;
    }
}
