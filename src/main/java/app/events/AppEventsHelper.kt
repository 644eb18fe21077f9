/*
 * Supplies app-event helpers for analytics: it logs app activate and deactivate events with
 * session timing, merges hashed user data into a capped per-key history and writes it out in the
 * background, validates event names, and registers a measurement broadcast receiver and
 * per-activity focus trackers. Most static helpers first check FensaTix.isTracked and return early
 * when it is true, and send any Throwable to FensaTix.report instead of letting it escape. The
 * class also implements several single-method interfaces (parsing, byte conversion, component
 * creation, failure logging, continuation), and the companion exposes separate instances for each
 * of these roles.
 */
package app.events

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import broadcast.BroadcastHub
import certs.AppCertificates
import com.facebook.FacebookException
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import eventlogging.FlushReason

import com.facebook.FacebookSdk
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.mlkit.vision.common.internal.MobileVisionBase
import components.FlushHandler
import components.FragmentDataPrivacyBinding
import fensatix.FensaTix
import elements.ElementInfo
import app.social.auth.AccessTokenState
import app.social.auth.AppEventLogger
import eventlogging.FlushManager
import eventlogging.HashedUserDataStore
import eventlogging.PreferenceWriteTask
import flags.FlagRegistry
import flags.Listener
import functions.EventSink
import java.io.IOException
import com.airbnb.lottie.parser.moshi.JsonReader
import com.facebook.internal.Logger
import app.messaging.MessageIntentHandler
import parsers.JsonValues
import parsers.Sink
import analytics.internal.AppEventsUtility
import support.ErrorClassification
import support.MeasurementReceiver
import support.SdkLogger
import support.SdkUtils
import support.ViewPathNode
import tasks.ErrorHandler
import tasks.RemoteConfigErrorCallback
import tasks.TaskResult
import alertdialog.ActivityFocusTracker
import versions.LibraryVersion
import versions.VersionPublisher
import versions.VersionRegistry
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

