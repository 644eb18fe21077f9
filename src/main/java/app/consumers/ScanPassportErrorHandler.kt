/*
 * Handles failures from passport scanning on a ScanPassportInstructionFragment. A
 * DefaultGetMrzInfoError or an MlKitWrapperException leads to the no-MRZ-detected screen; every
 * other error is shown to the user as a toast.
 */
package app.consumers

import app.ui.input.showToast
import com.ralremex.passenger.R
import com.ralremex.passenger.data.error.textrecognition.MrzInfoError
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel
import com.ralremex.passenger.lib.util.mlkit.MlKitWrapperException
import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionFragment

class ScanPassportErrorHandler(private val receiver: ScanPassportInstructionFragment) :
    Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    if (error is MrzInfoError.DefaultGetMrzInfoError || error is MlKitWrapperException) {
      // The parcel wraps the fragment's current cameraResultUri, and the instruction fragment's id
      // goes to navigate as its second argument.
      receiver.documentNavigator.navigate(
          ActionScanPassportToNoMrzDetected(ScanAlroLioParcel(receiver.cameraResultUri)),
          R.id.scanPassportInstructionFragment,
        )
    } else {
      // This branch also takes any MrzInfoError other than DefaultGetMrzInfoError; the toast text
      // is built from the context and the error.
      receiver.showToast(com.bumptech.glide.e_2.p(receiver.requireContext(), error))
    }
  }
}
