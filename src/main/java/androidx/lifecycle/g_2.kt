// Kinds 0 and 1 are library lambdas over classes Kotlin marks internal (lifecycle's
// DispatchQueue, window's callback wrapper); their public members are reached as before.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.lifecycle

import android.graphics.ImageFormat
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Rational
import android.util.Size
import android.view.View
import android.widget.ScrollView
import androidx.camera.video.VideoCapture as e2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Preconditions
import binding.FragmentCameraCaptureBinding
import binding.FragmentCameraRecordBinding
import binding.previewView
import binding.captureButton
import app.binding.FragmentHomeBinding
import camera.CaptureFragmentCallback
import com.ralremex.passenger.R
import com.ralremex.passenger.data.error.camera.CameraRecordError
import com.ralremex.passenger.ui.main.home.HomeFragment
import com.ralremex.passenger.ui.signup.camera.CameraCaptureFragment
import com.ralremex.passenger.ui.signup.camera.CameraRecordFragment
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.phrase.android.sdk.FailedUpdateException
import com.phrase.android.sdk.MissingVersionException
import com.phrase.android.sdk.Severity
import com.google.common.util.concurrent.ListenableFuture as CancelPropagatingTask
import config.PhraseConfig
import app.dialog.ActionClickListener
import androidx.camera.core.internal.IoConfig
import app.locale2.PhraseLocaleManager
import logging.Logger
import parser.TranslationParser
import app.payout4.PayoutMethodViewHolder
import app.context.mapping.LocaleBundle
import app.context.mapping.PhraseLogger
import app.context.mapping.PhraseSdk
import phrase.UpdateCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import androidx.camera.core.CameraSelector.Builder as SelectorBuilder
import subscriptions.subscribeObservable
import translation.FailedResult
import app.translation.cache.TranslationStore
import translation.UpToDateResult
import translation.UpdatedResult
import ui.getViewOffsetInScroll
import ui.hideView
import ui.showView
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.Queue
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.math.abs

