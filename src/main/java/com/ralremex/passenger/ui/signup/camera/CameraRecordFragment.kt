/*
 * Shows a back-camera preview and records a short video, with starting, stopping and timing
 * handled by CameraRecordViewModel. onViewCreated creates the executor and sets the progress bar's
 * maximum. It defers camera setup until the viewfinder is laid out and subscribes the view to the
 * view model's timer, instruction, recording, saved and navigation streams. When the provider
 * future completes, a preview and a VideoCapture built on a Recorder are bound to the view
 * lifecycle, and the view model is prepared if it is still idle. The rec button starts or stops
 * recording according to its current label, and a recording reported as saved closes the screen.
 */
package com.ralremex.passenger.ui.signup.camera

import com.ralremex.passenger.ui.signup.getBinding
import com.ralremex.passenger.ui.signup.binding
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.video.VideoCapture as e2_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar

import binding.CameraRecordBinding
import app.navigation.actions.Navigator
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import schedulers.SchedulersProvider
import views.ViewLookup

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

@AndroidEntryPoint
class CameraRecordFragment :
    Hilt_CameraRecordFragment<CameraRecordBinding>() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Null until set; outputVideoFile and getOutputDirectory both fall back to the cache folder
     * while it is null.
     */
    private var outputDirectory: File? = null

    /** The recording in progress, stopped by the close and state handlers (app.ui.camera); none is started here. */
    var activeRecording: androidx.camera.video.Recording? = null

    /** The file the recorded video is saved to (in outputDirectory, else the cache folder); its path is the screen's result. */
    val outputVideoFile: File by lazy { File(outputDirectory ?: requireContext().cacheDir, "camera_record.mp4") }

    /** The file of the recording being captured, set by the capture call before it starts. */
    var videoFile: File? = null

    /**
     * Created in each onViewCreated and shut down in onDestroyView.
     */
    lateinit var cameraExecutor: ExecutorService

    /**
     * Assigned on the main thread once the provider future completes.
     */
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Holds the view-model subscriptions made in onViewCreated. clear, unlike dispose, leaves the
     * container able to take the subscriptions of the next view.
     */
    @JvmField val disposables = CompositeDisposable()

    /**
     * Scoped to the fragment rather than its view, so its state outlives a recreated view;
     * prepareCameraProvider reads its eventState to decide whether to prepare it.
     */
    private val cameraViewModel by viewModels<CameraRecordViewModel>()

    /** The screen's view model as the camera setup task (g_2) and the record click (SwitchClickListener) reach it. */
    @JvmName("getCameraRecordViewModel")
    fun getCameraViewModel(): CameraRecordViewModel = cameraViewModel

    /** The same view model, as the video-saved callback (androidx.camera.core.d2_2) reaches it. */
    fun getViewModelHolder(): CameraRecordViewModel = cameraViewModel

    /** The recording timer subscription of the latest rec click (SwitchClickListener). */
    @JvmField var recordDisposable: Disposable? = null

    /** The folder recorded videos are written to (the cache folder until one is set). */
    fun getOutputDirectory(): File = outputDirectory ?: requireContext().cacheDir

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Created in the provider listener; until it exists, every rec click goes to stopRecording.
     */
    var videoCapture: e2_2? = null

    override fun isLightStatusBar(): Boolean
        = false

    /**
     * Uses the same lookup chain as the capture screen: children are checked in order, and the
     * first one missing names the exception. The binding gets the root plus six views.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CameraRecordBinding {
        val view = inflater.inflate(R.layout.fragment_camera_record, container, false)
        // Tracks the view that is looked up, so a missing one can be reported
        var missingId = R.id.atCameraRecord
        val atCameraRecord = ViewLookup.findChildViewById(R.id.atCameraRecord, view) as AppToolbar?
        if (atCameraRecord != null) {
            missingId = R.id.btCameraRecordRec
            val btCameraRecordRec = ViewLookup.findChildViewById(R.id.btCameraRecordRec, view) as Button?
            if (btCameraRecordRec != null) {
                missingId = R.id.ivCameraRecordCaptureFrame
                // Only the presence of this view is checked; it is not passed into the binding.
                if ((ViewLookup.findChildViewById(R.id.ivCameraRecordCaptureFrame, view) as AppCompatImageView?) != null) {
                    missingId = R.id.ivCameraRecordInstruction
                    val ivCameraRecordInstruction =
                        ViewLookup.findChildViewById(R.id.ivCameraRecordInstruction, view) as AppCompatImageView?
                    if (ivCameraRecordInstruction != null) {
                        missingId = R.id.pbCameraRecord
                        val pbCameraRecord = ViewLookup.findChildViewById(R.id.pbCameraRecord, view) as ProgressBar?
                        if (pbCameraRecord != null) {
                            missingId = R.id.pvCameraRecordViewFinder
                            val pvCameraRecordViewFinder =
                                ViewLookup.findChildViewById(R.id.pvCameraRecordViewFinder, view) as PreviewView?
                            if (pvCameraRecordViewFinder != null) {
                                missingId = R.id.tvCameraRecordInstruction
                                val tvCameraRecordInstruction =
                                    ViewLookup.findChildViewById(R.id.tvCameraRecordInstruction, view) as TextView?
                                if (tvCameraRecordInstruction != null) {
                                    return CameraRecordBinding(
                                        view as ConstraintLayout,
                                        atCameraRecord,
                                        btCameraRecordRec,
                                        ivCameraRecordInstruction,
                                        pbCameraRecord,
                                        pvCameraRecordViewFinder,
                                        tvCameraRecordInstruction
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()
        // The view's subscriptions end with it; a new view subscribes again in onViewCreated.
        disposables.clear()
    }

    /**
     * Resets the title to the default timer text and the progress to 0 on every pause, whatever
     * the recording state; the timerText subscription sets the title again on its next emission.
     */
    override fun onPause() {
        super.onPause()
        getBinding().run {
            atCameraRecord.setTitle(getString(R.string.camera_record_default_timer))
            pbCameraRecord.progress = 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cameraExecutor = Executors.newSingleThreadExecutor()

        getBinding().run {

            // Progress runs from 0 to 15 and is set back to 0 in onPause.
            pbCameraRecord.max = 15
            // post waits until the viewfinder is attached, since prepareCameraProvider reads its
            // display rotation.
            pvCameraRecordViewFinder.post { prepareCameraProvider() }

            btCameraRecordRec.setOnClickListener {
                // The button label decides the action: a case-insensitive match with the rec
                // string starts recording, but only once videoCapture exists. Any other label, or
                // a missing videoCapture, calls stopRecording; for example, a click before the
                // camera is bound stops even though the label reads rec.
                if (btCameraRecordRec.text.toString().equals(getString(R.string.camera_record_rec), true)
                && (videoCapture != null)) {
                    // The !! holds because the condition has just checked videoCapture, and both
                    // the click and the assignment run on the main thread.
                    cameraViewModel.startRecording(videoCapture!!)
                } else {
                    cameraViewModel.stopRecording()
                }
            }

            atCameraRecord.leftButtonListener = {
                navigateBack()
            }

            // Subscribed on io and observed on the UI thread because the handler touches views.
            // disposables holds each subscription.
            val d11 = cameraViewModel.outputs.timerText
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onNext = { getBinding().atCameraRecord.setTitle(it) }
                )

            disposables.add(d11)

            val d12 = cameraViewModel.outputs.instructionText
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onNext = { getBinding().tvCameraRecordInstruction.text = it }
                )

            disposables.add(d12)

            // Hides the instruction image while recording and shows it otherwise.
            val d13 = cameraViewModel.outputs.isRecording
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onNext = {
                        getBinding().ivCameraRecordInstruction.visibility =
                            if (it) View.GONE else View.VISIBLE
                    }
                )

            disposables.add(d13)

            // Leaves the screen once the view model reports the video recorded and saved; false
            // values are ignored.
            val d2 = cameraViewModel.outputs.isRecordedAndSaved
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onNext = { if (it) navigateBack() }
                )

            disposables.add(d2)

            // Navigation events have their payload mapped out and go back to the view model on the
            // UI thread; unlike the streams above, no subscribeOn is set.
            val d5 = cameraViewModel.outputs._navigationEvent
                .mapPayload()
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onNext = { cameraViewModel.onNavigationEvent(it) }
                )

            disposables.add(d5)

        }
    }

    @SuppressLint("MissingPermission")
    private fun prepareCameraProvider() {

        // The listener runs on the main executor because binding the camera and reading views need
        // the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(
            requireContext()
        )

        cameraProviderFuture.addListener({

            // A view destroyed before the provider is ready is left alone.
            if (view == null) return@addListener

            cameraProvider = cameraProviderFuture.get()

            cameraProvider?.let {

                // Only the back camera is used here; without one the listener throws on the main
                // thread.
                if (it.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA).not()) {
                    throw IllegalStateException("Back camera is unavailable")
                }

                // Declared lazy, so the Preview is only built when setSurfaceProvider first
                // reaches it, after unbindAll.
                val previous by lazy {
                    Preview.Builder()
                        .setTargetResolution(Size(IMAGE_WIDTH, IMAGE_HEIGHT))
                        .setTargetRotation(getBinding().pvCameraRecordViewFinder.display.rotation)
                        .build()
                }

                // Lazy like the preview, so supported qualities are only queried when withOutput
                // first needs the recorder.
                val recorder by lazy {

                    // Takes the second supported quality, or the only one when the back camera
                    // reports just one.
                    val quality = QualitySelector.getSupportedQualities(
                        it.getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA)
                    ).let { q -> q[minOf(1, q.lastIndex)] }

                    // For example, with three supported qualities the index is min(1, 2) = 1, the
                    // second entry; with one it is min(1, 0) = 0.
                    val targetQuality = QualitySelector.from(quality)

                    Recorder.Builder()
                        .setQualitySelector(targetQuality)
                        .build()
                }

                // Each run of the listener replaces videoCapture with a new instance, and the rec
                // click reads this field.
                videoCapture = e2_2.withOutput(recorder)

                it.apply {

                    val cameraSelector
                            = CameraSelector.DEFAULT_BACK_CAMERA

                    // Releases use cases bound earlier, such as those of a previous view, before
                    // the new preview and video capture are bound.
                    unbindAll()

                    previous.setSurfaceProvider(
                        getBinding().run { pvCameraRecordViewFinder.surfaceProvider }
                    )

                    // Tied to viewLifecycleOwner, so the camera is released when the view is
                    // destroyed.
                    bindToLifecycle(
                        viewLifecycleOwner,
                        cameraSelector,
                        previous,
                        videoCapture
                    )

                }

                // Only an idle view model is prepared, so a view recreated while the view model is
                // in another state does not prepare it again.
                if (cameraViewModel.eventState == CameraRecordViewModel.STATE_IDLE) {
                    cameraViewModel.prepareVideoRecording(requireContext())
                }

            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val initMarker = 0
        /**
         * Target preview size of 1080x1920; CameraX may pick the nearest size the camera supports.
         */
        private const val IMAGE_WIDTH = 1080
        private const val IMAGE_HEIGHT = 1920

    }

}
