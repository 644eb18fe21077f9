/*
 * Holds typed references to the views of a document-capture screen whose root is a ScrollView. The
 * static bind method looks up each required child by ID with
 * ViewFragmentUtilsKt.findViewByIdRecursive, in a fixed order, and builds the binding only when
 * every lookup returns a view. The nested document preview is wrapped in its own
 * DocumentItemBinding. If a lookup comes back null, bind stops there and throws a
 * NullPointerException naming that resource, so later IDs are not checked. getRoot and b both hand
 * back the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import app.ui.binding.DocumentItemBinding;
import app.ui.input.ViewFragmentUtilsKt;

import com.ralremex.passenger.R;
import com.google.android.material.button.MaterialButton;

public final class DocumentCaptureBinding implements androidx.viewbinding.ViewBinding {

  // Layout variant selector; every variant uses the scroll view as root
  public final int type;

  public final ScrollView scrollView;

  public final AppCompatButton retakeButton;

  public final MaterialButton startPictureButton;

  public final MaterialButton uploadButton;

  public final AppCompatButton useImageButton;

  public final Group actionCaptureGroup;

  public final Group documentTypeGroup;

  public final AppCompatImageView instructionPreview;

  /**
   * Built by DocumentItemBinding.bind from the lDocumentPreview view, so the preview's own
   * children are reached through this nested binding rather than as fields here.
   */
  public final DocumentItemBinding documentPreview;

  public final AppCompatTextView instructionHeader;

  public DocumentCaptureBinding(ScrollView scrollView, AppCompatButton retakeButton,
      MaterialButton startPictureButton, MaterialButton uploadButton,
      AppCompatButton useImageButton, Group actionCaptureGroup, Group documentTypeGroup,
      AppCompatImageView instructionPreview, DocumentItemBinding documentPreview,
      AppCompatTextView instructionHeader, int type) {
    this.type = type;
    this.scrollView = scrollView;
    this.retakeButton = retakeButton;
    this.startPictureButton = startPictureButton;
    this.uploadButton = uploadButton;
    this.useImageButton = useImageButton;
    this.actionCaptureGroup = actionCaptureGroup;
    this.documentTypeGroup = documentTypeGroup;
    this.instructionPreview = instructionPreview;
    this.documentPreview = documentPreview;
    this.instructionHeader = instructionHeader;
  }

  /**
   * The switch has only a default branch, so b returns the scroll view for every type value, the
   * same view getRoot returns.
   */
  public final View b() {
    switch (type) {
      default:
        return scrollView;
    }
  }

  public final ScrollView getRoot() {
    return scrollView;
  }

  /**
   * Precondition: rootView must itself be a ScrollView, because it is cast only in the final
   * return, so a different root type fails with ClassCastException after all lookups have
   * succeeded.
   */
  public static DocumentCaptureBinding bind(View rootView) {
    // id is set before each lookup so that, when a lookup breaks out of the labeled block, it
    // still holds the ID that was not found and the error message names the right view.
    int id;
    // Each break leaves this block and skips the return, falling through to the error path below;
    // the only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.bTopView;
      // This barrier, like the tvInstructionContent and tvInstructionYourDocument text views
      // checked later, must be present for bind to succeed, although it is not passed to the
      // constructor.
      Barrier bTopView = (Barrier) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.bTopView, rootView);
      if (bTopView == null) {
        break missingId;
      }

      id = R.id.btRetake;
      AppCompatButton btRetake = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btRetake, rootView);
      if (btRetake == null) {
        break missingId;
      }

      id = R.id.btStartTakingPicture;
      MaterialButton btStartTakingPicture = (MaterialButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btStartTakingPicture, rootView);
      if (btStartTakingPicture == null) {
        break missingId;
      }

      id = R.id.btUploadDocument;
      MaterialButton btUploadDocument = (MaterialButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btUploadDocument, rootView);
      if (btUploadDocument == null) {
        break missingId;
      }

      id = R.id.btUseThisImage;
      AppCompatButton btUseThisImage = (AppCompatButton) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.btUseThisImage, rootView);
      if (btUseThisImage == null) {
        break missingId;
      }

      id = R.id.gActionCapture;
      Group gActionCapture = (Group) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.gActionCapture, rootView);
      if (gActionCapture == null) {
        break missingId;
      }

      id = R.id.gDocumentType;
      Group gDocumentType = (Group) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.gDocumentType, rootView);
      if (gDocumentType == null) {
        break missingId;
      }

      id = R.id.ivInstructionPreview;
      AppCompatImageView ivInstructionPreview = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivInstructionPreview, rootView);
      if (ivInstructionPreview == null) {
        break missingId;
      }

      id = R.id.lDocumentPreview;
      View lDocumentPreview = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.lDocumentPreview, rootView);
      if (lDocumentPreview == null) {
        break missingId;
      }
      // Runs only after the null check above, so DocumentItemBinding.bind always receives a
      // non-null view.
      DocumentItemBinding binding_lDocumentPreview = DocumentItemBinding.bind(lDocumentPreview);

      id = R.id.tvInstructionContent;
      AppCompatTextView tvInstructionContent = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvInstructionContent, rootView);
      if (tvInstructionContent == null) {
        break missingId;
      }

      id = R.id.tvInstructionHeader;
      AppCompatTextView tvInstructionHeader = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvInstructionHeader, rootView);
      if (tvInstructionHeader == null) {
        break missingId;
      }

      id = R.id.tvInstructionYourDocument;
      AppCompatTextView tvInstructionYourDocument = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvInstructionYourDocument, rootView);
      if (tvInstructionYourDocument == null) {
        break missingId;
      }

      // The final argument fixes type at 0, which b handles through its default branch.
      return new DocumentCaptureBinding((ScrollView) rootView, btRetake, btStartTakingPicture,
          btUploadDocument, btUseThisImage, gActionCapture, gDocumentType, ivInstructionPreview,
          binding_lDocumentPreview, tvInstructionHeader, 0);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name rather than an integer; this lookup happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
