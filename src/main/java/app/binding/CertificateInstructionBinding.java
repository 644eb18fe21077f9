/*
 * Holds the seven views of fragment_certificate_instruction as final fields set once through the
 * constructor. There is no inflate or bind here, so whatever creates it must find the views and
 * pass them in the constructor's order.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_certificate_instruction.
 */
public final class CertificateInstructionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atCertificateInstruction;
    public final AppCompatButton btCertificateInstructionRetake;
    public final MaterialButton btCertificateInstructionTakePhoto;
    public final AppCompatButton btCertificateInstructionUseThisImage;
    /**
     * A ConstraintLayout Group, which sets the visibility of every view it references at once.
     */
    public final Group gCertificateInstruction;
    public final AppCompatImageView ivCertificateInstructionPreview;

    /**
     * Retake and use-this-image are both AppCompatButton, so swapping those arguments compiles and
     * binds the wrong views.
     */
    public CertificateInstructionBinding(ConstraintLayout root, AppToolbar atCertificateInstruction, AppCompatButton btCertificateInstructionRetake, MaterialButton btCertificateInstructionTakePhoto, AppCompatButton btCertificateInstructionUseThisImage, Group gCertificateInstruction, AppCompatImageView ivCertificateInstructionPreview) {
        this.root = root;
        this.atCertificateInstruction = atCertificateInstruction;
        this.btCertificateInstructionRetake = btCertificateInstructionRetake;
        this.btCertificateInstructionTakePhoto = btCertificateInstructionTakePhoto;
        this.btCertificateInstructionUseThisImage = btCertificateInstructionUseThisImage;
        this.gCertificateInstruction = gCertificateInstruction;
        this.ivCertificateInstructionPreview = ivCertificateInstructionPreview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
