/*
 * A Runnable that carries one type code and four untyped slots (target, payload, extra, owner)
 * and, on run(), casts those slots to whatever the selected branch needs. The branches forward
 * camera capture callbacks, toggle WorkManager constraint proxy components, record worker
 * progress, predict an app event from view text, schedule transport events, build and send ML Kit
 * logging events, make measurement service calls, fetch a URL, bundle an event through a service,
 * emit a socket packet, or close a submenu on hover. The constructor must put objects of the types
 * that branch expects into the slots, or run() fails with a ClassCastException. Branch 12
 * schedules a new instance with type 13, and branch 11 reports through notifyResult, which posts
 * to the measurement scheduler.
 */
package app.dispatch3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.RemoteException
import android.view.MenuItem

import androidx.camera.camera2.internal.y0_2
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.work.WorkInfo
import androidx.work.impl.background.systemalarm.ConstraintProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver

import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.mlkit_vision_common.zzfs
import com.google.android.gms.internal.mlkit_vision_text_common.zziv
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzas
import com.google.android.gms.measurement.internal.zzp

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Logger

import app.util2.AckListener
import app.util2.ArrayBuilder
import app.util2.ClientConfig
import app.util2.ImmutableListBase
import app.util2.LanguageArray
import app.util2.StringArrayBuilder
import app.util2.StringChecks
import app.util2.VisionLogger

import app.util.reflect.LanguageList
import app.util.reflect.ListSupport
import app.util.reflect.StringListBuilder
import app.util.reflect.TextClientConfig
import app.util.reflect.TextLogger

import app.device.helpers.ModelRunner

import availability.ApiAvailability
import camera.CaptureCallbackAdapter
import cct.BackendDecorator
import completer.CompleterHolder
import fensatix.FensaTix
import fbutil.ContextUtils
import hover.HoverCallback
import measurement.AppComponent
import measurement.MeasurementApp
import measurement.NetworkFetcher
import measurement.ServiceClient
import navigation.TopLevelActivityNavigator
import packet.Packet
import persistence.ConfigHolder
import persistence.EventStore
import scheduling.EventScheduler
import suggestions.FeatureExtractor
import suggestions.PredictionCache
import suggestions.ViewTarget
import transport.EventInternal
import transport.TransportContext
import transportcallback.ScheduleCallback
import workmodel.EventBuilder
import workmodel.WorkProgress
import workmodel.WorkSpec
import workutils.ComponentHelper
import workutils.ServiceCallTask
import workutils.WorkProgressUpdater

// Runs one of several tasks, chosen by the type code given at construction.
class DispatchTask : Runnable {

    /**
     * Selects the branch in run(). 0 runs the menu branch, 1 to 14 each have their own case, and
     * any other value falls through to the socket emit case.
     */
    val type: Int
    /**
     * None of the four slots has a fixed meaning. Each branch decides what target, payload, extra
     * and owner hold, so a construction call must match the casts in the branch its type code
     * selects.
     */
    val target: Any?
    val payload: Any?
    val extra: Any?
    val owner: Any?

    constructor(target: Any?, owner: Any?, payload: Enum<*>?, extra: String?, type: Int) {
        // This overload takes target before owner. A call whose third argument is an enum and
        // whose fourth is a String resolves here rather than to the general overload, so its first
        // two arguments land in target and owner in that order.
        this.type = type
        this.target = target
        this.owner = owner
        this.payload = payload
        this.extra = extra
    }