// Runs one of several small deferred tasks, chosen by taskId.
class g_2(
    val owner: Any?,
    val taskId: Int,
    val extra: Any?
) : Runnable {
    /**
     * Casts owner and extra to the types the chosen branch needs, so a mismatched pair fails with
     * ClassCastException on the first cast. Kinds 5 and 7 start camera setup and schedule kinds 6
     * and 8 on the main executor. Any taskId outside 0 to 9 runs the translation fetch.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val serialExecutor = owner as DispatchQueue
                val runnable = extra as Runnable
                // The task is handed to the queue first and the queue is drained afterwards, so
                // the drain sees the runnable that was just added.
                if (serialExecutor.let { it.dispatchAndEnqueue(kotlin.coroutines.EmptyCoroutineContext, runnable); true }) {
                    serialExecutor.drainQueue()
                } else {
                    throw IllegalStateException("cannot enqueue any more runnables".toString())
                }
            }
            1 -> {
                val consumer = owner as androidx.window.layout.SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val info = extra as androidx.window.layout.WindowLayoutInfo
                // Passes the new window layout straight to the wrapped callback, on whichever
                // thread runs this task.
                consumer.callback.accept(info)
            }
            2 -> {
                val scrollView = owner as ScrollView
                val child = extra as View
                // The offset turns the child's own top and bottom into positions inside the scroll
                // content, so the formula below compares like with like.
                val offset = getViewOffsetInScroll(child, scrollView)
                // Child midpoint minus half of the scroll view's bottom edge; for example, top
                // 100, bottom 300, offset 500 and scrollView.bottom 800 give (600 + 800 - 800) / 2
                // = 300.
                val scrollTo = (child.top + offset + (child.bottom + offset) - scrollView.bottom) / 2
                scrollView.smoothScrollTo(0, scrollTo)
            }
            3 -> {
                val onSelect = owner as (Any?) -> Unit
                val viewHolder = extra as PayoutMethodViewHolder
                // The holder's current adapter position is read when the task runs, not when it
                // was posted, so it follows any reordering done in between.
                onSelect(viewHolder.bindingAdapterPosition)
            }
            4 -> {
                val list = owner as List<*>?
                val frag = extra as HomeFragment
                // Only a non-null, non-empty list moves the favourites list back to its first
                // item; null or empty input does nothing.
                if (!list.isNullOrEmpty()) {
                    val binding = frag.binding as FragmentHomeBinding
                    binding.rvHomeMyFavorites.scrollToPosition(0)
                }
            }
            5 -> {
                val frag = owner as CameraCaptureFragment
                val binding = extra as FragmentCameraCaptureBinding
                // Stores the preview's display id, so the preview view must already be attached to
                // a display when this runs.
                frag.displayId = binding.previewView.display.displayId

                // Reading the lateinit provider fails fast when it was never injected.
                frag.schedulersProvider
                // Results from the subject are observed on the Android main thread, so both
                // callbacks can touch views.
                val scheduler = MainSchedulers.mainThread()
                // The two callbacks are the same class built with kinds 0 and 1; both hold the
                // fragment.
                val disposable = subscribeObservable(
                    frag.resultSubject.observeOn(scheduler),
                    CaptureFragmentCallback(frag, 0),
                    CaptureFragmentCallback(frag, 1)
                )
                // Adding the subscription to the fragment's container lets it be disposed together
                // with the fragment's other subscriptions.
                frag.disposables.add(disposable)

                val captureBinding = frag.binding as FragmentCameraCaptureBinding
                // The capture button gets a listener of kind 6 bound to this fragment.
                captureBinding.captureButton.setOnClickListener(ActionClickListener(frag, 6))
                // When lensFacing is 0, the preview is set to a 2:3 box with zero margins and a
                // top bias, and one overlay view is swapped for the other.
                if (frag.lensFacing == 0) {
                    val previewView = captureBinding.previewView
                    val layoutParams = previewView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = "2:3"
                    layoutParams.setMargins(0, 0, 0, 0)
                    layoutParams.verticalBias = 0.0f
                    // Reassigning the changed params is what makes the view request a new layout
                    // with them.
                    previewView.layoutParams = layoutParams
                    hideView(captureBinding.ivCameraCaptureOverlay)
                    showView(captureBinding.bsvCameraCaptureOverlay)
                }

                // Gets the process-wide camera provider as a future; binding has to wait until it
                // completes.
                val cameraProviderFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(frag.requireContext())
                // Kind 6 receives this fragment and the future, and it finishes the setup once the
                // provider is ready.
                val callback = g_2(frag, 6, cameraProviderFuture)
                // The listener runs on the main executor once the future completes, so kind 6
                // binds use cases on the main thread.
                cameraProviderFuture.addListener(callback, ContextCompat.getMainExecutor(frag.requireContext()))
            }
            6 -> {
                val frag = owner as CameraCaptureFragment
                val cameraProviderFuture = extra as CancelPropagatingTask<*>
                // The listener only runs once the future is done, so get() returns at once; a
                // failed future throws here.
                frag.cameraProvider = cameraProviderFuture.get() as androidx.camera.lifecycle.ProcessCameraProvider
                val binding = frag.binding as FragmentCameraCaptureBinding

                val rotation = binding.previewView.display.rotation
                // A missing provider stops the setup with an IllegalStateException before any use
                // case is built.
                val provider = frag.cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

                val selectorBuilder = SelectorBuilder()
                // Unlike kind 8, the lens comes from the fragment's lensFacing.
                selectorBuilder.requireLensFacing(frag.lensFacing)
                val cameraSelector = selectorBuilder.build()

                val previewBuilder = androidx.camera.core.Preview.Builder()
                // Aspect ratio 0 is the 4:3 choice, following the convention noted in kind 8.
                previewBuilder.setTargetAspectRatio(0)
                previewBuilder.setTargetRotation(rotation)
                frag.preview = previewBuilder.build()

                // Lens 0 gets a portrait 960x1280 target, and any other lens gets landscape
                // 1280x960.
                val resolution = if (frag.lensFacing == 0) {
                    Size(960, 1280)
                } else {
                    Size(1280, 960)
                }

                val imageBuilder = androidx.camera.core.ImageCapture.Builder()
                // Mode, target resolution and rotation are the only options inserted, so every
                // later lookup of another option falls back to its absent case.
                imageBuilder.mutableConfig.insertOption(androidx.camera.core.impl.ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, 1)
                imageBuilder.mutableConfig.insertOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_RESOLUTION, resolution)
                imageBuilder.mutableConfig.insertOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_ROTATION, rotation)

                // Option lookups throw IllegalArgumentException for absent options, which counts as unset.
                var configBuilder = imageBuilder.mutableConfig
                // Only a target resolution was inserted, so this check passes; it rejects a config
                // that holds both a resolution and an aspect ratio.
                if ((try { configBuilder.retrieveOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO) } catch (e: IllegalArgumentException) { null }) != null &&
                    (try { configBuilder.retrieveOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_RESOLUTION) } catch (e: IllegalArgumentException) { null }) != null
                ) {
                    throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
                }

                // Neither a buffer format nor a capture processor was inserted, so the flow
                // reaches the last branch and the input format becomes JPEG.
                val inputFormat = (try { configBuilder.retrieveOption(androidx.camera.core.impl.ImageCaptureConfig.OPTION_BUFFER_FORMAT) } catch (e: IllegalArgumentException) { null }) as Int?
                if (inputFormat != null) {
                    // An explicit buffer format is accepted only when no capture processor is set.
                    Preconditions.checkArgument(
                        (try { configBuilder.retrieveOption(androidx.camera.core.impl.ImageCaptureConfig.OPTION_CAPTURE_PROCESSOR) } catch (e: IllegalArgumentException) { null }) == null,
                        "Cannot set buffer format with CaptureProcessor defined."
                    )
                    imageBuilder.mutableConfig.insertOption(androidx.camera.core.impl.ImageInputConfig.OPTION_INPUT_FORMAT, inputFormat)
                } else if ((try { configBuilder.retrieveOption(androidx.camera.core.impl.ImageCaptureConfig.OPTION_CAPTURE_PROCESSOR) } catch (e: IllegalArgumentException) { null }) != null) {
                    // With a capture processor and no buffer format, the input format is
                    // YUV_420_888.
                    imageBuilder.mutableConfig.insertOption(androidx.camera.core.impl.ImageInputConfig.OPTION_INPUT_FORMAT, ImageFormat.YUV_420_888)
                } else {
                    imageBuilder.mutableConfig.insertOption(androidx.camera.core.impl.ImageInputConfig.OPTION_INPUT_FORMAT, ImageFormat.JPEG)
                }

                // Builds the use case from the options gathered so far; anything inserted into the
                // builder after this line does not reach it.
                val imageCapture = androidx.camera.core.ImageCapture(androidx.camera.core.impl.ImageCaptureConfig(androidx.camera.core.impl.OptionsBundle.from(imageBuilder.mutableConfig)))

                // Set target aspect ratio if resolution was set
                val targetResolution = (try { imageBuilder.mutableConfig.retrieveOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_RESOLUTION) } catch (e: IllegalArgumentException) { null }) as Size?
                if (targetResolution != null) {
                    // The crop ratio mirrors the target resolution; for example, 1280x960 gives
                    // the Rational 4/3 and 960x1280 gives 3/4.
                    imageCapture.setCropAspectRatio(Rational(targetResolution.width, targetResolution.height))
                }

                // An absent stage count defaults to 2, which passes the check that it is at least
                // 1.
                val maxImages = try { imageBuilder.mutableConfig.retrieveOption(androidx.camera.core.impl.ImageCaptureConfig.OPTION_MAX_CAPTURE_STAGES) } catch (e: IllegalArgumentException) { 2 }
                Preconditions.checkArgument((maxImages as Int) >= 1, "Maximum outstanding image count must be at least 1")

                // The shared IO executor is created lazily. The null check is repeated inside the
                // class lock so that two threads racing here create only one instance.
                var executor: Any? = androidx.camera.core.impl.utils.executor.IoExecutor.sExecutor
                if (executor == null) {
                    synchronized(androidx.camera.core.impl.utils.executor.IoExecutor::class.java) {
                        if (androidx.camera.core.impl.utils.executor.IoExecutor.sExecutor == null) {
                            androidx.camera.core.impl.utils.executor.IoExecutor.sExecutor = androidx.camera.core.impl.utils.executor.IoExecutor()
                        }
                    }
                    executor = androidx.camera.core.impl.utils.executor.IoExecutor.sExecutor
                }
                // An IO executor set in the config replaces the shared one; otherwise the shared
                // executor is kept.
                executor = try { imageBuilder.mutableConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR) } catch (e: IllegalArgumentException) { executor }
                Preconditions.checkNotNull(executor as Executor?, "The IO executor can't be null")

                // The flash mode is only checked when present, and then only 0, 1 and 2 are
                // accepted; no flash mode was inserted here, so the check is skipped.
                if (imageBuilder.mutableConfig.containsOption(androidx.camera.core.impl.ImageCaptureConfig.OPTION_FLASH_MODE)) {
                    val flash = imageBuilder.mutableConfig.retrieveOption(androidx.camera.core.impl.ImageCaptureConfig.OPTION_FLASH_MODE) as Int
                    if (flash != 0 && flash != 1 && flash != 2) {
                        throw IllegalArgumentException("The flash mode is not allowed to set: $flash")
                    }
                }

                // Kept on the fragment so the capture click handler can reach the use case.
                frag.imageCapture = imageCapture

                // Releases every use case already bound on this provider, so a repeat setup does
                // not add to earlier bindings.
                provider.unbindAll()
                try {
                    // Ties preview and capture to the fragment's lifecycle, so the camera starts
                    // and stops with it.
                    provider.bindToLifecycle(
                        frag,
                        cameraSelector,
                        frag.preview,
                        frag.imageCapture
                    )
                    // The surface is attached only after binding succeeds; a failed bind leaves
                    // the preview without a surface.
                    frag.preview?.setSurfaceProvider((frag.binding as FragmentCameraCaptureBinding).previewView.surfaceProvider)
                } catch (e: Exception) {
                    // Any binding failure is caught here and only reaches the debug log, so the
                    // error does not propagate further.
                    Logger.tree.debug()
                }
            }
            7 -> {
                val frag = owner as CameraRecordFragment
                val binding = extra as FragmentCameraRecordBinding
                // The display is read through the preview view, so that view must be attached when
                // this runs.
                binding.previewView.display.displayId

                val cameraProviderFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(frag.requireContext())
                // Kind 8 receives this fragment and the future and builds the video setup once the
                // provider is ready.
                val callback = g_2(frag, 8, cameraProviderFuture)
                cameraProviderFuture.addListener(callback, ContextCompat.getMainExecutor(frag.requireContext()))
            }
            8 -> {
                val frag = owner as CameraRecordFragment
                val cameraProviderFuture = extra as CancelPropagatingTask<*>
                // Runs only after the future has completed, so get() does not wait; a failed
                // future throws here.
                frag.cameraProvider = cameraProviderFuture.get() as androidx.camera.lifecycle.ProcessCameraProvider

                val metrics = DisplayMetrics()
                val binding = frag.binding as FragmentCameraRecordBinding
                // Real metrics include the system bars, so the ratio reflects the whole screen.
                binding.previewView.display.getRealMetrics(metrics)
                val screenWidth = metrics.widthPixels
                val screenHeight = metrics.heightPixels
                // Long side over short side, so orientation does not matter; for example,
                // 1080x2340 gives 2.1667.
                val previewRatio = maxOf(screenWidth, screenHeight).toDouble() / minOf(screenWidth, screenHeight).toDouble()
                // 0 picks 4:3, 1 picks 16:9, whichever is closer to the screen shape
                val ratio = if (abs(previewRatio - 1.3333333333333333) <= abs(previewRatio - 1.7777777777777777)) {
                    0
                } else {
                    1
                }

                val rotation = binding.previewView.display.rotation
                val provider = frag.cameraProvider

                // A missing provider only emits an error event; the code below still runs, and its
                // provider calls are skipped by the safe calls.
                if (provider == null) {
                    frag.getCameraViewModel().recordViewModel.errorEvents.onNext(CameraRecordError.DefaultCameraRecordError(IllegalStateException("Cannot initialize camera")))
                } else {
                    var isFrontCameraFound = false
                    try {
                        // Any IllegalArgumentException while looking up a front camera counts as
                        // none found; the error event is emitted, and binding is still attempted
                        // afterwards.
                        androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA.filter(provider.availableCameraInfos).iterator().next() as androidx.camera.core.CameraInfo
                        isFrontCameraFound = true
                    } catch (e: IllegalArgumentException) {
                        isFrontCameraFound = false
                    }

                    if (!isFrontCameraFound) {
                        frag.getCameraViewModel().recordViewModel.errorEvents.onNext(CameraRecordError.FrontCameraNotFoundCameraRecordError(IllegalStateException("Cannot find front camera")))
                    }
                }

                val selectorBuilder = SelectorBuilder()
                // Lens 0 is fixed here, whatever the fragment's own lensFacing holds.
                selectorBuilder.requireLensFacing(0)
                val cameraSelector = selectorBuilder.build()

                val previewBuilder = androidx.camera.core.Preview.Builder()
                previewBuilder.setTargetAspectRatio(ratio)
                previewBuilder.setTargetRotation(rotation)
                val preview = previewBuilder.build()

                val videoBuilder = e2_2.Builder()
                // Frame rate 8 and a default size of 720x1280 are the only options inserted, so
                // the conflict check below passes.
                videoBuilder.mutableConfig.insertOption(androidx.camera.core.impl.VideoCaptureConfig.OPTION_VIDEO_FRAME_RATE, 8)
                videoBuilder.mutableConfig.insertOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, Size(720, 1280))

                if ((try { videoBuilder.mutableConfig.retrieveOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO) } catch (e: IllegalArgumentException) { null }) != null &&
                    (try { videoBuilder.mutableConfig.retrieveOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_RESOLUTION) } catch (e: IllegalArgumentException) { null }) != null
                ) {
                    throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
                }

                // Stored on the fragment so the recording code can reach the use case.
                frag.videoCapture = e2_2(androidx.camera.core.impl.VideoCaptureConfig(androidx.camera.core.impl.OptionsBundle.from(videoBuilder.mutableConfig)))

                // Clears earlier bindings before the new preview and video use cases are bound.
                provider?.unbindAll()
                try {
                    provider?.bindToLifecycle(
                        frag,
                        cameraSelector,
                        preview,
                        frag.videoCapture
                    )
                    // The surface is attached only when binding succeeds; any exception becomes a
                    // camera-record error event instead.
                    preview.setSurfaceProvider((frag.binding as FragmentCameraRecordBinding).previewView.surfaceProvider)
                } catch (e: Exception) {
                    // Binding failures reuse the same error event as a missing provider.
                    frag.getCameraViewModel().recordViewModel.errorEvents.onNext(CameraRecordError.DefaultCameraRecordError(IllegalStateException("Cannot initialize camera")))
                }
            }
            9 -> {
                // The Triple carries the input layout, the date format used for the example and a
                // runnable that runs after the error is shown; extra is the expected format text.
                val helper = owner as Triple<com.google.android.material.textfield.TextInputLayout, java.text.DateFormat, Runnable>
                val dateErrorText = extra as String
                val textInputLayout = helper.first
                val resources = textInputLayout.getContext()
                // Joins three lines with newline characters: the invalid-format message, the
                // expected format and an example built from today's UTC date. Spaces become
                // non-breaking so that the format and the example do not wrap inside themselves.
                val errorString = "${resources.getString(R.string.mtrl_picker_invalid_format)}\n${(resources.getString(R.string.mtrl_picker_invalid_format_use).format(dateErrorText.replace(' ', '\u00a0')))}\n${(resources.getString(R.string.mtrl_picker_invalid_format_example).format(helper.second.format(Date(com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds())).replace(' ', '\u00a0')))}"
                textInputLayout.setError(errorString)
                // Runs only after the error text has been set on the layout.
                helper.third.run()
            }
            else -> {
                // Reached for every other taskId, so an unknown kind runs a network fetch on the
                // thread that executes this task.
                val manager = owner as PhraseLocaleManager
                val callback = extra as UpdateCallback

                val serviceDescriptor = manager.service as PhraseConfig
                val localeBundle = manager.localeBundle as LocaleBundle
                val store = manager.store as TranslationStore

                val properties = TranslationStore.delegatedProperties
                val uniqueIdDelegate = store.uniqueIdDelegate
                // The identifier is read straight from preferences with the delegate's key and
                // default.
                var uniqueId = (uniqueIdDelegate.owner as TranslationStore).preferences
                    .getString(uniqueIdDelegate.key as String?, uniqueIdDelegate.defaultValue as String?)
                // A missing identifier is generated once and saved through the delegate, so later
                // fetches send the same value.
                if (uniqueId == null) {
                    uniqueId = UUID.randomUUID().toString()
                    uniqueIdDelegate.setValue(properties[1], uniqueId)
                }
                val lastUpdateDelegate = store.lastUpdateDelegate
                val lastUpdate = (lastUpdateDelegate.owner as TranslationStore).preferences
                    .getString(lastUpdateDelegate.key as String?, lastUpdateDelegate.defaultValue as String?)
                // The stored version is keyed per locale bundle; no entry means the parameter is
                // left out.
                val currentVersion = store.preferences.getString(localeBundle.getLazyValue(), null)
                // A value in database takes precedence over versionName.
                val appVersion = (manager.database as String?) ?: (manager.versionName as String?)
                // A null timeout falls back to 10000 ms for both the connect and the read timeout
                // below.
                val timeoutMs = manager.resultRef as Int?

                val queryParams =
                    Uri.Builder().apply {
                    // Only client, identifier and SDK version are always sent; each optional
                    // parameter is added only when its value is non-null.
                    appendQueryParameter("client", "android")
                    appendQueryParameter("unique_identifier", uniqueId)
                    appendQueryParameter("sdk_version", "3.7.0")
                    if (lastUpdate != null) appendQueryParameter("last_update", lastUpdate)
                    if (currentVersion != null) appendQueryParameter("current_version", currentVersion)
                    if (appVersion != null) appendQueryParameter("app_version", appVersion)
                }.build().encodedQuery

                // The URL has the form base/distribution/environment/locale/xml?query, with the
                // query already encoded by the Uri builder.
                val url =
                    buildString {
                    append(PhraseSdk.baseUrl)
                    append('/')
                    append(localeBundle.distribution)
                    append('/')
                    append(localeBundle.environment)
                    append('/')
                    append(localeBundle.localeCode)
                    append("/xml?")
                    append(queryParams)
                }

                PhraseLogger.log(Severity.Info, "Fetching Translations: $url", null)

                // The connection is wrapped for performance monitoring before use; the cast
                // assumes an HTTP URL.
                val urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                urlConnection.setRequestMethod("GET")
                // Redirects are followed, so after a redirect urlConnection.url below can differ
                // from the requested URL.
                urlConnection.instanceFollowRedirects = true
                urlConnection.connectTimeout = timeoutMs ?: 10000
                urlConnection.readTimeout = timeoutMs ?: 10000
                val result =
                    try {
                        // Reading the status code sends the request; network errors raised here
                        // reach the catch blocks below.
                        val code = urlConnection.responseCode
                        when (code) {
                            HttpURLConnection.HTTP_OK -> {
                                // The version is taken from the query string of the URL the
                                // connection ended on, not from the body; a missing version throws
                                // and becomes a failed result.
                                val resultUrl = urlConnection.url.toString()
                                val version =
                                    UrlQuerySanitizer(resultUrl).getValue("version")
                                        ?: throw MissingVersionException()
                                (serviceDescriptor.parser as TranslationParser).parse(
                                    localeBundle,
                                    urlConnection.inputStream
                                )
                                // The parse above must return normally before the new version is
                                // reported.
                                UpdatedResult(version)
                            }

                            HttpURLConnection.HTTP_NOT_MODIFIED -> {
                                PhraseLogger.log(Severity.Info, "Fetching Translations: Already up to date", null)
                                // A 304 status means nothing changed; no body is read.
                                UpToDateResult
                            }

                            else -> {
                                // For any other status the error body is read and logged, and the
                                // thrown exception is turned into a failed result by the Throwable
                                // handler below.
                                val text = urlConnection.errorStream
                                    .bufferedReader()
                                    .use { it.readText() }
                                PhraseLogger.error("Fetching Translations: Got status: ${urlConnection.responseCode}: $text", null)
                                throw FailedUpdateException()
                            }
                        }
                    } catch (e: UnknownHostException) {
                        // An unknown host is logged at info level as no connection rather than as
                        // an error.
                        PhraseLogger.log(Severity.Info, "Fetching Translations: No Internet connection", e)
                        FailedResult(e)
                    } catch (e: Throwable) {
                        PhraseLogger.error("Fetching Translations failed", e)
                        // Every other failure, including the exceptions thrown above, becomes a
                        // failed result instead of escaping run().
                        FailedResult(e)
                    } finally {
                        // Runs on success and on failure, so the connection is always released.
                        urlConnection.disconnect()
                    }

                val handler: Handler = manager.handler as Handler
                // Posts the result, manager and callback with kind 3 to the manager's handler, so
                // the outcome is handled on that handler's thread and not on the fetching one.
                handler.post(androidx.camera.camera2.internal.g_2(result, manager, callback, 3))
            }
        }
    }
}
