/*
 * Collects small, unrelated helpers behind the many interfaces the class implements: parsing,
 * encoding, response buffering, a clock, text normalization and display geometry. The companion
 * holds several separately built instances and two mutable strings that every instance shares. The
 * static geometry helpers work as a chain: getWindowBounds reads a rectangle, then widens it using
 * getDisplaySize and getNavigationBarHeight. normalizeMessage depends on shallMockDeployment for
 * its text, and both return null when the isTracked check holds or when a throwable is caught.
 */
package app.device.helpers

import aj.f_2
import aj.u_2

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.text.TextUtils
import android.util.Base64
import android.util.JsonReader
import android.view.Display
import android.view.DisplayCutout

import bh.g_2

import com.facebook.FacebookSdk
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.mlkit.common.sdkinternal.h_2

import gj.i1_2
import gj.x_2

import fensatix.FensaTix

import java.io.File
import java.io.IOException
import java.nio.charset.Charset

import okio.Buffer as i_2

import nf.c_2

import okhttp3.ResponseBody

import v2.g0
import v2.p_2

import xg.m1_2
import xg.o1_2

import app.subscription.cancel.Converter as k_2

/**
 * Each override serves one of the implemented interfaces, so one object can be handed to any of
 * those roles.
 */
class DeviceHelper : f_2, hj.a_2, c_2, lg.a_2, bh.a_2, g0, v4.Repository, m1_2, k_2 {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Both strings start empty and are written only through setAuthToken and clearCredentials.
         */
        @JvmField
        var fileTemplate: String = ""

        @JvmField
        var authToken: String = ""

        /**
         * Each of these fields holds its own new DeviceHelper, so they are distinct objects even
         * though they share all behaviour and the companion strings.
         */
        @JvmField
        val instance = DeviceHelper()

        @JvmField
        val componentFactory = DeviceHelper()

        @JvmField
        val reportEncoder = DeviceHelper()

        @JvmField
        val bufferingConverter = DeviceHelper()

        @JvmField
        val fileParser = DeviceHelper()

        @JvmField
        val forbiddenStatusProvider = DeviceHelper()

        @JvmField
        val pointParser = DeviceHelper()

        @JvmField
        val flagSupplier = DeviceHelper()

        @JvmField
        val clock = DeviceHelper()

        @JvmField
        val textNormalizer = DeviceHelper()

        @JvmField
        val tokenStore = DeviceHelper()

        // The shared instance and the empty-string defaults under the names other callers
        // read (instanceStatus is the buffering converter of the response-converter factory).
        @JvmField
        val instanceFile = instance

        @JvmField
        val INSTANCE = instance

        @JvmField
        val instanceStatus = bufferingConverter

        @JvmStatic
        fun getMlModelDir(): File? {
            // Returns null without touching the file system when this check holds. Any throwable
            // is passed to FensaTix.handleThrowable and also yields null.
            if (FensaTix.isTracked(DeviceHelper::class.java)) {
                return null
            }
            return try {
                // Points to "facebook_ml/" under the app's files directory; the directory is
                // created if absent, and null is returned if mkdirs fails.
                File(FacebookSdk.getApplicationContext().filesDir, "facebook_ml/").run {
                    if (this.exists() || this.mkdirs()) {
                        this
                    } else null
                }
            } catch (t: Throwable) {
                FensaTix.handleThrowable(DeviceHelper::class.java, t)
                null
            }
        }

        @JvmStatic
        fun getNavigationBarHeight(context: Context): Int {
            val resources = context.resources
            // getIdentifier returns 0 when the resource is unknown, so the result is 0 rather than
            // an exception in that case.
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (id > 0) {
                resources.getDimensionPixelSize(id)
            } else 0
        }

