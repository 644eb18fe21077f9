package binding;

import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.fragment_thai_id_instruction, built by ThaiIdInstructionFragment.createViewBinding from the views it looks up.
 * The root is always the ScrollView.
 */
public final class LayoutThaiIdInstructionBinding implements ViewBinding {

  public final ScrollView rootView;

  public final AppCompatButton btThaiIdInstructionRetake;

  public final MaterialButton btThaiIdInstructionStartTakingPicture;

  public final AppCompatButton btThaiIdInstructionUseThisImage;

  public final Group gThaiIdInstruction;

  public final AppCompatImageView ivThaiIdInstructionPreview;

  public final AppCompatTextView tvThaiIdInstructionYourDocument;

  public LayoutThaiIdInstructionBinding(ScrollView rootView, AppCompatButton btThaiIdInstructionRetake, MaterialButton btThaiIdInstructionStartTakingPicture, AppCompatButton btThaiIdInstructionUseThisImage, Group gThaiIdInstruction, AppCompatImageView ivThaiIdInstructionPreview, AppCompatTextView tvThaiIdInstructionYourDocument) {
    this.rootView = rootView;
    this.btThaiIdInstructionRetake = btThaiIdInstructionRetake;
    this.btThaiIdInstructionStartTakingPicture = btThaiIdInstructionStartTakingPicture;
    this.btThaiIdInstructionUseThisImage = btThaiIdInstructionUseThisImage;
    this.gThaiIdInstruction = gThaiIdInstruction;
    this.ivThaiIdInstructionPreview = ivThaiIdInstructionPreview;
    this.tvThaiIdInstructionYourDocument = tvThaiIdInstructionYourDocument;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
