/*
 * Names DocumentCaptureBinding's views by the layout ids this front-side screen uses. Each
 * property only returns the binding's own view, so it holds no state and needs no call order.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.otherdocument

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import app.binding.DocumentCaptureBinding
import com.google.android.material.button.MaterialButton

/*
 * The front-side layout of this screen is bound with DocumentCaptureBinding; the screen names its
 * views by their layout ids.
 */

val DocumentCaptureBinding.btRetake: AppCompatButton
    get() = retakeButton

val DocumentCaptureBinding.btStartTakingPicture: MaterialButton
    get() = startPictureButton

val DocumentCaptureBinding.btUploadDocument: MaterialButton
    get() = uploadButton

val DocumentCaptureBinding.btUseThisImage: AppCompatButton
    get() = useImageButton

/**
 * This is a ConstraintLayout Group, so visibility set on it applies to every view the layout lists
 * in the group.
 */
val DocumentCaptureBinding.gActionCapture: Group
    get() = actionCaptureGroup

val DocumentCaptureBinding.gDocumentType: Group
    get() = documentTypeGroup

val DocumentCaptureBinding.ivInstructionPreview: AppCompatImageView
    get() = instructionPreview
