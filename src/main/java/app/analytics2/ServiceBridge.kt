/*
 * Collects several unrelated callbacks in one class: building the Facebook Profile from a Graph
 * JSON response, rendering a QR bitmap, setting up Firebase Remote Config with defaults, sending
 * app events to an on-device receiver service over a raw binder call, and parsing JSON frames and
 * points. The interface methods do not call each other, and instances keep no fields of their own,
 * so the companion's ServiceBridge instances can be shared freely; configBridge is the one
 * attached as the success step once Remote Config defaults are stored. callRemoteService relies on
 * findReceiverIntent to choose the target package, then binds, waits for the connection,
 * transacts, and unbinds in a finally block.
 */
package app.analytics2

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.JsonReader
import android.util.Log
import app.pellero.receiver.ReceiverServiceProxy
import app.pellero.receiver.ReceiverServiceStub
import com.airbnb.lottie.parser.moshi.JsonReader.Token
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.ServiceResult
import com.facebook.FacebookSdk
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import components.FragmentDataPrivacyBinding
import components.ProviderFactory
import configstore.ConfigSnapshot
import connector.EventConnector
import converter.BodyConverter
import crashreport.ThreadBuilder
import fensatix.FensaTix
import d2.ContainerBuilder
import decoders.DecoderSet
import com.google.zxing.MultiFormatWriter as BarcodeWriter
import firebase.AppInstance
import graph.GraphMeCallback
import com.google.zxing.common.BitMatrix as PixelMatrix
import java.io.IOException
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import json.JsonDecoding
import json.ObjectDecoder
import kotlin.jvm.internal.k_2
import measurement.FlagSupplier
import okhttp3.ResponseBody
import org.json.JSONException
import platform.ContextValueProvider
import platform.SignatureValidator
import providers.ConnectorProvider
import remoteconfig.RemoteConfigClient
import remoteconfig.RemoteConfigRegistry
import settings.FetchSettings
import tasks.ContinuationStep
import tasks.ResultTask
import tasks.SuccessStep
import tasks.TaskHandle
import v2.PointParser
import w2.TokenReader
import com.airbnb.lottie.value.ScaleXY