class AppEventsHelper :
        EventSink,
        FlushHandler,
        RemoteConfigErrorCallback,
        ErrorHandler,
        Sink,
        Listener {

    /**
     * The class declares no backing fields, so the instances below differ only by identity and
     * share identical behavior; each named field gives callers a distinct reference for one role.
     */
    companion object Holder {
        @JvmField
        val INSTANCE = AppEventsHelper()

        /**
         * Holds 19 ascending bucket boundaries, from 5 minutes to 365 days. logDeactivateApp
         * reports the index of the first boundary that is not below the gap between sessions, so a
         * gap longer than a year gets index 19.
         */
        @JvmField
        val SESSION_QUANTA = longArrayOf(
            5 * DateUtils.MINUTE_IN_MILLIS,
            15 * DateUtils.MINUTE_IN_MILLIS,
            30 * DateUtils.MINUTE_IN_MILLIS,
            1 * DateUtils.HOUR_IN_MILLIS,
            6 * DateUtils.HOUR_IN_MILLIS,
            12 * DateUtils.HOUR_IN_MILLIS,
            1 * DateUtils.DAY_IN_MILLIS,
            2 * DateUtils.DAY_IN_MILLIS,
            3 * DateUtils.DAY_IN_MILLIS,
            7 * DateUtils.DAY_IN_MILLIS,
            14 * DateUtils.DAY_IN_MILLIS,
            21 * DateUtils.DAY_IN_MILLIS,
            28 * DateUtils.DAY_IN_MILLIS,
            60 * DateUtils.DAY_IN_MILLIS,
            90 * DateUtils.DAY_IN_MILLIS,
            120 * DateUtils.DAY_IN_MILLIS,
            150 * DateUtils.DAY_IN_MILLIS,
            180 * DateUtils.DAY_IN_MILLIS,
            365 * DateUtils.DAY_IN_MILLIS
        )

        @JvmField
        val BYTES_FUNCTION = AppEventsHelper()

        @JvmField
        val VERSION_COMPONENT_FACTORY = AppEventsHelper()

        @JvmField
        val FAILURE_LOGGER = AppEventsHelper()

        @JvmField
        val FALLBACK_CONTINUATION = AppEventsHelper()

        @JvmField
        val SCALED_INT_PARSER = AppEventsHelper()

        @JvmField
        val FLAG_SUPPLIER = AppEventsHelper()

        @JvmField
        val SETTINGS_PROVIDER = AppEventsHelper()

        /**
         * Hashes the UTF-8 bytes of str with the algorithm chosen by MessageDigest.getInstance and
         * returns the digest as hex through Utils.toHexString. It returns "0" when the algorithm
         * is unavailable and "1" when the encoding fails, so callers get a string in every case.
         */
        @JvmStatic
        fun digestString(str: String): String {
            val identifiers = AccessTokenState.validatedIdentifiers
            return try {
                val messageDigest = MessageDigest.getInstance("")
                val bytes = str.toByteArray(charset("UTF-8"))
                messageDigest.update(bytes, 0, bytes.size)
                val digest = messageDigest.digest()
                Utils.toHexString(digest)
            } catch (e: NoSuchAlgorithmException) {
                FacebookSdk.getLoggingBehaviors()
                "0"
            } catch (e: UnsupportedEncodingException) {
                FacebookSdk.getLoggingBehaviors()
                "1"
            }
        }

        /**
         * Merges each entry into HashedUserDataStore.internalUserData: the value is trimmed,
         * normalized for its key and hashed. Each key keeps up to five comma-separated hashes, and
         * the oldest is dropped when a new one arrives. After the loop the whole map is serialized
         * and written in the background. For example, "a,b" plus c gives "a,b,c", and "a,b,c,d,e"
         * plus f gives "b,c,d,e,f".
         */
        @JvmStatic
        fun flushUserData(hashedUserData: HashMap<String, String>) {
            val preferences = HashedUserDataStore.sharedPreferences
            if (FensaTix.isTracked(HashedUserDataStore::class.java)) {
                return
            }
            try {
                // The store is initialized before internalUserData is read, so the merge always
                // works on loaded data rather than an empty map.
                if (!HashedUserDataStore.initialized.get()) {
                    HashedUserDataStore.INSTANCE.initStore()
                }
                for ((key, value) in hashedUserData) {
                    val storedData = HashedUserDataStore.internalUserData
                    // The predicate trims every leading and trailing character whose code is at or
                    // below a space, so control characters go as well as blanks.
                    val trimmedValue = value.trim { it <= ' ' }
                    val hashedValue = SdkUtils.hash(HashedUserDataStore.INSTANCE.normalize(key, trimmedValue))
                    if (storedData.containsKey(key)) {
                        val previousValue: String? = storedData[key]
                        val parts: Array<String> = if (previousValue != null) {
                            Regex(",").split(previousValue).toTypedArray()
                        } else {
                            arrayOf()
                        }
                        val set = linkedSetOf(*parts)
                        // A hash already present in the key's history leaves the stored string
                        // untouched, so repeated calls with the same value never fill the five
                        // slots.
                        if (set.contains(hashedValue)) {
                            continue
                        }
                        // Keeps at most five comma separated values per key
                        val sb = StringBuilder()
                        if (parts.isEmpty()) {
                            sb.append(hashedValue)
                        } else if (parts.size < 5) {
                            sb.append(previousValue)
                            sb.append(",")
                            sb.append(hashedValue)
                        } else {
                            // Copies the four newest parts (indexes 1 to 4) and then the new hash,
                            // so the stored string goes back to exactly five entries.
                            for (i in 1 until 5) {
                                sb.append(parts[i])
                                sb.append(",")
                            }
                            sb.append(hashedValue)
                            set.remove(parts[0])
                        }
                        storedData[key] = sb.toString()
                    } else {
                        storedData[key] = hashedValue
                    }
                }
                // Serialization runs once after all keys are merged, so a single preference write
                // covers the whole batch.
                val internalHashedUserData = SdkUtils.mapToString(HashedUserDataStore.internalUserData)
                if (!FensaTix.isTracked(HashedUserDataStore.INSTANCE)) {
                    try {
                        val executor = FacebookSdk.getExecutor()
                        val preferenceKey = "com.facebook.appevents.UserDataStore.internalUserData"
                        // The write runs asynchronously on the SDK executor. A failure to submit
                        // it is reported against the store instance, and the in-memory map keeps
                        // the merged values.
                        executor.execute(PreferenceWriteTask(preferenceKey, internalHashedUserData, 0))
                    } catch (throwable: Throwable) {
                        FensaTix.report(HashedUserDataStore.INSTANCE, throwable)
                    }
                }
            } catch (throwable: Throwable) {
                // An exception partway through the loop leaves the keys merged so far changed in
                // memory, with no background write scheduled.
                FensaTix.report(HashedUserDataStore::class.java, throwable)
            }
        }

        /**
         * Builds a bundle with the launch source "Unclassified", the anonymous device GUID and the
         * certificate hash. It logs the activate event only when auto-logging is enabled. Unless
         * the flush behavior is EXPLICIT_ONLY, it then flushes at once with reason EXPLICIT, and
         * this happens even when auto-logging is off and nothing was logged.
         */
        @JvmStatic
        fun logActivateApp(activityName: String, applicationId: String?, context: Context) {
            if (FensaTix.isTracked(AppEventsHelper::class.java)) {
                return
            }
            try {
                val bundle = Bundle()
                bundle.putString("fb_mobile_launch_source", "Unclassified")
                // getAnonymousAppDeviceGuid returns null on failure, and that null is stored in
                // the bundle as is.
                bundle.putString("", INSTANCE.getAnonymousAppDeviceGuid(context))
                bundle.putString("fb_mobile_app_cert_hash", AppCertificates.getCertificateHash(context))
                val appEventLogger = AppEventLogger(activityName, applicationId)
                FacebookSdk.getLoggingBehaviors()
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    appEventLogger.logEvent(bundle, "fb_mobile_activate_app")
                }
                AppEventLogger.backgroundExecutor
                if (AppEventsUtility.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                    // When the logger is tracked, this return ends the whole method and skips the
                    // flush.
                    if (FensaTix.isTracked(appEventLogger)) {
                        return
                    }
                    try {
                        FlushManager.flush(FlushReason.EXPLICIT)
                    } catch (throwable: Throwable) {
                        FensaTix.report(appEventLogger, throwable)
                    }
                }
            } catch (throwable2: Throwable) {
                FensaTix.report(AppEventsHelper::class.java, throwable2)
            }
        }

        /**
         * Logs the deactivate event for the session described by sessionInfo. The value is the
         * session length in seconds, and the parameters include the interruption count, the bucket
         * for the gap between sessions, the launch source and the time of the last event. A null
         * sessionInfo logs nothing.
         */
        @JvmStatic
        fun logDeactivateApp(activityName: String, sessionInfo: RecipientViewModelState?, applicationId: String?) {
            if (FensaTix.isTracked(AppEventsHelper::class.java)) {
                return
            }
            try {
                if (sessionInfo == null) {
                    return
                }
                val restoredTime: Long? = sessionInfo.timeBetweenSessions ?: 0L
                var timeBetweenSessions = if (restoredTime != null) {
                    restoredTime
                } else {
                    0L - (sessionInfo.sessionLastEventTime ?: 0L)
                }
                val instance = INSTANCE
                // A negative gap means the clock went backwards. It is logged as clock skew and
                // clamped to 0, which puts it in bucket 0.
                if (timeBetweenSessions < 0L) {
                    if (!FensaTix.isTracked(instance)) {
                        try {
                            SdkLogger.replacements
                            Logger.log(LoggingBehavior.APP_EVENTS, "", "Clock skew detected")
                        } catch (throwable: Throwable) {
                            FensaTix.report(instance, throwable)
                        }
                    }
                    timeBetweenSessions = 0L
                }
                val startTime = sessionInfo.sessionStartTime
                val lastEventTime = sessionInfo.sessionLastEventTime
                // The length is last event minus start, and it is 0 when either timestamp is
                // missing. A negative result is logged and clamped the same way as the gap.
                var sessionLength = if (startTime != null && lastEventTime != null) {
                    lastEventTime - startTime
                } else {
                    0L
                }
                if (sessionLength < 0L) {
                    if (!FensaTix.isTracked(instance)) {
                        try {
                            SdkLogger.replacements
                            Logger.log(LoggingBehavior.APP_EVENTS, "", "Clock skew detected")
                        } catch (throwable: Throwable) {
                            FensaTix.report(instance, throwable)
                        }
                    }
                    sessionLength = 0L
                }
                val bundle = Bundle()
                bundle.putInt("fb_mobile_app_interruptions", sessionInfo.interruptionCount)
                val locale = Locale.ROOT
                // Index of the first quantum that is not below the time between sessions
                var quantaIndex = 0
                if (!FensaTix.isTracked(AppEventsHelper::class.java)) {
                    try {
                        // Worked example: a gap of 20 minutes passes 5 and 15 minutes and stops at
                        // 30, giving index 2 and "session_quanta_2". A gap of exactly 5 minutes
                        // gives index 0. When the class is tracked the loop is skipped and the
                        // index stays 0.
                        while (quantaIndex < 19 && SESSION_QUANTA[quantaIndex] < timeBetweenSessions) {
                            quantaIndex++
                        }
                    } catch (throwable: Throwable) {
                        FensaTix.report(AppEventsHelper::class.java, throwable)
                        quantaIndex = 0
                    }
                }
                val format = String.format(locale, "session_quanta_%d", quantaIndex)
                bundle.putString("fb_mobile_time_between_sessions", format)
                bundle.putString("fb_mobile_launch_source", sessionInfo.sourceApplication?.toString() ?: "Unclassified")
                // Converts the last event time from milliseconds to whole seconds by integer
                // division, and uses 0 when it is missing.
                bundle.putLong("_logTime", (sessionInfo.sessionLastEventTime ?: 0L) / 1000L)
                val appEventLogger = AppEventLogger(activityName, applicationId)
                // The session length becomes fractional seconds, for example 90500 ms gives 90.5.
                val valueToSum = sessionLength.toDouble() / 1000.0
                FacebookSdk.getLoggingBehaviors()
                if (FacebookSdk.getAutoLogAppEventsEnabled() && !FensaTix.isTracked(appEventLogger)) {
                    try {
                        val sessionId = SessionTracker.getCurrentSessionId()
                        // The event goes out with the current session id from SessionTracker, and
                        // false is passed as the fourth argument.
                        appEventLogger.logEventWithValue(
                                "fb_mobile_deactivate_app",
                                valueToSum,
                                bundle,
                                false,
                                sessionId)
                    } catch (throwable: Throwable) {
                        FensaTix.report(appEventLogger, throwable)
                    }
                }
            } catch (throwable2: Throwable) {
                FensaTix.report(AppEventsHelper::class.java, throwable2)
            }
        }

        /**
         * Multiplies all elements left to right and throws UnsupportedOperationException for an
         * empty array. A single element is returned unchanged, [2, 3, 4] gives 24, and overflow
         * wraps under Int arithmetic.
         */
        @JvmStatic
        fun product(values: IntArray): Int {
            if ((0 until values.size).none()) {
                throw UnsupportedOperationException("Empty array can't be reduced.")
            }
            var n = values[0]
            for (i in 0 until (values.size - 1)) {
                n *= values[i + 1]
            }
            return n
        }

        /**
         * Picks a normalization by the key's hash code and then confirms it with an equality check
         * on the key. One branch replaces pattern matches, another keeps only the text before the
         * first hyphen (for example "ab-cd" becomes "ab"). Keys that match no branch store the
         * value unchanged.
         */
        @JvmStatic
        fun putNormalized(map: HashMap<String, String>, key: String, value: String) {
            val trackers = ActivityFocusTracker.trackers
            var normalizedValue = value
            when (key.hashCode()) {
                3585 -> if (key == "") {
                    normalizedValue = if (!normalizedValue.startsWith("") &&
                            !normalizedValue.startsWith("") &&
                            !normalizedValue.startsWith("")) {
                        ""
                    } else {
                        ""
                    }
                }
                3586, 3587 -> if (key == "") {
                    val pattern = Pattern.compile("")
                    normalizedValue = pattern.matcher(normalizedValue).replaceAll("")
                }
                3588 -> if (key == "" && normalizedValue.contains("-")) {
                    normalizedValue = Regex("-").split(normalizedValue).toTypedArray()[0]
                }
            }
            map[key] = normalizedValue
        }

        /**
         * Applies the replacements, turns escaped quotes back into plain quotes and drops the
         * first and last characters, for example the quoted text "x" becomes x. It then wraps the
         * result in an html tag that carries the element id and its x,y,width,height rect. The
         * text must still have at least two characters after the replacements, or substring
         * throws.
         */
        @JvmStatic
        fun toHtml(element: ElementInfo, str: String): String {
            val opened = str.replace("", "<")
            val stripped = opened.replace("", "")
            val unescaped = stripped.replace("\\\"", "\"")
            val id = element.id
            val x = element.x
            val y = element.y
            val width = element.width
            val height = element.height
            val substring = unescaped.substring(1, unescaped.length - 1)
            val format = String.format("<html id=\"%s\" data-rect=\"%d,%d,%d,%d\">%s</html>",
                    id, x, y, width, height, substring)
            return format
        }

        /**
         * Throws FacebookException for a null or empty name, or one longer than 40 characters, so
         * exactly 40 is accepted. Names that pass the pattern are added to the shared
         * validatedIdentifiers set, so later calls with the same name skip the pattern check. The
         * lookup and the add lock the set separately, and adding an existing name has no effect.
         */
        @JvmStatic
        fun validateEventName(str: String?) {
            val identifiers = AccessTokenState.validatedIdentifiers
            if (str == null || str.isEmpty() || str.length > 40) {
                val name = str ?: "<None Provided>"
                throw FacebookException(
                        String.format(
                                Locale.ROOT,
                                "Identifier '%s' must be less than %d characters",
                                *Arrays.copyOf(
                                        arrayOf<Any>(name, 40),
                                        2)))
            }
            val validated = AccessTokenState.validatedIdentifiers
            val contains = synchronized(validated) {
                validated.contains(str)
            }
            if (!contains) {
                val matcher = Pattern.compile("").matcher(str)
                if (!matcher.matches()) {
                    throw FacebookException(
                            String.format(
                                    "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                                    str))
                }
                synchronized(validated) {
                    validated.add(str)
                }
            }
        }

        /**
         * Does nothing when a shared receiver already exists. Otherwise it creates one, registers
         * it with BroadcastHub through its application context for the
         * "com.parse.bolts.measurement_event" action, and stores it as the shared instance. The
         * two steps are guarded separately, so the receiver is stored even when registration
         * threw.
         */
        @JvmStatic
        fun registerMeasurementReceiver(context: Context) {
            if (MeasurementReceiver.getInstance() != null) {
                MeasurementReceiver.getInstance()
            } else {
                val eventIntentReceiver = MeasurementReceiver(context)
                if (!FensaTix.isTracked(MeasurementReceiver::class.java)) {
                    try {
                        if (!FensaTix.isTracked(eventIntentReceiver)) {
                            try {
                                BroadcastHub.getInstance(eventIntentReceiver.applicationContext).register(
                                        eventIntentReceiver,
                                        IntentFilter("com.parse.bolts.measurement_event"))
                            } catch (throwable: Throwable) {
                                FensaTix.report(eventIntentReceiver, throwable)
                            }
                        }
                    } catch (throwable2: Throwable) {
                        FensaTix.report(MeasurementReceiver::class.java, throwable2)
                    }
                }
                if (!FensaTix.isTracked(MeasurementReceiver::class.java)) {
                    try {
                        MeasurementReceiver.sharedInstance = eventIntentReceiver
                    } catch (throwable3: Throwable) {
                        FensaTix.report(MeasurementReceiver::class.java, throwable3)
                    }
                }
                MeasurementReceiver.getInstance()
            }
        }

        /**
         * Keeps one ActivityFocusTracker per activity hash code and creates it on the first call.
         * The getAndSet on attached ensures the global focus listener is added at most once per
         * tracker.
         */
        @JvmStatic
        fun attachFocusListener(activity: Activity) {
            val hashCode = activity.hashCode()
            val trackers = ActivityFocusTracker.trackers
            val trackerMap: HashMap<Int, ActivityFocusTracker>? =
                    if (!FensaTix.isTracked(ActivityFocusTracker::class.java)) {
                        try {
                            ActivityFocusTracker.trackers
                        } catch (th: Throwable) {
                            FensaTix.report(ActivityFocusTracker::class.java, th)
                            null
                        }
                    } else {
                        null
                    }

            // When the class is tracked or reading the map failed, no tracker is created or
            // attached.
            if (trackerMap == null) {
                return
            }
            var tracker = trackerMap[hashCode]
            if (tracker == null) {
                tracker = ActivityFocusTracker(activity)
                trackerMap[hashCode] = tracker
            }

            if (FensaTix.isTracked(ActivityFocusTracker::class.java)) {
                return
            }

            try {
                if (!FensaTix.isTracked(tracker)) {
                    try {
                        if (!tracker.attached.getAndSet(true)) {
                            // The nullable cast passes null to getViewFromActivity when the
                            // reference is empty. Because attached is already set by then, a
                            // missing root view or a dead observer is not retried on later calls.
                            val rootView = Utils.getViewFromActivity(tracker.activityReference.get() as Activity?)

                            if (rootView != null) {
                                val observer = rootView.viewTreeObserver
                                if (observer.isAlive) {
                                    // Register a listener
                                    observer.addOnGlobalFocusChangeListener(tracker)
                                }
                            }
                        }
                    } catch (th: Throwable) {
                        FensaTix.report(tracker, th)
                    }
                }
            } catch (th: Throwable) {
                FensaTix.report(ActivityFocusTracker::class.java, th)
            }
        }
    }

    /**
     * Looks up the app settings for the current application id on every access and returns their
     * error classification. When there are no settings it returns a default from the factory. The
     * getter is synchronized on the instance.
     */
    @get:Synchronized
    val cachedSettings: ErrorClassification?
        get() {
            val appSettings = ViewPathNode.getAppSettings(FacebookSdk.getApplicationId())
            if (appSettings != null) {
                return appSettings.errorClassification
            }
            return ErrorClassification.factory.createDefault()
        }

    /**
     * Returns a per-app-version anonymous GUID stored in the
     * "com.facebook.sdk.appEventPreferences" preferences. The key is the version name turned into
     * a string, so a null version name becomes "null". A stored value is accepted only when it has
     * exactly 32 characters. Otherwise the GUID comes from DocumentTypeCodes.fromContext, or from
     * the APK path when that gives null, and the result is saved. A tracked instance returns null
     * at once.
     */
    fun getAnonymousAppDeviceGuid(context: Context): String? {
        if (FensaTix.isTracked(this)) {
            return null
        }
        return try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            val cachedSettings: String = "" + packageManager.getPackageInfo(packageName, 0).versionName
            val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
            val anonymousAppDeviceGUID = sharedPreferences.getString(cachedSettings, null)
            if (anonymousAppDeviceGUID != null && anonymousAppDeviceGUID.length == 32) {
                anonymousAppDeviceGUID
            } else {
                var anonymousAppDeviceGUID2 = DocumentTypeCodes.fromContext(context)
                if (anonymousAppDeviceGUID2 == null) {
                    val packageName2 = context.packageName
                    anonymousAppDeviceGUID2 =
                            DocumentTypeCodes.fromApkPath(packageManager.getApplicationInfo(packageName2, 0).sourceDir)
                }
                sharedPreferences.edit().putString(cachedSettings, anonymousAppDeviceGUID2)
                        .apply()
                anonymousAppDeviceGUID2
            }
        } catch (e: Exception) {
            null
        } catch (th: Throwable) {
            FensaTix.report(this, th)
            null
        }
    }

    /**
     * Logs the error at level 6 (Log.ERROR), and only when that level is loggable for the logger's
     * tag.
     */
    override fun onFailure(e: Exception?) {
        val logger = MobileVisionBase.e
        if (Log.isLoggable(logger.tag as String?, 6)) {
            Log.e("MobileVisionBase", logger.formatMessage("Error preloading model resource"), e)
        }
    }

    /**
     * Reads a float, scales it and rounds it to the nearest Int, for example 2.4 with scale 2
     * gives 4.8, which becomes 5. An IOException from the reader propagates.
     */
    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        return Math.round(JsonValues.readFloat(reader) * scale)
    }

    /**
     * Collects all LibraryVersion components and returns a VersionPublisher over them. The
     * registry singleton is created under double-checked locking: the second read inside the lock
     * keeps two threads from each creating a registry.
     */
    override fun create(componentContainer: FragmentDataPrivacyBinding): Any {
        val set = componentContainer.getAll(LibraryVersion::class.java)
        var registry = VersionRegistry.instance
        if (registry == null) {
            synchronized(VersionRegistry::class.java) {
                registry = VersionRegistry.instance
                if (registry == null) {
                    registry = VersionRegistry(0)
                    VersionRegistry.instance = registry
                }
            }
        }
        return VersionPublisher(set, registry!!)
    }

    /**
     * Converts the Long from h5_2.h.b() with toInt, which keeps only the low 32 bits.
     */
    override fun get(): Any {
        val flags = FlagRegistry.allFlags
        f5_2.b.a() as h5_2
        return (h5_2.h.b() as Long).toInt()
    }

    /**
     * Casts the input to String, so any other type or null throws. It encodes the text with the
     * platform default charset.
     */
    override fun apply(obj: Any?): Any {
        return (obj as String).toByteArray(Charset.defaultCharset())
    }

    /**
     * Ignores the task and always returns -1.
     */
    override fun then(task: TaskResult): Any {
        val current = MessageIntentHandler.current
        return -1
    }
}
