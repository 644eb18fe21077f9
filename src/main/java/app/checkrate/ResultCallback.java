package app.checkrate;

import app.auth.session.ImageFile;

/**
 * Callback that receives an image file.
 */
public interface ResultCallback {
    /**
     * Called with the resulting image file. The interface declares no error path.
     */
    void onResult(ImageFile imageFile);
}
