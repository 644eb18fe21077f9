package databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import app.binding.DocumentCaptureBinding
import app.binding.ToolbarLayoutBinding

/**
 * The proof-of-funds instruction screen's binding (a toolbar over
 * one document capture layout) under the name its callers use, with the capture views under their
 * layout ids.
 */
typealias FragmentProofOfFundsDocumentInstructionBinding = ToolbarLayoutBinding

/** The front-document capture layout. */
val ToolbarLayoutBinding.lFrontDocument: DocumentCaptureBinding
    get() = content

val DocumentCaptureBinding.gActionCapture: Group
    get() = actionCaptureGroup

val DocumentCaptureBinding.gDocumentType: Group
    get() = documentTypeGroup

val DocumentCaptureBinding.ivInstructionPreview: AppCompatImageView
    get() = instructionPreview
