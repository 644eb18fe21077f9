package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log

import androidx.camera.camera2.internal.g_2
import androidx.core.content.FileProvider
import androidx.emoji2.text.a_2
import androidx.emoji2.text.EmojiCompat

import com.bumptech.glide.d_2
import com.ralremex.passenger.R
import com.google.android.gms.internal.measurement.b2_2
import com.google.android.gms.internal.measurement.c2_2
import com.google.android.gms.internal.measurement.d2_2
import com.google.android.gms.internal.measurement.e2_2
import com.google.android.gms.internal.measurement.t1_2
import com.google.android.gms.internal.measurement.z1_2
import com.google.android.play.core.appupdate.m_2

import i3.c0_2
import i3.r_2
import i3.u_2
import i3.v_2

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.z_2

import l1.b_2
import l1.c_2

import m1.e_2

import app.util.Utils

/**
 * Helper class for device environment checks and asset and file access.
 *
 * @property context The [Context] used by the helper.
 */
class EnvironmentHelper(@JvmField var context: Context) : EmojiCompat.MetadataRepoLoader, e2_2, c_2, v_2 {

    /**
     * Uses the application context unless [mode] is 1.
     */
    constructor(context: Context, mode: Int) : this(if (mode != 1) context.applicationContext else context)

    /**
     * Function to check list of root management apps.
     *
     * @param rootApps The list of root management apks.
     *
     * @return True if any of the apps is found on device
     */
    fun detectRootApps(rootApps: ArrayList<String>): Boolean {
        val pm = context.packageManager
        var rootApp = false
        // Every package is checked even after a match, so each installed one is logged.
        // NameNotFoundException just means that package is absent.
        for (rootAppPackage in rootApps) {
            try {
                pm.getPackageInfo(rootAppPackage, 0)
                z_2.a("$rootAppPackage ROOT management app detected!")
                rootApp = true
            } catch (e: PackageManager.NameNotFoundException) {
                // App not found
            }
        }
        return rootApp
    }

    /**
     * Function to read file from assets directory.
     *
     * @param path The asset file name.
     *
     * @return Returns the content of the file
     */
    fun readAssetFile(path: String): String {
        val stringBuilder = StringBuilder()
        // useLines closes the stream. Every line gets "\n" appended, so a non-empty result always
        // ends in a newline and "\r\n" endings come back as "\n". An empty asset gives "".
        context.assets.open(path).bufferedReader().useLines { lines ->
            lines.forEach {
                stringBuilder.append("$it\n")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Copies the invoice stream into the documents folder.
     *
     * @return A content uri of the saved file, or null when writing fails.
     */
    fun saveInvoiceFile(inputStream: InputStream, invoiceNumber: String?): Uri? =
        Environment.DIRECTORY_DOCUMENTS.let { documentsDirectory ->
            val file = File(
                context.getExternalFilesDir(documentsDirectory),
                context.getString(
                    R.string.invoice_file_name,
                    invoiceNumber,
                )
            )
            // Any IOException while copying returns null instead of a uri. The input stream is
            // closed by use in both cases.
            val saved = try {
                inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(4096)
                        // read returns -1 at end of stream. Otherwise exactly the count read, at
                        // most 4096 bytes, is written.
                        do {
                            val ch = input.read(buffer)
                            if (ch == -1) {
                                output.flush()
                                break
                            } else output.write(buffer, 0, ch)
                        } while (true)
                    }
                }
                true
            } catch (e: IOException) {
                false
            }
            if (saved) {
                // The authority must match the FileProvider declared as the package name plus
                // ".fileprovider".
                FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider", file,
                )
            } else null
        }

    override fun G(factory: c0_2): u_2 = r_2(context, 1)