    /**
     * This is the general overload, and it takes owner first. Branch 12 builds its type 13 task
     * through it, which puts the service client in owner, the event in target, the app id in
     * payload and the callback in extra, the same slots branch 13 reads.
     */
    constructor(owner: Any?, target: Any?, payload: Any?, extra: Any?, type: Int) {
        this.type = type
        this.owner = owner
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Slots are taken in target, payload, extra, owner order. Only the extra trailing Int
     * separates this overload from the general one.
     */
    constructor(target: Any?, payload: Any?, extra: Any?, owner: Any?, type: Int, variant: Int) {
        this.type = type
        this.target = target
        this.payload = payload
        this.extra = extra
        this.owner = owner
    }

    constructor(component: AppComponent?, reference: AtomicReference<*>?, payload: String?, extra: String?) {
        // The type is fixed at 10 to match the branch that reads owner as an AppComponent and
        // target as the AtomicReference.
        this.type = 10
        this.owner = component
        this.target = reference
        this.payload = payload
        this.extra = extra
    }

    constructor(fetcher: NetworkFetcher?, payload: String?, target: URL?, owner: androidx.appcompat.app.s_2?) {
        // The type is fixed at 11. The fetcher goes into extra because both branch 11 and
        // notifyResult read it from there.
        this.type = 11
        this.extra = fetcher
        com.google.android.gms.internal.mlkit_common.q_2.g(payload)
        this.target = target
        this.owner = owner
        this.payload = payload
    }

    /**
     * A type of 0 skips the when block and runs the submenu and hover handling at the end.
     */
    override fun run() {
        if (this.type != 0) {
            when (this.type) {

                // Types 1 to 3 pass the session in target, the request in payload and the result
                // or failure in extra straight to the adapter's wrapped callback, on whatever
                // thread runs this task.
                1 -> (this.owner as CaptureCallbackAdapter).callback.onCaptureProgressed(
                    this.target as CameraCaptureSession,
                    this.payload as CaptureRequest,
                    this.extra as CaptureResult
                )

                2 -> (this.owner as CaptureCallbackAdapter).callback.onCaptureCompleted(
                    this.target as CameraCaptureSession,
                    this.payload as CaptureRequest,
                    this.extra as TotalCaptureResult
                )

                3 -> (this.owner as CaptureCallbackAdapter).callback.onCaptureFailed(
                    this.target as CameraCaptureSession,
                    this.payload as CaptureRequest,
                    this.extra as CaptureFailure
                )

                // Type 4 applies the four proxy flags carried by the broadcast Intent. The finally
                // block finishes the PendingResult even if enabling a component throws, so the
                // broadcast is always released.
                4 -> {
                    val pendingResult = this.extra
                    val context = this.payload
                    val intent = this.target
                    try {
                        // A missing extra reads as false, so an Intent without flags disables all
                        // four proxies.
                        val batteryNotLow = (intent as Intent).getBooleanExtra(
                            "KEY_BATTERY_NOT_LOW_PROXY_ENABLED",
                            false
                        )
                        val batteryCharging = intent.getBooleanExtra(
                            "KEY_BATTERY_CHARGING_PROXY_ENABLED",
                            false
                        )
                        val storageNotLow = intent.getBooleanExtra(
                            "KEY_STORAGE_NOT_LOW_PROXY_ENABLED",
                            false
                        )
                        val networkState = intent.getBooleanExtra(
                            "KEY_NETWORK_STATE_PROXY_ENABLED",
                            false
                        )
                        val logger = androidx.work.t_2.c()
                        ConstraintProxyUpdateReceiver.a
                        String.format(
                            "Updating proxies: BatteryNotLowProxy enabled (%s), BatteryChargingProxy enabled (%s), StorageNotLowProxy (%s), NetworkStateProxy enabled (%s)",
                            batteryNotLow,
                            batteryCharging,
                            storageNotLow,
                            networkState
                        )
                        logger.a()
                        // Each proxy receiver is enabled or disabled according to its own flag, so
                        // a proxy whose flag is false is turned off even if it was on before.
                        ComponentHelper.setComponentEnabled(
                            context as Context,
                            ConstraintProxy.BatteryNotLowProxy::class.java,
                            batteryNotLow
                        )
                        ComponentHelper.setComponentEnabled(
                            context,
                            ConstraintProxy.BatteryChargingProxy::class.java,
                            batteryCharging
                        )
                        ComponentHelper.setComponentEnabled(
                            context,
                            ConstraintProxy.StorageNotLowProxy::class.java,
                            storageNotLow
                        )
                        ComponentHelper.setComponentEnabled(
                            context,
                            ConstraintProxy.NetworkStateProxy::class.java,
                            networkState
                        )
                    } finally {
                        (pendingResult as BroadcastReceiver.PendingResult).finish()
                    }
                }

                // Type 5 stores a worker's progress for the UUID in target and completes the
                // future in extra with the outcome.
                5 -> {
                    val future = this.extra
                    val id = this.target as UUID
                    val uuid = id.toString()
                    val logger = androidx.work.t_2.c()
                    WorkProgressUpdater.TAG
                    val progress = this.payload as androidx.work.j_2?
                    String.format("Updating progress for %s (%s)", id, progress)
                    logger.a()
                    val updater = this.owner as WorkProgressUpdater
                    // The lookup and the insert run inside one transaction. endTransaction in
                    // finally commits only if setTransactionSuccessful was reached, so any throw
                    // rolls the transaction back.
                    updater.workDatabase.beginTransaction()
                    try {
                        val workSpec: WorkSpec? = updater.workDatabase.workSpecDao().getWorkSpec(uuid)
                        // A missing WorkSpec throws here. The catch below turns that exception
                        // into a failed future rather than letting it escape run().
                        if (workSpec == null) {
                            throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                        }
                        // Progress is stored only while the work is RUNNING. In any other state it
                        // is logged and dropped, but the future still completes with null as a
                        // success.
                        if (workSpec.state === WorkInfo.State.RUNNING) {
                            updater.workDatabase.workProgressDao().insert(
                                WorkProgress(
                                    uuid,
                                    progress
                                )
                            )
                        } else {
                            val ignoreLogger = androidx.work.t_2.c()
                            String.format(
                                "Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.",
                                uuid
                            )
                            ignoreLogger.g()
                        }
                        (future as androidx.work.impl.utils.futures.i_2<Any?>).i(null)
                        // The future is completed before the transaction is marked successful. If
                        // completing it throws, the catch fails the future and the transaction
                        // rolls back.
                        updater.workDatabase.setTransactionSuccessful()
                    } catch (th: Throwable) {
                        // Any Throwable, including the missing-WorkSpec exception, is logged under
                        // the updater's tag and passed to the future as its failure.
                        androidx.work.t_2.c()
                            .b(WorkProgressUpdater.TAG, "Error updating Worker progress", th)
                        (future as androidx.work.impl.utils.futures.i_2<Any?>).j(th)
                    } finally {
                        updater.workDatabase.endTransaction()
                    }
                }

                6 -> {
                    // Once FensaTix tracks this object, the whole branch is skipped. Each
                    // nested level checks again and reports its own Throwable, so a failure is
                    // reported instead of escaping run().
                    if (!FensaTix.isTracked(this)) {
                        try {
                            if (FensaTix.isTracked(this)) {
                                return
                            }
                            try {
                                if (FensaTix.isTracked(this)) {
                                    return
                                }
                                try {
                                    // If no text is read, the NullPointerException thrown here is
                                    // caught by the Exception handler below, so the prediction is
                                    // silently skipped.
                                    val string: String = ContextUtils.readText(com.facebook.m_2.b())
                                        ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                                    // The text is lowercased with the device's default locale
                                    // before it feeds both the feature extractor and the text
                                    // builder.
                                    val lowerCase: String = string.lowercase(Locale.getDefault())
                                    val features: FloatArray? = FeatureExtractor.extractFeatures(
                                        lowerCase,
                                        this.payload as org.json.b_2?
                                    )
                                    val token: String? = this.extra as String?
                                    val viewTarget = this.target as ViewTarget?
                                    ViewTarget.processed
                                    var buttonText: String? = null
                                    // When the ViewTarget class is tracked, buttonText stays null
                                    // and buildText gets no button text. A throw from reading the
                                    // text is reported against the class instead.
                                    if (!FensaTix.isTracked(ViewTarget::class.java)) {
                                        try {
                                            buttonText = viewTarget!!.text
                                        } catch (e: Throwable) {
                                            FensaTix.report(ViewTarget::class.java, e)
                                        }
                                    }
                                    // The text is built before the features null check, so this
                                    // call runs even when no prediction follows.
                                    val text: String? = FeatureExtractor.buildText(
                                        token,
                                        buttonText,
                                        lowerCase
                                    )
                                    // With no features the model is not run and nothing is cached
                                    // or saved.
                                    if (features == null) {
                                        return
                                    }
                                    // A single-row batch is passed, so only index 0 of the result
                                    // is used.
                                    val predictions: Array<String?>? =
                                        ModelRunner.predict(
                                            ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                            arrayOf(features),
                                            arrayOf(text)
                                        )
                                    if (predictions != null) {
                                        val prediction: String? = predictions[0]
                                        // The prediction is cached under the owner key whatever
                                        // its value, including "other" and null.
                                        PredictionCache.put(
                                            this.owner as String?,
                                            prediction
                                        )
                                        // String.valueOf turns a null prediction into "null",
                                        // which is not "other". So a null prediction still reaches
                                        // savePrediction, while only the literal "other" is
                                        // skipped.
                                        if (!java.lang.String.valueOf(
                                                prediction
                                            ).equals("other")
                                        ) {
                                            ViewTarget.processed
                                            FeatureExtractor.savePrediction(
                                                prediction,
                                                this.extra as String?,
                                                features
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    // a failed prediction is ignored
                                } catch (e: Throwable) {
                                    // Throwables that are not Exceptions, such as Errors, reach
                                    // this handler and are reported rather than ignored.
                                    FensaTix.report(this, e)
                                }
                            } catch (e: Throwable) {
                                FensaTix.report(this, e)
                            }
                        } catch (e: Throwable) {
                            FensaTix.report(this, e)
                        }
                    }
                }

                // Type 7 routes an event to the backend registered under the context's backend
                // name and reports the outcome to the callback in extra.
                7 -> {
                    val scheduler = this.target as EventScheduler
                    val context = this.payload as TransportContext
                    val callback = this.extra as ScheduleCallback
                    val event = this.owner as EventInternal?
                    val logger: Logger = EventScheduler.LOGGER
                    try {
                        val transportBackend = scheduler.backends.get(context.backendName)
                        // For an unknown name, say "x", the callback gets an
                        // IllegalArgumentException reading "Transport backend 'x' is not
                        // registered", and nothing is stored.
                        if (transportBackend == null) {
                            val format = String.format(
                                "Transport backend '%s' is not registered",
                                context.backendName
                            )
                            logger.warning(format)
                            callback.onSchedule(IllegalArgumentException(format))
                        } else {
                            // The backend decorates the event first, and only the decorated copy
                            // is handed to the critical section on the guard.
                            val decorated: EventInternal = (transportBackend as BackendDecorator).decorate(event)
                            val guard = scheduler.guard
                            (guard as EventStore).runCriticalSection(
                                androidx.appcompat.app.y0_2(scheduler, context, decorated, 27, 0)
                            )
                            // Success is reported only after the critical section returns. An
                            // exception from decorate or from the store goes to the catch below
                            // instead.
                            callback.onSchedule(null)
                        }
                    } catch (e2: Exception) {
                        // Every Exception is logged and passed to the callback, so the callback
                        // always hears of a failure inside this try.
                        logger.warning("Error scheduling event " + e2.message)
                        callback.onSchedule(e2)
                    }
                }

                // Type 8 fills an EventBuilder from the logger and the holder's config, attaches
                // it to the navigator and sends the navigator.
                8 -> {
                    val logger = this.target as VisionLogger
                    val navigator: TopLevelActivityNavigator = this.owner as TopLevelActivityNavigator
                    val data = this.payload as zzfs?
                    val label = this.extra as String?
                    val holder = navigator.holder as ConfigHolder
                    // The holder's data is replaced before its config is read.
                    holder.data = data
                    var clientId: String?

                    val config = holder.config as ClientConfig?
                    if (config != null) {
                        StringChecks.MODE
                        clientId = config.apiKey
                        if (clientId != null && !clientId.isEmpty()) {
                            com.google.android.gms.internal.mlkit_common.q_2.j(clientId)
                        } else {
                            clientId = "NA"
                        }
                    } else {
                        clientId = "NA"
                    }

                    val builder = EventBuilder()
                    builder.appId = logger.appId
                    builder.appVersion = logger.appVersion
                    // Language tags are built once per process under the VisionLogger class lock
                    // and cached. Later calls reuse the cached list even if the system locales
                    // change.
                    val languages = synchronized(VisionLogger::class.java) {
                        var cached = VisionLogger.cachedLanguages
                        if (cached == null) {
                            val locales: LocaleListCompat = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                            val arrayBuilder: ArrayBuilder = StringArrayBuilder()
                            for (i in 0 until locales.size()) {
                                val locale: Locale? = locales.get(i)
                                com.google.mlkit.common.sdkinternal.c_2.a
                                val tag = locale!!.toLanguageTag()
                                // Capacity is grown by one before each append, so size always
                                // stays within elements.
                                arrayBuilder.ensureCapacity(arrayBuilder.size + 1)
                                arrayBuilder.elements[arrayBuilder.size++] = tag
                            }
                            // The builder is marked frozen once it is filled, and its array is
                            // then shared by the cached list.
                            arrayBuilder.frozen = true
                            val elements = arrayBuilder.elements
                            val count = arrayBuilder.size
                            ImmutableListBase.DEFAULT
                            // With no locales the shared EMPTY instance is cached. Otherwise, for
                            // example with en-US and fr-FR, the list wraps the two tags in that
                            // order.
                            cached = if (count == 0) LanguageArray.EMPTY else LanguageArray(elements, count)
                            VisionLogger.cachedLanguages = cached
                        }
                        cached
                    }
                    builder.languages = languages
                    builder.enabled = true
                    builder.apiKey = clientId
                    builder.label = label
                    // A present versionOverride wins. Otherwise the fallback supplier's value is
                    // used.
                    builder.version = if (logger.versionOverride.isPresent()) logger.versionOverride.get() as String else logger.versionFallback.get()
                    // The mask leaves 10 unchanged, since 10 and 0x7fffffff is 10.
                    builder.level = 10 and 0x7fffffff

                    // The builder is set on the navigator before send, because send receives only
                    // the navigator.
                    navigator.event = builder
                    logger.transport.send(navigator)
                }

                // Type 9 does the same work as type 8, but for the text logger.
                9 -> submitRequest()

                10 -> {
                    // Type 10 asks the measurement service for data. The thread and initialization
                    // checks must pass before app info is built and the call is queued with the
                    // AtomicReference that receives the result.
                    val serviceClient = ((this.owner as AppComponent).app as MeasurementApp).serviceClient()
                    val reference = this.target as AtomicReference<*>?
                    val appId = this.payload as String?
                    val origin = this.extra as String?
                    serviceClient.verifyThread()
                    serviceClient.verifyInitialized()
                    val appInfo: zzp = serviceClient.buildAppInfo(false)
                    serviceClient.runOnService(
                        ServiceCallTask(serviceClient, reference, appId, origin, appInfo)
                    )
                }

                // Type 11 fetches the URL in target on the scheduler's worker thread and always
                // ends by calling notifyResult.
                11 -> {
                    val fetcher = this.extra as NetworkFetcher
                    val scheduler = (fetcher.app as MeasurementApp).scheduler
                    MeasurementApp.ensureInitialized(scheduler)
                    scheduler.checkOnWorkerThread()
                    var headers: Map<String, List<String>>? = null
                    var responseCode = 0
                    var connection: HttpURLConnection? = null
                    var body: ByteArray? = null
                    try {
                        // The response code and headers are read before the body. If either read
                        // fails, notifyResult still gets the initial code of 0 and null headers.
                        connection = fetcher.openConnection(this.target as URL)
                        responseCode = connection.responseCode
                        headers = connection.headerFields
                        var stream: InputStream? = null
                        try {
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            stream = connection.inputStream
                            // The body is read in 1024-byte chunks until read returns 0 or less. A
                            // 3000-byte body takes reads of 1024, 1024 and 952 bytes.
                            val chunk = ByteArray(1024)
                            while (true) {
                                val read: Int = stream.read(chunk)
                                if (read <= 0) {
                                    break
                                }
                                byteArrayOutputStream.write(chunk, 0, read)
                            }
                            body = byteArrayOutputStream.toByteArray()
                        } catch (th: Throwable) {
                            // The stream is closed before the error is rethrown to the outer
                            // handlers.
                            stream?.close()
                            throw th
                        }
                        stream?.close()
                    } catch (e: IOException) {
                        connection?.disconnect()
                        this.notifyResult(responseCode, e, null, headers)
                        return
                    } catch (th: Throwable) {
                        connection?.disconnect()
                        this.notifyResult(responseCode, null, null, headers)
                        throw th
                    }
                    connection?.disconnect()
                    // On success the connection is dropped before the body is reported.
                    this.notifyResult(responseCode, null, body, headers)
                }

                // Type 12 bundles an event for the callback in target, either directly or by
                // queuing a type 13 task on the service.
                12 -> {
                    val serviceClient: ServiceClient = (this.owner as AppMeasurementDynamiteService).a.serviceClient()
                    val callback = this.target as h8_2?
                    val event = this.payload as zzas?
                    val appId = this.extra as String?
                    serviceClient.verifyThread()
                    serviceClient.verifyInitialized()
                    val app = serviceClient.app as MeasurementApp
                    val utils = app.utils
                    MeasurementApp.ensureCreated(utils)
                    // A non-zero availability result means no bundling. The callback still
                    // receives an empty byte array.
                    if (ApiAvailability.INSTANCE.isAvailable(
                            (utils.app as MeasurementApp).context,
                            12451000
                        ) != 0
                    ) {
                        val log = app.log
                        MeasurementApp.ensureInitialized(log)
                        log.warn.log(
                            "Not bundling data. Service unavailable or out of date"
                        )
                        val sendingUtils = app.utils
                        MeasurementApp.ensureCreated(sendingUtils)
                        sendingUtils.sendBytes(
                            callback,
                            ByteArray(0)
                        )
                    } else {
                        // The callback goes into extra and the client into owner, which are the
                        // slots type 13 reads.
                        serviceClient.runOnService(
                            DispatchTask(
                                serviceClient,
                                event,
                                appId,
                                callback,
                                13
                            )
                        )
                    }
                }

                // Type 13 asks the bound service to bundle the event and always hands the result,
                // possibly null, to the callback.
                13 -> {
                    var bundle: ByteArray? = null
                    val callback = this.extra
                    val serviceClient = this.owner as ServiceClient
                    try {
                        try {
                            val service = serviceClient.service
                            // With no bound service nothing is sent to it. The error is logged and
                            // the callback later receives null.
                            if (service != null) {
                                bundle = service.bundleEvent(this.target as zzas?, this.payload as String?)
                                // The idle timeout is reset only after a bundle call returns
                                // without throwing.
                                serviceClient.resetIdleTimeout()
                            } else {
                                val log = (serviceClient.app as MeasurementApp).log
                                MeasurementApp.ensureInitialized(log)
                                log.error.log(
                                    "Discarding data. Failed to send event to service to bundle"
                                )
                            }
                        } catch (exception: RemoteException) {
                            val log = (serviceClient.app as MeasurementApp).log
                            MeasurementApp.ensureInitialized(log)
                            log.error.logValue(exception, "Failed to send event to the service to bundle")
                        }
                    } catch (exception: Throwable) {
                        val utils = (serviceClient.app as MeasurementApp).utils
                        MeasurementApp.ensureCreated(utils)
                        utils.sendBytes(callback as h8_2?, bundle)
                        throw exception
                    }
                    val utils = (serviceClient.app as MeasurementApp).utils
                    MeasurementApp.ensureCreated(utils)
                    utils.sendBytes(callback as h8_2?, bundle)
                }

                // Type 14 queues a service call with two strings, app info and the callback. The
                // thread and initialization checks must pass before app info is built.
                14 -> {
                    val serviceClient: ServiceClient = (this.owner as AppMeasurementDynamiteService).a.serviceClient()
                    val callback = this.target as h8_2?
                    val string = this.payload as String?
                    val string2 = this.extra as String?
                    serviceClient.verifyThread()
                    serviceClient.verifyInitialized()
                    val appInfo: zzp =
                        serviceClient.buildAppInfo(false)
                    serviceClient.runOnService(ServiceCallTask(serviceClient, string, string2, appInfo, callback, 3))
                }

                else -> {
                    // The event name in target goes first in the packet data, followed by each
                    // payload object in order. A null payload adds nothing.
                    val packetData = org.json.a_2()
                    packetData.s(this.target as String?)
                    val objects = this.payload as Array<*>?
                    if (objects != null) {
                        for (`object` in objects) {
                            packetData.s(`object`)
                        }
                    }
                    val packet = Packet(2, packetData)
                    val ack = this.extra as AckListener?
                    val socket = this.owner as io.socket.client.a_2
                    // Only a packet with an ack listener takes the next ack id; the listener is kept
                    // under that id until the server acknowledges it.
                    if (ack != null) {
                    // The log shows the ack id the packet is about to take, read before the
                    // counter advances.
                    io.socket.client.a_2.d.fine(
                        String.format(
                            "emitting packet with ack id %d",
                            socket.c
                        )
                    )
                        socket.acks[socket.c] = ack
                        // The post-increment gives the packet the current counter value and
                        // advances it. With a counter of 5, the listener is stored at 5, packet.id
                        // is 5 and the counter becomes 6.
                        packet.id = socket.c++
                    }
                    // Sent at once while connected, else buffered until the socket connects.
                    if (socket.connected) {
                        socket.packet(packet)
                    } else {
                        socket.sendBuffer.add(packet)
                    }
                }
            }
        } else {
            // The type 0 branch closes the open submenu, if there is one, and then opens the
            // hovered item's action when it has a submenu.
            val submenuInfo = this.target as SubmenuInfo?

            if (submenuInfo != null) {
                // closeImmediately is true only while the submenu closes and is reset right after.
                // A throw from close would leave it true.
                val hoverCallback = this.owner as HoverCallback
                (hoverCallback.popup as CascadingPopup).closeImmediately = true
                submenuInfo.menu.close(false)
                (hoverCallback.popup as CascadingPopup).closeImmediately = false
            }

            val menuItem = this.payload as MenuItem
            // Disabled items and items without a submenu are closed over but not acted on.
            if (menuItem.isEnabled && menuItem.hasSubMenu()) {
                (this.extra as MenuModel).performItemAction(menuItem, null, 4)
            }
        }
    }

    /**
     * The type 9 counterpart of type 8. It uses TextLogger and CompleterHolder, and keeps its own
     * language cache separate from the one on VisionLogger.
     */
    private fun submitRequest() {
        val target = this.target as TextLogger
        val that = this.owner as y0_2
        val targetData = this.payload as zziv?
        val applicationId = this.extra as String?

        val that_holder = that.c as CompleterHolder
        that_holder.data = targetData

        val that_holder_data = that_holder.config as TextClientConfig?
        var clientApiKey = that_holder_data?.apiKey
        // With no config the key becomes "NA". With a config, it is kept only when this check on
        // the key returns false.
        if (that_holder_data != null && !com.bumptech.glide.d_2.p(clientApiKey)) {
            com.google.android.gms.internal.mlkit_common.q_2.j(clientApiKey)
        } else {
            clientApiKey = "NA"
        }

        val builder = EventBuilder()
        builder.appId = target.appId
        builder.appVersion = target.appVersion

        // Locale tags are built once under the TextLogger class lock and cached. Later calls reuse
        // that list even after the system locales change.
        val languages = synchronized(TextLogger::class.java) {
            var cached: LanguageList? = TextLogger.cachedLanguages

            if (cached == null) {
                val systemLangs: LocaleListCompat = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                val locales = StringListBuilder()

                for (i in 0 until systemLangs.size()) {
                    val loc: Locale? = systemLangs.get(i)
                    com.google.mlkit.common.sdkinternal.c_2.a
                    locales.add(loc!!.toLanguageTag())
                }

                locales.frozen = true
                val elements = locales.elements
                val count = locales.size

                ListSupport.DEFAULT
                cached =
                    if (count == 0) LanguageList.EMPTY else LanguageList(elements, count)
                TextLogger.cachedLanguages = cached
            }
            cached
        }

        builder.languages = languages
        builder.enabled = true
        builder.apiKey = clientApiKey
        builder.label = applicationId
        builder.version = if (target.versionOverride.isPresent()) (target.versionOverride.get()) as String else target.versionFallback.get()
        builder.level = 10 and 0x7fffffff
        // The builder is stored on that object before send, because send receives only that
        // object.
        that.d = builder
        target.transport.send(that)
    }

    /**
     * Reads the fetcher from extra, so it works only on a type 11 task. The result is posted to
     * the measurement scheduler and delivered there, not on the thread that ran the fetch.
     */
    fun notifyResult(responseCode: Int, error: IOException?, body: ByteArray?, headers: Map<String, List<String>>?) {
        val fetcher = this.extra as NetworkFetcher
        val scheduler = (fetcher.app as MeasurementApp).scheduler
        MeasurementApp.ensureInitialized(scheduler)
        scheduler.post(androidx.recyclerview.widget.d_2(this, responseCode, error, body, headers))
    }

}
