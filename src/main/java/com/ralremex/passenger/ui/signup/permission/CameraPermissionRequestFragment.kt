/*
 * Decides whether the camera screen may open, and has no view logic of its own. On creation it
 * checks the camera permission, plus audio recording when the destination is CAMERA_RECORD. If
 * every permission is already granted it moves on at once; otherwise it asks for them through
 * RxPermissions and moves on or navigates up depending on the answer. Forward navigation goes
 * through OnboardingNavigator and is chosen by the destination argument.
 */
package com.ralremex.passenger.ui.signup.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.signup.camera.ActionToCameraCapture
import app.signup.camera.CameraPermissionFragmentArgs
import com.ralremex.passenger.R
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.onboarding.navigation.OnboardingNavigator

@AndroidEntryPoint
class CameraPermissionRequestFragment : Hilt_CameraPermissionRequestFragment() {

    @Inject
    lateinit var documentNavigator: OnboardingNavigator

    @Inject
    lateinit var rxPermissions: RxPermissions

    /**
     * Despite its name, this holds the navigation arguments; destination, lensFacing and
     * instruction are all read from it.
     */
    private val viewModel: CameraPermissionFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: destination CAMERA_RECORD gives the list CAMERA and RECORD_AUDIO; any other
        // destination gives CAMERA alone.
        val permissions = arrayListOf(Manifest.permission.CAMERA).also {
            // Only if it's: start camera record
            if (viewModel.destination == CameraPermissionRequestDestination.CAMERA_RECORD) {
                it.add(Manifest.permission.RECORD_AUDIO)
            }
        }
        val context = requireContext()
        // All permissions must already be granted to skip the request; if even one is missing, the
        // whole list is requested again.
        val hasCameraPermission = permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (hasCameraPermission) {
            navigateByDestination()
        } else {
            // RxPermissions emits a single combined result, which is true only when every
            // requested permission was granted.
            disposables.add(
                rxPermissions.request(*permissions.toTypedArray())
                    .subscribe { granted ->
                        if (granted) {
                            navigateByDestination()
                        } else {
                            // On denial the user is sent back instead of onward, so the camera
                            // screen is never opened without permission.
                            navigateUp()
                        }
                    }
            )
        }
    }

    /**
     * Each branch passes this screen's destination id along with the directions. Destinations not
     * listed here do nothing, which leaves the user on this screen.
     */
    fun navigateByDestination() {
        when (viewModel.destination) {
            CameraPermissionRequestDestination.CAMERA_RECORD -> {
                documentNavigator.navigate(
                    ActionOnlyNavDirections(R.id.action_CameraPermissionRequestFragment_to_CameraRecordFragment),
                    R.id.cameraPermissionRequestFragment
                )
            }
            // CAMERA_CAPTURE and COMMON_CAMERA_CAPTURE build the same ActionToCameraCapture. The
            // destination is forwarded along with lensFacing and instruction, so the capture
            // screen can still tell which of the two it came from.
            CameraPermissionRequestDestination.CAMERA_CAPTURE -> {
                documentNavigator.navigate(
                    ActionToCameraCapture(
                        lensFacing = viewModel.lensFacing,
                        destination = viewModel.destination,
                        instruction = viewModel.instruction
                    ),
                    R.id.cameraPermissionRequestFragment
                )
            }
            CameraPermissionRequestDestination.COMMON_CAMERA_CAPTURE -> {
                documentNavigator.navigate(
                    ActionToCameraCapture(
                        lensFacing = viewModel.lensFacing,
                        destination = viewModel.destination,
                        instruction = viewModel.instruction
                    ),
                    R.id.cameraPermissionRequestFragment
                )
            }
            else -> Unit
        }
    }

    // UiEventConsumer kind 5 (the permission result) calls this when the camera
    // permission is granted: the screen goes on as when it was already granted.
    fun onPermissionGranted() = navigateByDestination()
}