    /**
     * Loads hermetic flag overrides from device storage on eng or userdebug builds
     * signed with dev or test keys.
     */
    override fun a(): Any {
        z1_2.f
        val type = Build.TYPE
        val tags = Build.TAGS
        var overrides: c2_2 = b2_2.a
        // Only eng or userdebug builds with dev or test keys read a file. Every other build
        // returns b2_2.a.
        if ((type == "eng" || type == "userdebug") && (tags.contains("dev-keys") || tags.contains("test-keys"))) {
            var storageContext = context
            // On API 24+ the file lives in device-protected storage, which is readable before the
            // user unlocks the device.
            if (Build.VERSION.SDK_INT >= 24 && !storageContext.isDeviceProtectedStorage) {
                storageContext = storageContext.createDeviceProtectedStorageContext()
            }
            // Disk access is allowed only for the file lookup. The finally block restores the
            // previous thread policy even if the lookup throws.
            val policy = StrictMode.allowThreadDiskReads()
            val overridesFile: c2_2 = try {
                StrictMode.allowThreadDiskWrites()
                val file = try {
                    File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                } catch (e: RuntimeException) {
                    Log.e("HermeticFileOverrides", "no data dir", e)
                    null
                }
                if (file != null && file.exists()) d2_2(file) else overrides
            } finally {
                StrictMode.setThreadPolicy(policy)
            }
            if (overridesFile.a()) {
                val file = overridesFile.b() as File
                val flagOverrides = try {
                    BufferedReader(InputStreamReader(FileInputStream(file))).use { reader ->
                        val flags = HashMap<String, HashMap<String, String>>()
                        // Decoded values by their raw form, reused across lines
                        val decodedValues = HashMap<String, String>()
                        while (true) {
                            val line = reader.readLine() ?: break
                            // Lines have the form "package flag value". The limit of 3 lets the
                            // value keep spaces, e.g. "p a%20b x y" gives flag "a b" and value "x
                            // y". Lines with fewer parts are logged and skipped.
                            val parts = line.split(" ", limit = 3)
                            if (parts.size != 3) {
                                Log.e("HermeticFileOverrides", "Invalid: $line")
                                continue
                            }
                            val packageName = String(parts[0].toCharArray())
                            val flagName = Uri.decode(String(parts[1].toCharArray()))
                            // The cache is keyed by the raw value. Only results under 1024 chars,
                            // or ones Uri.decode returned unchanged, are stored, so long encoded
                            // values are decoded again each time.
                            var value = decodedValues[parts[2]]
                            if (value == null) {
                                val rawValue = String(parts[2].toCharArray())
                                val decoded: String = Uri.decode(rawValue)
                                if (decoded.length < 1024 || decoded === rawValue) {
                                    decodedValues[rawValue] = decoded
                                }
                                value = decoded
                            }
                            // A later line with the same package and flag overwrites the earlier
                            // value.
                            if (!flags.containsKey(packageName)) {
                                flags[packageName] = HashMap()
                            }
                            flags[packageName]!![flagName] = value
                        }
                        StringBuilder(file.toString().length + 7)
                        t1_2(flags)
                    }
                } catch (e: IOException) {
                    // Read failures are rethrown unchecked instead of falling back to defaults.
                    throw RuntimeException(e)
                }
                overrides = d2_2(flagOverrides)
            }
        }
        return overrides
    }

    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        val threadFactory = a_2("EmojiCompatInitializer")
        // There is at most one worker, and no core thread is kept. An idle worker ends after 15
        // seconds, and the executor is handed to the task.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(g_2(this, callback, executor, 2))
    }

    override fun c(configuration: b_2): l1.d_2 {
        // The callback is checked first, then the context, then the name. Each failure throws
        // IllegalArgumentException, and a null or empty name is rejected.
        val name = configuration.b
        val callback = configuration.c
            ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
        if (context == null) {
            throw IllegalArgumentException("Must set a non-null context to create the configuration.")
        }
        if (TextUtils.isEmpty(name)) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return e_2(context, name, callback, true)
    }

    companion object CREATOR {

        /**
         * Function to check device for binary.
         *
         * @param binaryName The binary file name looked up in the known paths.
         *
         * @return True if any of the paths contains the binary
         */
        @JvmStatic
        fun isBinaryDetected(binaryName: String): Boolean {
            var result = false
            // All paths are scanned even after a hit.
            for (path in d_2.g()) {
                val completePath = Utils.joinPair(path, binaryName)
                val f = File(path, binaryName)
                if (f.exists()) {
                    "$completePath binary detected!"
                    z_2.b()
                    result = true
                }
            }
            return result
        }

        /** 
         * Creates screenshot file name. 
         * 
         * @return screenshot file name with time. 
         */
        @JvmStatic
        fun createScreenshotFileName(): String {
            // Locale.US keeps the digits ASCII on any device locale. Names repeat only within the
            // same millisecond.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
            val fileName = dateFormat.format(System.currentTimeMillis()) + ".png"
            return fileName
        }

        // The callers' name for the screenshot file name.
        @JvmStatic
        fun generateFileName(): String = createScreenshotFileName()

        // The splash screen's name for isBinaryDetected.
        @JvmStatic
        fun checkForBinary(binaryName: String): Boolean = isBinaryDetected(binaryName)
    }

    // The context getter the DI modules call (context is a field).
    fun getContext(): Context = context

    // The callers' names for detectRootApps and readAssetFile.
    fun isAnyPackageInstalled(rootApps: ArrayList<String>): Boolean = detectRootApps(rootApps)

    fun readAsset(path: String): String = readAssetFile(path)

    // The archive download saves the response body as the invoice file.
    fun saveFile(inputStream: InputStream, filename: String?): Uri? = saveInvoiceFile(inputStream, filename)

    // The address data source's name for readAssetFile.
    fun loadString(path: String): String = readAssetFile(path)
}