class ServiceBridge : ContinuationStep,
    ContextValueProvider,
    ObjectDecoder,
    SuccessStep,
    ProviderFactory,
    GraphMeCallback,
    PointParser,
    FlagSupplier,
    BodyConverter {
    /**
     * A null json returns before the current profile is touched. optString yields an empty string,
     * not null, for a missing key, so a response without "id" still builds a profile with an empty
     * id. profile_picture passes null as its fallback, so only that key can produce a null URI.
     */
    override fun onSuccess(json: org.json.JSONObject?) {
        val id: String = json?.optString("id") ?: return
        val linkString: String? = json.optString("link")
        val profilePictureUri: String? = json.optString("profile_picture", null)
        val profile = Profile(
            id,
            json.optString("first_name"),
            json.optString("middle_name"),
            json.optString("last_name"),
            json.optString("name"),
            if (linkString != null) Uri.parse(linkString) else null,
            if (profilePictureUri != null) Uri.parse(profilePictureUri) else null
        )
        // Replaces the SDK-wide current profile; the four name fields come from optString, so any
        // absent name becomes an empty string rather than null.
        Profile.setCurrentProfile(profile)
    }

    /**
     * Failures are only logged, so the previously set current profile stays in place.
     */
    override fun logError(e1: FacebookException) {
        Log.e("Profile", "Got unexpected exception: $e1")
    }

    /**
     * Static helpers plus shared ServiceBridge instances exposed as Java fields; since the class
     * has no per-instance fields, the instances differ only by which caller holds them.
     */
    companion object {
        /**
         * Encodes s in the given format at a requested 500 by 500 size, then copies the bit matrix
         * into an ARGB_8888 bitmap with one pixel per module. The bitmap takes the matrix's
         * reported width and height. Any exception other than WriterException is wrapped in one,
         * so callers handle a single checked type.
         */
        @JvmStatic
        @Throws(WriterException::class)
        fun encodeQrBitmap(s: String, format: BarcodeFormat, map: Map<EncodeHintType?, *>?): Bitmap {
            val bitMatrix: PixelMatrix
            bitMatrix = try {
                BarcodeWriter().encode(s, format, 500, 500, map)
            } catch (e1: WriterException) {
                throw e1
            } catch (e1: Exception) {
                throw WriterException(e1)
            }
            val width = bitMatrix.width
            val height = bitMatrix.height
            // Row-major buffer: pixel (x, y) sits at y * width + x, e.g. in a 500-wide matrix (3,
            // 2) is index 1003.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    // Set modules become opaque black, unset ones opaque white; toInt() is needed
                    // because both literals exceed Int range and are Long until converted.
                    pixels[offset + x] = if (bitMatrix.get(x, y)) 0xff000000.toInt() else 0xffffffff.toInt()
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals width because the rows were packed with no padding between them.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        }

        /**
         * Takes the "firebase" client from the default app's registry, applies fetch settings
         * whose fetch interval is l, then registers string defaults for the hero banner and
         * minimum supported version keys, both empty. The same client is returned whether or not
         * the defaults could be built.
         */
        @JvmStatic
        fun fetchRemoteConfig(l: Long): RemoteConfigClient {
            val registry = AppInstance.getDefault().component(RemoteConfigRegistry::class.java) as RemoteConfigRegistry
            val remoteConfig: RemoteConfigClient = registry.get("firebase")
            val extraStore = FetchSettings(3)
            extraStore.setFetchInterval(l)
            val store = FetchSettings(extraStore, 0)
            val initResult = androidx.camera.core.impl.utils.executor.b_2(remoteConfig, store, 7)
            k_2.f(remoteConfig.executor, initResult)
            val directDefaultsMap: Map<String, Any> = mapOf<String, Any>(
                "app_hero_banner" to "",
                "app_minimum_supported_version" to ""
            )
            // The defaults are flattened to strings: a ByteArray is decoded through Kotlin's
            // String(ByteArray), which uses UTF-8, and any other value through toString(), so the
            // JSON built below holds only strings.
            val defaultsMap: HashMap<String, String> = HashMap()
            for (key in directDefaultsMap.keys) {
                // The !! cannot throw because each key comes from the same map's key set and mapOf
                // was given non-null values.
                val value: Any = directDefaultsMap[key]!!
                if (value is ByteArray) {
                    defaultsMap[key] = String(value)
                } else {
                    defaultsMap[key] = value.toString()
                }
            }
            val config: ConfigSnapshot
            try {
                val builder = ContainerBuilder(13)
                builder.values = org.json.JSONObject(defaultsMap)
                // Only values was assigned on the builder, so the date, list and extras passed
                // here are whatever ContainerBuilder starts with.
                config = ConfigSnapshot(
                    builder.values as org.json.JSONObject?,
                    builder.date as Date?,
                    builder.list as org.json.JSONArray?,
                    builder.extras as org.json.JSONObject?
                )
            } catch (e: JSONException) {
                // On JSONException the defaults are not stored, and the client is returned as it
                // is.
                Log.e(
                    "FirebaseRemoteConfig",
                    "The provided defaults map could not be processed.", e
                )
                k_2.i(null)
                return remoteConfig
            }
            // put returns a task and configBridge is attached as its success step; the method
            // returns without waiting for that task.
            remoteConfig.defaultsCache.put(config).thenOnSuccess(configBridge)
            return remoteConfig
        }

        @JvmField
        val defaultBridge: ServiceBridge = ServiceBridge()
        @JvmField
        val remoteBridge: ServiceBridge = ServiceBridge()
        @JvmField
        val receiverBridge: ServiceBridge = ServiceBridge()
        @JvmField
        val responseBridge: ServiceBridge = ServiceBridge()
        @JvmField
        val configBridge: ServiceBridge = ServiceBridge()
        @JvmField
        val profileBridge: ServiceBridge = ServiceBridge()
        @JvmField
        val qrBridge: ServiceBridge = ServiceBridge()
        @JvmField
        val loggerBridge: ServiceBridge = ServiceBridge()
        @JvmField
        val serviceBridge: ServiceBridge = ServiceBridge()
        @JvmField
        val adapterBridge: ServiceBridge = ServiceBridge()
        @JvmField
        var cachedFlag: Boolean? = null
    }

    /**
     * Tries the first package, then the second. A package qualifies only if it resolves the
     * ReceiverService action and passes the signature check. Returns null when neither qualifies,
     * when FensaTix already tracks this object, or on any throwable, which is reported.
     */
    fun findReceiverIntent(context: Context): Intent? {
        if (FensaTix.isTracked(this)) {
            return null
        }
        try {
            val pm = context.packageManager ?: return null
            val intent1 = Intent("ReceiverService")
            intent1.setPackage("com.facebook.katana")
            if (pm.resolveService(intent1, 0) != null &&
                SignatureValidator.hasTrustedSignature(context, "com.facebook.katana")
            ) return intent1

            val intent2 = Intent("ReceiverService")
            intent2.setPackage("com.facebook.wakizashi")
            if (pm.resolveService(intent2, 0) != null &&
                SignatureValidator.hasTrustedSignature(context, "com.facebook.wakizashi")
            ) return intent2
        } catch (th: Throwable) {
            FensaTix.report(this, th)
        }
        return null
    }

    /**
     * The result starts as SERVICE_NOT_AVAILABLE and stays that way when no receiver package
     * qualifies. A failed bindService, an interruption or a RemoteException gives SERVICE_ERROR,
     * and any other throwable is reported and gives null.
     */
    fun callRemoteService(type: EventType, s: String?, list: List<*>): ServiceResult? {
        if (FensaTix.isTracked(this)) {
            return null
        }
        try {
            var result = ServiceResult.SERVICE_NOT_AVAILABLE
            val context: Context = FacebookSdk.getApplicationContext()
            val intent: Intent? = findReceiverIntent(context)
            if (intent != null) {
                val connection = ServiceBinderConnection()
                if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        // Waits up to five seconds for the connection. The boolean from await is
                        // not checked, so after a timeout the flow goes on to the binder check,
                        // where a null binder keeps SERVICE_NOT_AVAILABLE.
                        connection.connectedLatch.await(5, TimeUnit.SECONDS)
                        val binder = connection.binder
                        if (binder != null) {
                            val receiverService = ReceiverServiceStub.asInterface(binder)
                            val bundle = EventBundleBuilder.buildEventsBundle(type, s, list)
                            // A null bundle skips the transaction, yet the result still becomes
                            // OPERATION_SUCCESS, because it is set whenever the binder is
                            // non-null.
                            if (bundle != null) {
                                val proxy = receiverService as ReceiverServiceProxy
                                val data = Parcel.obtain()
                                val reply = Parcel.obtain()
                                // Raw binder call: interface token, non-null marker, then the bundle.
                                try {
                                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService")
                                    data.writeInt(1)
                                    bundle.writeToParcel(data, 0)
                                    // Flags 0 make this a synchronous call that blocks until the
                                    // service replies; readException then rethrows any exception
                                    // the service wrote into the reply.
                                    proxy.binder.transact(1, data, reply, 0)
                                    reply.readException()
                                    reply.readInt()
                                } finally {
                                    // Both parcels came from Parcel.obtain and are recycled even
                                    // when transact or readException throws.
                                    reply.recycle()
                                    data.recycle()
                                }
                                bundle.toString()
                            }
                            result = ServiceResult.OPERATION_SUCCESS
                        }
                    } catch (e: InterruptedException) {
                        result = ServiceResult.SERVICE_ERROR
                    } catch (e: RemoteException) {
                        result = ServiceResult.SERVICE_ERROR
                    } finally {
                        // Releases the binding made above on every outcome of the inner try,
                        // including the error results.
                        context.unbindService(connection)
                    }
                } else {
                    result = ServiceResult.SERVICE_ERROR
                }
            }
            return result
        } catch (th: Throwable) {
            FensaTix.report(this, th)
            return null
        }
    }

    override fun createProvider(container: FragmentDataPrivacyBinding): Any {
        return ConnectorProvider(container.providerOf(EventConnector::class.java))
    }

    /**
     * ApplicationInfo.minSdkVersion exists only from API 24 (N), so an older device and a null
     * applicationInfo both yield an empty string.
     */
    override fun getMinSdkVersion(context: Context): String {
        val ai: ApplicationInfo? = context.applicationInfo
        return if (ai != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) "${ai.minSdkVersion}" else ""
    }

    /**
     * A successful task yields its result cast to Bundle. Otherwise an IOException with message
     * SERVICE_NOT_AVAILABLE is thrown, with the task's error as its cause.
     */
    override fun unwrapBundleResult(task: TaskHandle): Any? {
        if (task.succeeded()) {
            return task.result() as Bundle?
        }
        if (Log.isLoggable("Rpc", 3)) {
            val length = "${task.error()}".length + 22
            StringBuilder(length)
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.error())
    }

    override fun wrapConfig(o: Any?): ResultTask {
        val config = o as ConfigSnapshot?
        return k_2.i(null)
    }

    override fun readLongFlag(): Any {
        f5_2.b.a() as h5_2
        return h5_2.I.b() as Long
    }

    /**
     * The cast is to a nullable type, so null passes through, but a non-null value of another type
     * throws ClassCastException.
     */
    override fun toResponseBody(o: Any?): Any? {
        return o as ResponseBody?
    }

    /**
     * Reads one JSON object into a thread record: "frames" through the shared frame decoder,
     * "name" and "importance" directly, and every other key skipped. A repeated key overwrites the
     * earlier value on the builder.
     */
    override fun readFrame(reader: JsonReader): Any {
        val builder = ThreadBuilder(12)
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "frames" -> builder.frames = JsonDecoding.readList(reader, DecoderSet.frameDecoder)
                "name" -> {
                    // Rejects a null name with an explicit message rather than storing it on the
                    // builder.
                    val name = reader.nextString() ?: throw NullPointerException("Null name")
                    builder.name = name
                }
                "importance" -> builder.importance = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        // The loop stops at the object's last member, so endObject consumes the closing brace and
        // leaves the reader after the object.
        reader.endObject()
        return builder.build()
    }

    /**
     * Accepts a point either as an array [x, y, ...] or as bare numbers. Anything after y is
     * skipped, and both values are treated as percentages scaled by f, e.g. [50, 200] with f = 2
     * gives ScaleXY(1.0, 4.0).
     */
    override fun readPoint(reader: TokenReader, f: Float): Any {
        val isArray: Boolean = reader.peek() === Token.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }
        val x: Float = reader.nextDouble().toFloat()
        val y: Float = reader.nextDouble().toFloat()
        // Drains the trailing values so that, for array input, endArray finds the closing bracket.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isArray) {
            reader.endArray()
        }
        return ScaleXY(
            x / 100f * f,
            y / 100f * f
        )
    }
}
