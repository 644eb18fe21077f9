/*
 * Shows a live camera preview and takes a single still photo, passing the result to the listener
 * that imageSavedListener builds from the context. onViewCreated creates a single-thread executor
 * and registers a display listener. Once the viewfinder is laid out, it builds the ImageCapture
 * use case and then requests the CameraX provider. Preview and capture are bound to the view
 * lifecycle only after the provider future completes on the main thread. The toolbar's right
 * button takes the picture, the display listener keeps the capture rotation in step with the
 * screen, and onDestroyView undoes the executor and listener setup.
 */
package com.ralremex.passenger.ui.signup.camera

import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import android.annotation.SuppressLint
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.ui.custom.BlackSilhouetteView

import binding.CameraCaptureBinding
import app.navigation.actions.Navigator
import app.onboarding.navigation.OnboardingNavigator
import schedulers.SchedulersProvider
import io.reactivex.rxjava3.subjects.BehaviorSubject as MutableValue
import util.AmountFormatter
import views.ViewLookup

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CameraCaptureFragment :
    Hilt_CameraCaptureFragment<CameraCaptureBinding>() {

    /**
     * Built inside the viewfinder's post callback before prepareCameraProvider runs, so it is null
     * until the view is laid out; the capture click's ?. call does nothing while it is still null.
     */
    var imageCapture: ImageCapture? = null
    /**
     * Created anew in each onViewCreated and shut down in onDestroyView; takePicture delivers its
     * callbacks on it.
     */
    lateinit var cameraExecutor: ExecutorService
    lateinit var outputDirectory: File

    /**
     * Lazy because requireContext() throws before the fragment is attached; each use casts the
     * result to DisplayManager.
     */
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE)
    }

    /**
     * Backing value for displayId, -1 until something sets it; onDisplayChanged updates the
     * rotation only for a display whose id equals it.
     */
    private var cameraIndex = -1

    /** The preview's display id as the camera setup task (g_2 kind 5) sets it; the display listener compares against it. */
    var displayId: Int
        get() = cameraIndex
        set(value) {
            cameraIndex = value
        }

    /** The captured file (onNext) or the capture failure (onError), as camera.CaptureFragmentCallback handles them. */
    val resultSubject: io.reactivex.rxjava3.subjects.PublishSubject<File> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    /**
     * Defaults to the back lens and is overwritten from the navigation arguments in onViewCreated.
     */
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Rebuilt each time the provider listener runs, with the viewfinder's rotation at that moment.
     */
    var preview: Preview? = null

    private val navArgs by navArgs<CameraCaptureFragmentArgs>()

    /** The screen's arguments as the close and result handlers (app.ui.camera) read them, `viewModel.value.mode`. */
    val viewModel: Lazy<CameraCaptureFragmentArgs> = navArgs()

    @Inject
    lateinit var onboardingNavigator: OnboardingNavigator

    @Inject
    lateinit var navigator: Navigator

    /** The navigator the close handler opens the care indicator with. */
    val documentNavigator: OnboardingNavigator
        get() = onboardingNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    var cameraProvider: ProcessCameraProvider? = null
    private val captureDisposables: MutableValue<Any> = MutableValue.create()

    /**
     * Inflates the layout and looks up each required child in a fixed order, and the first one
     * missing stops the chain. For example, if the toolbar and overlay are found but
     * ibCameraCapture is not, missingId is R.id.ibCameraCapture when the throw is reached, and
     * that resource name goes into the exception message.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CameraCaptureBinding {
        val view = inflater.inflate(R.layout.fragment_camera_capture, container, false)
        // Tracks the view that is looked up, so a missing one can be reported
        var missingId = R.id.atCameraCapture
        val atCameraCapture = ViewLookup.findChildViewById(R.id.atCameraCapture, view) as AppToolbar?
        if (atCameraCapture != null) {
            missingId = R.id.bsvCameraCaptureOverlay
            val bsvCameraCaptureOverlay =
                ViewLookup.findChildViewById(R.id.bsvCameraCaptureOverlay, view) as BlackSilhouetteView?
            if (bsvCameraCaptureOverlay != null) {
                missingId = R.id.ibCameraCapture
                val ibCameraCapture =
                    ViewLookup.findChildViewById(R.id.ibCameraCapture, view) as AppCompatImageButton?
                if (ibCameraCapture != null) {
                    missingId = R.id.ivCameraCaptureOverlay
                    val ivCameraCaptureOverlay =
                        ViewLookup.findChildViewById(R.id.ivCameraCaptureOverlay, view) as AppCompatImageView?
                    if (ivCameraCaptureOverlay != null) {
                        missingId = R.id.pvCameraCaptureViewFinder
                        val pvCameraCaptureViewFinder =
                            ViewLookup.findChildViewById(R.id.pvCameraCaptureViewFinder, view) as PreviewView?
                        if (pvCameraCaptureViewFinder != null) {
                            missingId = R.id.tvCameraCaptureInstruction
                            val tvCameraCaptureInstruction =
                                ViewLookup.findChildViewById(R.id.tvCameraCaptureInstruction, view) as TextView?
                            if (tvCameraCaptureInstruction != null) {
                                return CameraCaptureBinding(
                                    view as ConstraintLayout,
                                    atCameraCapture,
                                    bsvCameraCaptureOverlay,
                                    ibCameraCapture,
                                    ivCameraCaptureOverlay,
                                    pvCameraCaptureViewFinder,
                                    tvCameraCaptureInstruction
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Reverses onViewCreated: the executor stops accepting new work, and unregistering the
     * listener stops rotation updates once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        cameraExecutor.shutdown()

        (displayManager as DisplayManager).unregisterDisplayListener(
            displayListener
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh executor is needed for each view because the one from the previous view was shut
        // down and cannot be restarted; the display listener registered next is removed again in
        // onDestroyView.
        cameraExecutor = Executors.newSingleThreadExecutor()

        (displayManager as DisplayManager).registerDisplayListener(
            displayListener,
            null
        )

        outputDirectory = AmountFormatter.getOutputDirectory(this)

        lensFacing = navArgs.lensFacing

        getBinding().run {

            // post defers setup until the viewfinder is attached, because its display is null
            // before then and the target rotation reads display.rotation.
            pvCameraCaptureViewFinder.post {

                imageCapture = ImageCapture.Builder().build().apply {
                    targetRotation = pvCameraCaptureViewFinder.display.rotation
                }

                // Runs after imageCapture is assigned, since the provider listener binds
                // imageCapture together with the preview.
                prepareCameraProvider()
            }

            atCameraCapture.leftButtonListener = { navigateBack() }

            // The coroutine runs on Dispatchers.IO within the view lifecycle scope, so it is
            // cancelled with the view; takePicture returns without waiting and reports through the
            // listener on cameraExecutor.
            atCameraCapture.rightButtonListener = {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        imageCapture?.takePicture(cameraExecutor, imageSavedListener(requireContext()))
                    } catch (e: Exception) {
                        // Any exception thrown while issuing the capture shows its message and
                        // then leaves the screen.
                        appToast(e.message)
                        navigateBack()
                    }
                }
            }

            // Without an instruction argument the text view keeps the text from the layout.
            navArgs.instruction?.let {
                com.bumptech.glide.d_2.m(tvCameraCaptureInstruction, it)
            }

        }

    }

    /**
     * Only display changes are handled; additions and removals are ignored.
     */
    private val displayListener =
        object : DisplayManager.DisplayListener {

            override fun onDisplayAdded(displayId: Int) {}

            override fun onDisplayRemoved(displayId: Int) = Unit

            // Evaluates to Unit when the fragment has no view; otherwise it changes the capture
            // rotation only when the changed display's id matches cameraIndex.
            override fun onDisplayChanged(displayId: Int) = view?.let { view ->
                if (displayId == this@CameraCaptureFragment.cameraIndex) {
                    imageCapture?.targetRotation = view.display.rotation
                }
            } ?: Unit
        }

    @SuppressLint("UnsafeOptInUsageError")
    private fun prepareCameraProvider() {

        // getInstance returns a future, and the listener runs on the main executor because
        // lifecycle binding and view reads must happen on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(
            requireContext()
        )

        cameraProviderFuture.addListener({

            // A view destroyed before the provider is ready is left alone.
            if (view == null) return@addListener

            cameraProvider = cameraProviderFuture.get()
            // The viewfinder is laid out by now, so its display can be read for the preview's
            // target rotation.
            val rotation = getBinding().pvCameraCaptureViewFinder.display.rotation

            // Prefers the back camera and falls back to the front one; a device with neither
            // throws on the main thread.
            val cameraSelector = when {
                cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true -> {
                    CameraSelector.DEFAULT_BACK_CAMERA
                }
                cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true -> CameraSelector.DEFAULT_FRONT_CAMERA
                else -> {
                    throw IllegalStateException("Back and front camera are unavailable")
                }
            }

            // 1080x1920 is only a target, and CameraX may choose the nearest size the camera
            // supports.
            preview = Preview.Builder()
                .setTargetResolution(Size(IMAGE_WIDTH, IMAGE_HEIGHT))
                .setTargetRotation(rotation)
                .build()

            cameraProvider?.apply {

                // Clears use cases bound earlier, for example from a previous view of this
                // fragment, before the new preview and capture are bound.
                unbindAll()

                preview?.setSurfaceProvider(getBinding().run {
                    pvCameraCaptureViewFinder.surfaceProvider
                })

                // Binding to viewLifecycleOwner means the camera is released when the view is
                // destroyed, not when the fragment is.
                bindToLifecycle(
                    viewLifecycleOwner,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private const val IMAGE_WIDTH = 1080
        private const val IMAGE_HEIGHT = 1920
    }
}
