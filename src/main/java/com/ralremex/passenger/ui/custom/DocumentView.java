/*
 * A document tile with an icon, a title and an image preview. The view binding is created on the
 * first getBinding call, and every method works through it. Styled XML attributes set the icon,
 * the icon's size and the title size once, at construction. The setters change the same things
 * later but take dimension resource IDs rather than pixel values. resetPreview and
 * showPreviewImage switch between the empty upload look and a loaded image.
 */
package com.ralremex.passenger.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import coroutines.AppUtils;

import app.binding.ViewDocumentBinding;

import com.ralremex.passenger.R;
import com.facebook.share.internal.d_2;

import app.dispatch4.DispatchLambda;

import app.ui2.ViewUtilsKt;

import lazy.Lazy2;

import app.di.AttributeIds;

import app.ui.util.UiUtils;

public final class DocumentView extends ConstraintLayout {
    public Integer imageSize;
    public String title;
    public Drawable iconDrawable;
    public final Lazy2 bindingDelegate;

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding is held in a lazy delegate and built only on the first getBinding call,
        // which the attribute handling below triggers.
        this.bindingDelegate = new Lazy2(new DispatchLambda(context, 1, this));
        // Without attributes nothing is styled: the icon, its size and the title size keep the
        // layout's values, and iconDrawable stays null.
        if (attrs == null) {
            return;
        }
        // Attribute index 0 is the icon, 1 is the icon size in pixels and 2 is the title text size
        // in pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.pageAttrs);
        setIconDrawable(UiUtils.getDrawableFromAttr(0, context, typedArray));
        int imageSizeValue = typedArray.getDimensionPixelSize(1, 0);
        // A size of 0 means the attribute was not given, so the layout's own size is left in
        // place.
        if (imageSizeValue != 0) {
            ViewGroup.LayoutParams layoutParams = getBinding().previewView.getLayoutParams();
            layoutParams.width = imageSizeValue;
            layoutParams.height = imageSizeValue;
            getBinding().previewView.setLayoutParams(layoutParams);
        }
        AppCompatTextView appCompatTextView = getBinding().titleView;
        int textSizeValue = typedArray.getDimensionPixelSize(2, 0);
        // The array is recycled only after its last read, because a TypedArray must not be read
        // after recycle.
        typedArray.recycle();
        float sp;
        // A missing size falls back to 16sp. Otherwise the pixel value is converted to sp, because
        // setTextSize is called with COMPLEX_UNIT_SP.
        if (textSizeValue == 0) {
            sp = 16.0f;
        } else {
            sp = ViewUtilsKt.pxToSp(textSizeValue, appCompatTextView);
        }
        appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    private final ViewDocumentBinding getBinding() {
        return (ViewDocumentBinding) this.bindingDelegate.getValue();
    }

    public final Drawable getIconDrawable() {
        return this.iconDrawable;
    }

    public final Integer getImageSize() {
        return this.imageSize;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Undoes showPreviewImage: it restores the upload background, shows the icon and hides the
     * image view.
     */
    public final void resetPreview() {
        getBinding().rootView.setBackground(AppUtils.getDrawable(getContext(), R.drawable.bg_upload_document));
        ViewDocumentBinding binding = getBinding();
        AppCompatImageView appCompatImageView = binding.previewView;
        ViewUtilsKt.showView(appCompatImageView);
        AppCompatImageView appCompatImageView2 = binding.imagePreviewView;
        ViewUtilsKt.hideView(appCompatImageView2);
    }

    public final void showPreviewImage(Uri previewImageUri) {
        AppCompatImageView imagePreview = getBinding().imagePreviewView;
        ViewUtilsKt.showView(imagePreview);
        // A null Uri still switches to the image view but loads nothing into it, so it keeps
        // whatever content it had.
        if (previewImageUri != null) {
            d_2.n(imagePreview, previewImageUri);
        }
        AppCompatImageView appCompatImageView = getBinding().previewView;
        ViewUtilsKt.hideView(appCompatImageView);
        getBinding().rootView.setBackground(AppUtils.getDrawable(getContext(), R.drawable.bg_rounded_corner_white));
    }

    public final void setIconDrawable(Drawable value) {
        this.iconDrawable = value;
        getBinding().previewView.setImageDrawable(value);
    }

    /**
     * Takes a dimension resource ID, not pixels, and sets the icon's width and height to the same
     * value. A null value is stored but leaves the current size unchanged.
     */
    public final void setImageSize(Integer value) {
        this.imageSize = value;
        if (value == null) {
            return;
        }
        int imageSizeValue = value.intValue();
        int sizeInPx = getResources().getDimensionPixelSize(imageSizeValue);
        AppCompatImageView imageView = getBinding().previewView;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = sizeInPx;
        layoutParams.height = sizeInPx;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Also takes a dimension resource ID. A dimension that resolves to 0 px falls back to 16sp, as
     * in the constructor. Nothing is stored, which is why getTextSize returns null.
     */
    public final void setTextSize(Integer value) {
        if (value != null) {
            AppCompatTextView appCompatTextView = getBinding().titleView;
            int textSizePx = appCompatTextView.getResources().getDimensionPixelSize(value);
            appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizePx == 0 ? 16.0f : ViewUtilsKt.pxToSp(textSizePx, appCompatTextView));
        }
    }

    /**
     * Stores the title for getTitle and shows it at once. A null title shows as empty text.
     */
    public final void setTitle(String value) {
        this.title = value;
        getBinding().titleView.setText(this.title);
    }

    public final Integer getTextSize() {
        return null;
    }
}
