package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_document (the document upload tile of DocumentView): the title, the picked
 * image's preview and the icon shown before a picture is chosen.
 */
public final class ViewDocumentBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView imagePreviewView;
    public final AppCompatImageView previewView;

    public ViewDocumentBinding(ConstraintLayout rootView, AppCompatTextView titleView, AppCompatImageView imagePreviewView, AppCompatImageView previewView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.imagePreviewView = imagePreviewView;
        this.previewView = previewView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
