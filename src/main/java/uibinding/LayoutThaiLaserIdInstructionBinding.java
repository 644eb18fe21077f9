package uibinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.fragment_thai_id_instruction, built by ThaiIdInstructionFragment.createViewBinding from the views it looks up.
 * The root is always the ConstraintLayout.
 */
public final class LayoutThaiLaserIdInstructionBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatButton btThaiLaserIdInstructionRetake;

  public final MaterialButton btThaiLaserIdInstructionStartTakingPicture;

  public final AppCompatButton btThaiLaserIdInstructionUseThisImage;

  public final Group gThaiLaserIdInstruction;

  public final AppCompatImageView ivThaiLaserIdInstructionPreview;

  public final AppCompatTextView tvThaiLaserIdInstructionContent;

  public final AppCompatTextView tvThaiLaserIdInstructionHeader;

  public LayoutThaiLaserIdInstructionBinding(ConstraintLayout rootView, AppCompatButton btThaiLaserIdInstructionRetake, MaterialButton btThaiLaserIdInstructionStartTakingPicture, AppCompatButton btThaiLaserIdInstructionUseThisImage, Group gThaiLaserIdInstruction, AppCompatImageView ivThaiLaserIdInstructionPreview, AppCompatTextView tvThaiLaserIdInstructionContent, AppCompatTextView tvThaiLaserIdInstructionHeader) {
    this.rootView = rootView;
    this.btThaiLaserIdInstructionRetake = btThaiLaserIdInstructionRetake;
    this.btThaiLaserIdInstructionStartTakingPicture = btThaiLaserIdInstructionStartTakingPicture;
    this.btThaiLaserIdInstructionUseThisImage = btThaiLaserIdInstructionUseThisImage;
    this.gThaiLaserIdInstruction = gThaiLaserIdInstruction;
    this.ivThaiLaserIdInstructionPreview = ivThaiLaserIdInstructionPreview;
    this.tvThaiLaserIdInstructionContent = tvThaiLaserIdInstructionContent;
    this.tvThaiLaserIdInstructionHeader = tvThaiLaserIdInstructionHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
