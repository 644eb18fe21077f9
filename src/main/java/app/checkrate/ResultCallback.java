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

    /** The form side also takes the promo code and the amount to quote (the check-rate view model implements both). */
    void setPromoCode(String code);

    void requestQuote(String sendAmount);
}