        @JvmStatic
        fun getWindowBounds(activity: Activity): Rect {
            val bounds = Rect()
            val config = activity.resources.configuration
            try {
                // Reads the platform's hidden window configuration by reflection; only reflective
                // failures fall back to getRectSize, and other exceptions propagate.
                val fc = Configuration::class.java.getDeclaredField("windowConfiguration")
                fc.isAccessible = true

                val o = fc[config]
                // Multi-window mode uses the full task bounds; otherwise the app bounds are used,
                // which exclude system bars.
                if (activity.isInMultiWindowMode) {
                    val mc = o.javaClass.getDeclaredMethod("getBounds")
                    bounds.set(mc.invoke(o) as Rect)
                } else {
                    val fp = o.javaClass.getDeclaredMethod("getAppBounds")
                    bounds.set(fp.invoke(o) as Rect)
                }
            } catch (e: ReflectiveOperationException) {
                activity.windowManager.defaultDisplay.getRectSize(bounds)
            }

            val display = activity.windowManager.defaultDisplay

            val realDisplaySize = Point()
            // getRealSize includes system decorations, so the bounds are compared against the full
            // panel.
            getDisplaySize(display).also { realDisplaySize.set(it.x, it.y) }


            // At most one edge is widened. For example, with a real height of 2400, bounds.bottom
            // 2274 and a bar height of 126, 2274 + 126 = 2400, so bottom becomes 2400. A
            // right-edge match covers a side bar, and left == bar height moves left to 0.
            if (!activity.isInMultiWindowMode) {
                var extraWidth = getNavigationBarHeight(activity)
                if (bounds.bottom + extraWidth == realDisplaySize.y) {
                    bounds.bottom = bounds.bottom + extraWidth
                } else if (bounds.right + extraWidth == realDisplaySize.x) {
                    bounds.right += extraWidth
                } else if (bounds.left == extraWidth) {
                    bounds.left = 0
                }
            }

            // Cutout insets are only considered while the bounds are still smaller than the real
            // display outside multi-window mode.
            if (((bounds.width() < realDisplaySize.x) || (bounds.height() < realDisplaySize.y)) && !activity.isInMultiWindowMode) {
                var cutout: DisplayCutout? = null
                try {
                    // Reads DisplayInfo.displayCutout reflectively; any reflective failure leaves
                    // cutout null and skips the inset adjustment.
                    val clazz = Class.forName("android.view.DisplayInfo")
                    val cInfo = clazz.getConstructor()
                    cInfo.isAccessible = true

                    val info = cInfo.newInstance()
                    val fgdi = display.javaClass.getDeclaredMethod("getDisplayInfo", info.javaClass)
                    fgdi.isAccessible = true
                    fgdi(display, info)

                    val fcutout = info.javaClass.getDeclaredField("displayCutout")
                    fcutout.isAccessible = true
                    val cCutout = fcutout[info]

                    if (cCutout is DisplayCutout) {
                        cutout = cCutout
                    }
                } catch (e: ReflectiveOperationException) {}


                if (cutout != null) {
                    // Each edge is extended only when its gap equals the matching safe inset. For
                    // example, top 80 with safeInsetTop 80 becomes 0.
                    if (bounds.left == cutout.safeInsetLeft) {
                        bounds.left = 0
                    }
                    if (realDisplaySize.x - bounds.right == cutout.safeInsetRight) {
                        bounds.right = bounds.right + cutout.safeInsetRight
                    }
                    if (bounds.top == cutout.safeInsetTop) {
                        bounds.top = 0
                    }
                    if (realDisplaySize.y - bounds.bottom == cutout.safeInsetBottom) {
                        bounds.bottom = bounds.bottom + cutout.safeInsetBottom
                    }
                }
            }
            return bounds
        }

