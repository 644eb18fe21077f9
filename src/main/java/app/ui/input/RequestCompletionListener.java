package app.ui.input;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import target.LoadTarget;

public final class RequestCompletionListener implements com.bumptech.glide.request.e_2 {
    public final int mode;
    public final so.a_2 onSuccess;
    public final so.a_2 onFailure;

    public RequestCompletionListener(so.a_2 onSuccess, so.a_2 onFailure, int mode) {
        this.mode = mode;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * Called with the loaded drawable. Each mode runs onSuccess when it is set, and a null
     * callback is skipped.
     */
    public final void a(Object obj, Object model, LoadTarget target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        switch (this.mode) {
            case 0:
                so.a_2 successCallback = this.onSuccess;
                if (successCallback != null) {
                    successCallback.invoke();
                    return;
                }
                return;
            default:
                so.a_2 callback = this.onSuccess;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