        @JvmStatic
        fun getDisplaySize(display: Display): Point {
            val size = Point()
            display.getRealSize(size)
            return size
        }

    }

    override fun a(): Any? {
        o1_2.a
        // The cast throws ClassCastException if the result is not an h5_2; the returned value
        // comes from h5_2.H.b() cast to String.
        f5_2.b.a() as h5_2
        return h5_2.H.b() as String
    }

    override fun apply(value: Any?): Any? {
        // The value must be an i1_2; it is turned into a string by hj.b_2.a.j and returned as
        // UTF-8 bytes.
        val report = value as i1_2
        jj.a_2.b.javaClass
        return hj.b_2.a.j(report).toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Resets both shared strings to empty under the lock of the receiving instance.
     */
    @Synchronized
    fun clearCredentials() {
        fileTemplate = ""
        authToken = ""
    }

    @Throws(IOException::class)
    override fun c(reader: JsonReader): Any {
        hj.b_2.a
        // Reads one JSON object in which contents is Base64 text; unknown keys are skipped, and a
        // key that appears twice keeps its last value.
        reader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        while (reader.hasNext()) {
            val name: String = reader.nextName()
            if (name == "filename") {
                filename = reader.nextString() ?: throw NullPointerException("Null filename")
            } else if (name == "contents") {
                contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    ?: throw NullPointerException("Null contents")
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        // Absent keys are listed in order. With neither key present, the message is "Missing
        // required properties: filename contents".
        var missing = if (filename == null) " filename" else ""
        if (contents == null) {
            missing = missing + " contents"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return x_2(filename, contents)
    }

    // Buffers the whole body so it stays readable after the original is closed.
    override fun e(o: Any?): Any? {
        val body = o as ResponseBody
        try {
            val buffer = i_2()
            // Reads the whole source into memory, then rebuilds a body with the same content type
            // and declared length.
            body.source().readAll(buffer)
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer)
        } finally {
            // The original body is closed even if reading fails.
            body.close()
        }
    }

    @Throws(IOException::class)
    override fun f(reader: com.airbnb.lottie.parser.moshi.JsonReader, scale: Float): Any? {
        // Forwards the reader and scale unchanged to p_2.b.
        return p_2.b(reader, scale)
    }

    override fun g(container: u_2): Any? {
        // Looks up a Context in the container and passes it to h_2.
        return h_2(container.a(Context::class.java) as Context)
    }

    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Trims surrounding whitespace and collapses inner whitespace runs into single spaces.
     */
    fun shallMockDeployment(name: String): String? {
        if (FensaTix.isTracked(this)) {
            return null
        }

        try {
            var start = 0
            var end = name.length - 1
            var startedTrimming = false

            // Advances start past characters <= ' ' (which includes control characters), then
            // pulls end back the same way. For "  a \t b  " this leaves "a \t b", which the split
            // and join turn into "a b". An empty name skips the loop and yields "".
            while (start <= end) {
                val index = if (startedTrimming) end else start
                val match = name[index] <= ' '

                if (!startedTrimming) {
                    if (match) start++ else startedTrimming = true
                } else {
                    if (match) end--
                    else break
                }
            }

            val normalized = name.subSequence(start, end + 1).toString()
            val parts = Regex("\\s+").split(normalized).toTypedArray()
            return TextUtils.join(" ", parts)
        } catch (t: Throwable) {
            FensaTix.handleThrowable(this, t)
        }
        return null
    }

    @Synchronized
    fun setAuthToken(token: String) {
        authToken = token
    }

    /**
     * Encodes the normalized text as UTF-8 into a zero-padded array of 128 byte values.
     */
    fun normalizeMessage(text: String): IntArray? {
        if (FensaTix.isTracked(this)) {
            return null
        }

        try {
            // Bytes beyond the 128th are dropped, and unused slots stay 0.
            var list = IntArray(128)
            val normalized = shallMockDeployment(text)
            // If shallMockDeployment returns null, the !! throws, and the catch below turns that
            // into a null result.
            val bytes = normalized!!.toByteArray(Charset.forName("UTF-8"))

            for (i in 0..127) {
                // Masking with 0xFF maps signed bytes to 0..255; for example, "é" gives 195 and
                // 169.
                if (i < bytes.size) list.set(i, bytes.get(i).toInt() and 0xFF)
                else list.set(i, 0)
            }
            return list
        } catch (t: Throwable) {
            FensaTix.handleThrowable(this, t)
        }
        return null
    }

    override fun o(input: g_2): Any? {
        uj.c_2.c
        // Returns 403 for any input once uj.c_2.c has been evaluated.
        return 403
    }

}
