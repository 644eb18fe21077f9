/*
 * A multi-purpose holder whose behaviour depends on the `kind` tag and the object stored in
 * `value`. Each callback or helper casts `value` to the type it needs, so a method works only on a
 * holder whose constructor stored a matching value. The QR path runs decodeWithCorrection into
 * decodeQrData, which de-interleaves codeword blocks, corrects each with the stored
 * ReedSolomonCorrector and parses mode segments into text. The measurement methods
 * checkForegroundSession and updateSession share the host prefs flag `startNewSession` and hand
 * off to startSession. Other members cover RecyclerView layout geometry, menu callbacks,
 * task-result unpacking and two static helpers.
 */
package app.ui3

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.h0_2
import com.google.zxing.qrcode.decoder.Version.ECBlocks as h_2
import androidx.appcompat.app.i0_2
import androidx.camera.core.impl.MutableOptionsBundle as j0_2
import androidx.camera.core.impl.Quirk as o0_2
import androidx.camera.core.impl.t_2
import androidx.recyclerview.widget.RecyclerView.LayoutManager as c1_2
import androidx.recyclerview.widget.RecyclerView.LayoutParams as d1_2

import binder.ParcelCodec
import binder.ServiceProxy

import bits.ByteBlock

import callbacks.SuccessListener


import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.zxing.qrcode.decoder.Version.ECB as j_2
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.firebase.perf.internal.RemoteConfigManager
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.common.CharacterSetECI
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.google.zxing.qrcode.decoder.Mode
import com.google.zxing.qrcode.decoder.e_2

import common.BaseClient

import correction.ReedSolomonCorrector

import decoding.BitGrid
import decoding.DecodeResult

import functions.BiFunction
import functions.Function

import galois.GaloisField

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.k_2

import loader.DefaultLoader
import loader.ModelLoader
import loader.ModelLoaderFactory
import loader.MultiLoaderFactory
import loader.ResourceLoader

import measurement.MeasurementComponent
import measurement.MeasurementFlags
import measurement.MeasurementHost

import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuNode

import model.TextContent

import platform.ContextComponent

import support.SupportCallback

import tasks.RemoteConfigErrorCallback
import tasks.Task
import tasks.TaskContinuation
import tasks.TaskImpl
import tasks.TaskSource
import tasks.TaskTransformer

import telemetry.TelemetryClient
import telemetry.TelemetryService

/**
 * Implements many single-method callback interfaces, and the constructor chosen decides which of
 * them can run without a ClassCastException on `value`.
 */
class ValueHolder : MenuCallback, ModelLoaderFactory, SupportCallback,
    SuccessListener, TaskTransformer, TaskContinuation,
    RemoteConfigErrorCallback, Function {

    /**
     * Tag chosen by the constructor; dispatch and toString branch on it, with 13 and 10 as the
     * values tested there.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Payload that every method casts to its own expected type; it is null after the (kind,
     * ignored) constructor and after the Int constructor with 20.
     */
    @JvmField
    var value: Any? = null

    /**
     * Sets only `kind` and leaves `value` null; the second argument is not stored.
     */
    constructor(kind: Int, ignored: Int) {
        this.kind = kind
    }

    /**
     * Needs `value` to be Resources, otherwise the cast throws before any loader is made.
     */
    override fun createLoader(factory: MultiLoaderFactory): ModelLoader {
        return ResourceLoader(value as Resources, DefaultLoader.INSTANCE)
    }

    /**
     * With a null value, str becomes " content", which gives the message "Missing required
     * properties: content". With a non-null string, str is empty and the string is wrapped.
     */
    fun build(): TextContent {
        val str = if ((value as String?) == null) " content" else ""
        if (str.isEmpty()) {
            return TextContent(value as String?)
        }
        throw IllegalStateException("Missing required properties:" + str)
    }

    /**
     * Reads the stored RecyclerView layout manager's child at index i1.
     */
    fun O(i1: Int): View? {
        return (value as c1_2).getChildAt(i1)
    }

    fun Q(): Int {
        return (value as c1_2).paddingLeft
    }

    /**
     * Outer right edge of a child: its right coordinate plus the decoration width the layout
     * manager reports on the right plus the right margin. For example, right 200, decoration 4 and
     * margin 8 give 212.
     */
    fun V(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as d1_2

        return view.right + (value as c1_2).getRightDecorationWidth(view) + layoutParams.rightMargin
    }

    /**
     * A file survives if its name is in the result list, or if l_2.b(file, true) equals the value
     * read from packs.b.a(). Only files that fail both tests are passed to l_2.f.
     */
    override fun onSuccess(result: Any?) {
        val packs = value as com.google.android.play.core.assetpacks.l_2
        val list = result as List<*>
        val version = packs.b.a()
        for (file in packs.c() as ArrayList<File>) {
            if (!list.contains(file.name) && com.google.android.play.core.assetpacks.l_2.b(file, true) != version) {
                com.google.android.play.core.assetpacks.l_2.f(file)
            }
        }
    }

    /**
     * Adapts a two-element array to the stored BiFunction; any other length is rejected before the
     * function is called.
     */
    override fun apply(o1: Any?): Any? {
        val args = o1 as Array<Any?>
        if (args.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + args.size)
        }
        val lhs = args[0]
        val rhs = args[1]

        return (value as BiFunction).apply(lhs, rhs)
    }

    /**
     * Forwards the fetch failure to the RemoteConfigManager held in `value`.
     */
    override fun onFailure(exception: Exception) {
        RemoteConfigManager.`_lambda$triggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch$1`(
            value as RemoteConfigManager,
            exception
        )
    }

    /**
     * Dispatch is chosen by `kind`, not by the argument types, so the casts fail if the arguments
     * do not match the branch.
     */
    fun dispatch(first: Any?, second: Any?) {
        when (kind) {
            13 -> {
                // A null TelemetryData is allowed and is written as a 0 presence flag with no
                // payload.
                val telemetryData: Parcelable? = value as TelemetryData?
                val client: BaseClient = first as TelemetryClient
                val source = second as TaskSource

                val service: ServiceProxy = client.getService() as TelemetryService
                val parcel = Parcel.obtain()
                // The parcel layout is the interface token, then an int presence flag of 0 or 1,
                // then the payload when present.
                parcel.writeInterfaceToken(service.descriptor)
                val marker = ParcelCodec.initMarker
                if (telemetryData == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    telemetryData.writeToParcel(parcel, 0)
                }
                try {
                    // Uses transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply
                    // parcel, so nothing is read back.
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    // Recycles the parcel even if transact throws; in that case the exception
                    // propagates and the task source never gets a result.
                    parcel.recycle()
                }
                // The task completes with null once the one-way call has been sent.
                source.setResult(null)
                return
            }
            else -> {
                // Joins the values with ", ".
                val builder = first as StringBuilder
                val s = second as String
                // An empty builder gets no leading separator: adding "a" then "b" yields "a, b".
                if (builder.length == 0) {
                    builder.append(s)
                } else {
                    builder.append(", ").append(s)
                }
                return
            }
        }
    }

    /**
     * Finds the panel whose `h` is the closed menu, or the root menu when a submenu closed, and
     * then closes it through the delegate.
     */
    override fun onCloseMenu(menu: MenuNode, closeAll: Boolean) {
        val rootMenu = menu.getRootMenu()
        val isSubMenu = rootMenu !== menu

        val delegate = value as i0_2

        var target = menu
        if (isSubMenu) {
            target = rootMenu
        }

        val panels = delegate.a0
        var panel: h0_2? = null
        // A null panel array counts as length 0, so the loop does not run and nothing is closed.
        val length = panels?.size ?: 0
        var i = 0

        while (true) {
            if (i >= length) break
            val candidate = panels!![i]
            // Null slots in the array are skipped, and the first panel with an identical menu
            // wins.
            if (candidate != null && candidate.h === target) {
                panel = candidate
                break
            }
            i += 1
        }

        if (panel != null) {
            // For a submenu, E is called first and G then gets true, ignoring the caller's
            // closeAll. For the root menu, closeAll is passed through.
            if (isSubMenu) {
                (value as i0_2).E(panel.a, panel, rootMenu)
                (value as i0_2).G(panel, true)
            } else {
                (value as i0_2).G(panel, closeAll)
            }
        }
    }

    /**
     * Splits the codewords into error-correction blocks, corrects each block, joins the data bytes
     * and reads mode segments until a terminator or until fewer than 4 bits remain.
     */
    fun decodeQrData(parser: com.google.zxing.qrcode.decoder.a_2, hints: Map<*, *>?): DecodeResult {
        val version = parser.d()
        val level = parser.c().a
        val codewords = parser.b()
        // The codeword count must match the version's total, or the indexed fills below would
        // misalign.
        if (codewords.size != version.totalCodewords) {
            throw IllegalArgumentException()
        }
        val ecBlocks: h_2 = version.getECBlocksForLevel(level)
        val blocks = ecBlocks.ecBlocks as Array<j_2>
        var totalBlocks = 0
        for (block in blocks) {
            totalBlocks += block.count
        }
        // One block per counted entry, each sized as its data codewords plus the shared
        // error-correction count per block.
        val dataBlocks = arrayOfNulls<ByteBlock>(totalBlocks)
        var blockCount = 0
        for (block in blocks) {
            var i = 0
            while (i < block.count) {
                val dataCount = block.dataCodewords
                val blockSize = ecBlocks.ecCodewordsPerBlock + dataCount
                dataBlocks[blockCount] = ByteBlock(dataCount, 3, ByteArray(blockSize))
                i++
                blockCount++
            }
        }
        // Blocks at the end may be one byte longer than the first ones.
        val firstBlockSize = dataBlocks[0]!!.bytes.size
        // Scans back from the last block to the last block whose size equals the first block's
        // size; every block after it is one byte longer. Example: sizes 7 and 8 give lastShort 0
        // and longerStart 1.
        var lastShort = totalBlocks - 1
        while (lastShort >= 0 && dataBlocks[lastShort]!!.bytes.size != firstBlockSize) {
            lastShort--
        }
        val longerStart = lastShort + 1
        // Data bytes that every block has. With 4 error-correction codewords and a first size of
        // 7, this is 3.
        var dataLength = firstBlockSize - ecBlocks.ecCodewordsPerBlock
        var offset = 0
        // Data codewords are interleaved: position 0 of every block, then position 1, and so on.
        // For sizes 7 and 8, offsets 0 to 5 fill positions 0 to 2 of both blocks.
        for (pos in 0 until dataLength) {
            var j = 0
            while (j < blockCount) {
                dataBlocks[j]!!.bytes[pos] = codewords[offset]
                j++
                offset++
            }
        }
        // Only the longer blocks get the extra data byte at index dataLength. In the example this
        // is offset 6, into block 1 at index 3.
        var longer = longerStart
        while (longer < blockCount) {
            dataBlocks[longer]!!.bytes[dataLength] = codewords[offset]
            longer++
            offset++
        }
        var fc1InEffect = false
        val fullLength = dataBlocks[0]!!.bytes.size
        // The error-correction bytes are also interleaved, and longer blocks are shifted by one.
        // In the example, block 0 fills indices 3 to 6 and block 1 fills indices 4 to 7, using
        // offsets 7 to 14, which makes 15 codewords in total.
        while (dataLength < fullLength) {
            var k = 0
            while (k < blockCount) {
                val index = if (k < longerStart) dataLength else dataLength + 1
                dataBlocks[k]!!.bytes[index] = codewords[offset]
                k++
                offset++
            }
            dataLength++
        }
        var totalData = 0
        for (b in 0 until totalBlocks) {
            totalData += dataBlocks[b]!!.dataCount()
        }
        val resultBytes = ByteArray(totalData)
        var resultOffset = 0
        for (b in 0 until totalBlocks) {
            val block = dataBlocks[b]!!
            val blockBytes = block.bytes
            val dataCount = block.dataCount()
            val size = blockBytes.size
            // Bytes are widened to unsigned ints 0 to 255 because the corrector works on ints.
            val codewordInts = IntArray(size)
            for (k in 0 until size) {
                codewordInts[k] = blockBytes[k].toInt() and 0xff
            }
            // The first argument is the number of error-correction codewords in this block. An
            // uncorrectable block ends the whole decode as a checksum error.
            try {
                (value as ReedSolomonCorrector).correct(blockBytes.size - dataCount, codewordInts)
            } catch (e: ReedSolomonException) {
                throw ChecksumException.getChecksumInstance()
            }
            // Only the corrected data part is copied back and then appended to resultBytes in
            // block order.
            for (k in 0 until dataCount) {
                blockBytes[k] = codewordInts[k].toByte()
            }
            var k = 0
            while (k < dataCount) {
                resultBytes[resultOffset] = blockBytes[k]
                k++
                resultOffset++
            }
        }
        val charTable = com.google.zxing.qrcode.decoder.c_2.a
        val bits = com.google.zxing.common.BitSource(resultBytes)
        val sb = StringBuilder(50)
        val segments = ArrayList<ByteArray>(1)
        // Both stay -1 unless a segment reads them.
        var symbolSequence = -1
        var parityData = -1
        var characterSetECI: CharacterSetECI? = null
        try {
            var mode: Mode
            do {
                // With fewer than 4 bits left, the input counts as terminated instead of throwing.
                if (bits.available() < 4) {
                    mode = Mode.TERMINATOR
                } else {
                    // An unknown 4-bit mode value throws IllegalArgumentException, which the catch
                    // below turns into a FormatException.
                    mode = when (bits.readBits(4)) {
                        0 -> Mode.TERMINATOR
                        1 -> Mode.NUMERIC
                        2 -> Mode.ALPHANUMERIC
                        3 -> Mode.STRUCTURED_APPEND
                        4 -> Mode.BYTE
                        5 -> Mode.FNC1_FIRST_POSITION
                        7 -> Mode.ECI
                        8 -> Mode.KANJI
                        9 -> Mode.FNC1_SECOND_POSITION
                        13 -> Mode.HANZI
                        else -> throw IllegalArgumentException()
                    }
                }
                // Mode ordinals are mapped through this table, and each branch below is keyed on
                // the mapped number rather than on the Mode itself.
                val switchMap = com.google.zxing.qrcode.decoder.b_2.`$SwitchMap$com$google$zxing$qrcode$decoder$Mode`
                when (switchMap[mode.ordinal]) {
                    5 -> {
                    }
                    // Sets a flag that stays set for the rest of the data and is passed to the
                    // c_2.a segment reader.
                    6, 7 -> fc1InEffect = true
                    // Needs 16 bits: one byte goes to symbolSequence and the next byte to
                    // parityData.
                    8 -> {
                        if (bits.available() < 16) {
                            throw FormatException.getFormatInstance()
                        }
                        symbolSequence = bits.readBits(8)
                        parityData = bits.readBits(8)
                    }
                    9 -> {
                        val firstByte = bits.readBits(8)
                        val eciValue: Int
                        // The value's length depends on its top bits. Example: 0x05 gives 5. A
                        // first byte 0x81 followed by 0x23 gives (0x01 shl 8) or 0x23 = 291.
                        if ((firstByte and 0x80) == 0) {
                            eciValue = firstByte and 0x7f
                        } else {
                            val low: Int
                            val high: Int
                            if ((firstByte and 0xc0) == 128) {
                                low = bits.readBits(8)
                                high = (firstByte and 0x3f) shl 8
                            } else {
                                // A first byte with its top three bits set to 110 reads 16 more
                                // bits, keeping the low 5 bits as the high part. Any other prefix
                                // is a format error.
                                if ((firstByte and 0xe0) != 192) {
                                    throw FormatException.getFormatInstance()
                                }
                                low = bits.readBits(16)
                                high = (firstByte and 0x1f) shl 16
                            }
                            eciValue = high or low
                        }
                        // The charset is remembered and handed to the c_2.b segment reader; an
                        // unknown value fails the decode.
                        characterSetECI = CharacterSetECI.getCharacterSetECIByValue(eciValue)
                        if (characterSetECI == null) {
                            throw FormatException.getFormatInstance()
                        }
                    }
                    // Reads a 4-bit subset and a count; only subset 1 passes the segment to c_2.c,
                    // and other subsets consume just these header bits.
                    10 -> {
                        val subset = bits.readBits(4)
                        val count = bits.readBits(mode.getCharacterCountBits(version))
                        if (subset == 1) {
                            com.google.zxing.qrcode.decoder.c_2.c(bits, sb, count)
                        }
                    }
                    else -> {
                        // The width of the count field depends on the mode and the version before
                        // the mapped mode picks the reader.
                        val count = bits.readBits(mode.getCharacterCountBits(version))
                        when (switchMap[mode.ordinal]) {
                            1 -> com.google.zxing.qrcode.decoder.c_2.e(bits, sb, count)
                            2 -> com.google.zxing.qrcode.decoder.c_2.a(bits, sb, count, fc1InEffect)
                            3 -> com.google.zxing.qrcode.decoder.c_2.b(bits, sb, count, characterSetECI, segments, hints)
                            4 -> com.google.zxing.qrcode.decoder.c_2.d(bits, sb, count)
                            else -> throw FormatException.getFormatInstance()
                        }
                    }
                }
            } while (mode != Mode.TERMINATOR)
        } catch (unused: IllegalArgumentException) {
            // Bit-reading failures and unknown modes surface as one FormatException.
            throw FormatException.getFormatInstance()
        }

        val text = sb.toString()
        // A null segment list means no reader added a byte segment.
        val list = if (segments.isEmpty()) null else segments
        val name = level.toString()

        return DecodeResult(resultBytes, text, list, name, symbolSequence, parityData)
    }

    /**
     * Tries a normal decode, then a second decode on the transposed matrix.
     */
    fun decodeWithCorrection(matrix: BitGrid, hints: Map<*, *>?): DecodeResult {
        val parser = com.google.zxing.qrcode.decoder.a_2(matrix)
        // Exactly one of the two errors is set whenever the code reaches the second attempt,
        // because the first attempt either returns or throws one of them.
        var formatError: FormatException? = null
        var checksumError: ChecksumException? = null
        try {
            return decodeQrData(parser, hints)
        } catch (e: FormatException) {
            formatError = e
        } catch (e: ChecksumException) {
            checksumError = e
        }
        // Retry with the matrix mirrored along its diagonal; on failure the first error is thrown.
        try {
            // Resets the parser's cached b and c and sets d before calling d() and c() again on
            // the changed matrix.
            parser.e()
            parser.b = null
            parser.c = null
            parser.d = true
            parser.d()
            parser.c()
            // Visits each cell above the diagonal once. Flipping both cells of a differing pair
            // swaps their values, while equal pairs already match after the swap.
            var x = 0
            while (true) {
                val grid = parser.a
                if (x >= grid.width) {
                    break
                }
                var y = x + 1
                val next = y
                while (y < grid.height) {
                    if (grid.get(x, y) != grid.get(y, x)) {
                        grid.flip(y, x)
                        grid.flip(x, y)
                    }
                    y++
                }
                x = next
            }
            val decodeQrData = decodeQrData(parser, hints)
            decodeQrData.metadata = e_2() // mirrored
            return decodeQrData
        } catch (unused: FormatException) {
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        } catch (unused: ChecksumException) {
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        }
    }

    fun getEncoded(): ByteArray? {
        return value as ByteArray?
    }

    /**
     * Acts only when the root menu opens and the delegate's Q flag is set, and only notifies a
     * non-null window callback while q0 is false. It returns true in all cases.
     */
    override fun onOpenSubMenu(menu: MenuNode): Boolean {
        if (menu === menu.getRootMenu()) {
            val delegate = value as i0_2
            if (delegate.Q) {
                val callback: Window.Callback? = delegate.R()
                if (callback != null && !delegate.q0) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    /**
     * Matches the exact runtime class, so subclasses of cls are not returned; the first match in
     * list order wins.
     */
    fun findByClass(cls: Class<*>): o0_2? {
        for (item in value as List<o0_2>) {
            if (item.javaClass === cls) {
                return item
            }
        }
        return null
    }

    /**
     * Runs on the worker thread. A timed-out session sets startNewSession before the foreground
     * check, so even a background process leaves the flag set for the next updateSession.
     */
    fun checkForegroundSession() {
        val component = value as MeasurementComponent
        component.checkOnWorkerThread()
        val host = component.host as MeasurementHost
        val prefs = host.prefs
        MeasurementHost.verifyPrefs(prefs)

        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            val prefs1 = host.prefs
            MeasurementHost.verifyPrefs(prefs1)
            prefs1.startNewSession.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // 100 is IMPORTANCE_FOREGROUND.
            if (runningAppProcessInfo.importance == 100) {
                val logger = host.logger
                MeasurementHost.verifyLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(false, System.currentTimeMillis())
            }
        }
    }

    /**
     * Timestamps are given by the caller. lastActivityTime is stored on every call, and a new
     * session starts whenever startNewSession is set, whether a timeout set it now or an earlier
     * call did.
     */
    fun updateSession(shouldStartSession: Boolean, timeMs: Long) {
        val component = value as MeasurementComponent
        component.checkOnWorkerThread()

        component.checkInitialized()
        val host = component.host as MeasurementHost
        val prefs = host.prefs
        MeasurementHost.verifyPrefs(prefs)
        if (prefs.isSessionTimedOut(timeMs)) {
            val prefs1 = host.prefs
            MeasurementHost.verifyPrefs(prefs1)
            prefs1.startNewSession.set(true)
        }
        val prefs2 = host.prefs
        MeasurementHost.verifyPrefs(prefs2)
        prefs2.lastActivityTime.set(timeMs)
        val prefs3 = host.prefs
        MeasurementHost.verifyPrefs(prefs3)
        if (prefs3.startNewSession.get()) {
            startSession(shouldStartSession, timeMs)
        }
    }

    /**
     * Ignores the incoming result and returns the task produced by k_2.i(true).
     */
    override fun transform(result: Any?): com.google.android.gms.tasks.Task<*> {
        return k_2.i(true)
    }

    /**
     * Reads the task state under its lock. An incomplete task fails the state check, a cancelled
     * task throws CancellationException, an IOException is rethrown unchanged, and any other
     * exception is wrapped.
     */
    override fun then(task: Task): Any? {
        val impl = task as TaskImpl
        val taskResult = synchronized(impl.lock) {
            com.google.android.gms.common.internal.Preconditions.checkState(impl.complete, "Task is not yet complete")
            if (impl.canceled) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(impl.exception)) {
                throw IOException::class.java.cast(impl.exception)
            }
            val exception = impl.exception
            if (exception != null) {
                throw RuntimeExecutionException(exception)
            }
            impl.result
        }
        val bundle = taskResult as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Lookup order is registration_id, then unregistered, then error. Whichever of the first
        // two is present is returned.
        var string = bundle.getString("registration_id")
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                // The error "RST" becomes INSTANCE_ID_RESET, and any other error text becomes the
                // IOException message. With no recognised key, the result is
                // SERVICE_NOT_AVAILABLE.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                val length = bundle.toString().length
                StringBuilder(length + 21)
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * Returns early when the host is disabled, leaving prefs untouched and startNewSession still
     * set.
     */
    fun startSession(shouldStartSession: Boolean, startAtMs: Long) {
        val component = value as MeasurementComponent
        component.checkOnWorkerThread()
        val host = component.host as MeasurementHost
        if (!host.isEnabled()) {
            return
        }
        val prefs = host.prefs
        MeasurementHost.verifyPrefs(prefs)
        prefs.lastActivityTime.set(startAtMs)

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger = host.logger
        MeasurementHost.verifyLogger(logger)
        logger.verbose.logWithValue(elapsedRealtime, "Session started, time")
        // The session id is the start time in whole seconds; for example, 5432 ms gives 5.
        val sessionId = startAtMs / 1000L

        val eventLogger = host.eventLogger
        MeasurementHost.verifyEventLogger(eventLogger)
        eventLogger.setUserProperty(startAtMs, sessionId, "auto", "_sid")

        val prefs1 = host.prefs
        MeasurementHost.verifyPrefs(prefs1)
        // Clears the flag so that updateSession does not start the same session again.
        prefs1.startNewSession.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        // _aib is added only when both the flag and the caller's shouldStartSession are true.
        if (host.config.isFlagEnabled(null, MeasurementFlags.sessionAibEnabled) && shouldStartSession) {
            bundle.putLong("_aib", 1L)
        }

        val eventLogger1 = host.eventLogger
        MeasurementHost.verifyEventLogger(eventLogger1)
        eventLogger1.logEvent(startAtMs, bundle, "auto", "_s")
        r5_2.b.a.a()
        if (host.config.isFlagEnabled(null, MeasurementFlags.sessionRolloutsEnabled)) {
            val prefs2 = host.prefs
            MeasurementHost.verifyPrefs(prefs2)
            val rollouts = prefs2.featureRollouts.get()
            // A _ssr event is logged only when the stored rollouts string is non-empty, and it
            // carries that string under _ffr.
            if (!TextUtils.isEmpty(rollouts)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", rollouts)

                val eventLogger2 = host.eventLogger
                MeasurementHost.verifyEventLogger(eventLogger2)
                eventLogger2.logEvent(startAtMs, bundle2, "auto", "_ssr")
            }
        }
    }

    fun q(): Int {
        val layoutManager = value as c1_2
        // Right edge of the content area: width minus right padding, so 400 and 16 give 384.
        return layoutManager.width - layoutManager.paddingRight
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 10 adds the fragment, read from `value`, to the default text.
            10 -> super.toString() + "{fragment=" + (value as SupportRequestManagerFragment?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Outer left edge of a child: its left coordinate minus its left decoration and left margin.
     */
    fun w(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as d1_2
        return view.left - (value as c1_2).getLeftDecorationWidth(view) - layoutParams.leftMargin
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Every wrapper is stored under the same key, so the map ends with at most one entry, the
     * delegate of the last wrapper iterated; an empty set leaves it empty.
     */
    constructor(set: Set<*>) {
        kind = 0
        value = HashMap<Any?, Any?>()
        for (responseWrapper in set as Set<ResponseWrapper>) {
            val map = value as MutableMap<Any?, Any?>
            map[WrapperKey::class.java] = responseWrapper.delegate
        }
    }

    constructor(context: Context) {
        kind = 11
        value = ContextComponent(context)
    }

    /**
     * Copies the list, so later changes to the argument are not seen here.
     */
    constructor(arrayList: ArrayList<*>) {
        this.kind = 5
        this.value = ArrayList(arrayList)
    }

    /**
     * Kind 12 stores a weak-keyed set, 20 leaves value null and 24 stores the QR Reed-Solomon
     * corrector that decodeQrData requires. Every other kind gets a new MutableOptionsBundle.
     */
    constructor(z: Int) {
        this.kind = z
        if (z != 12) {
            if (z == 20) {
                return
            }
            if (z != 24) {
                this.value = j0_2.create()
                return
            }
            this.value = ReedSolomonCorrector(GaloisField.QR_FIELD)
            return
        }
        this.value = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    }

    /**
     * Stores the toggle group with kind 16.
     */
    constructor(group: MaterialButtonToggleGroup) : this(group, 16)

    companion object {

        @JvmStatic
        fun openDataUrl(s: String): ByteArrayInputStream {
            if (!s.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            var indexOf = s.indexOf(',')
            if (indexOf == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!s.substring(0, indexOf).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            // Skips the comma; Base64.DEFAULT decoding throws IllegalArgumentException on
            // malformed input, and the bytes are wrapped unchanged.
            indexOf++
            val bytes = Base64.decode(s.substring(indexOf), 0)
            return ByteArrayInputStream(bytes)
        }

        @JvmStatic
        fun attachTo(camera: t_2): ValueHolder {
            val holder = ValueHolder(3)
            for (option in camera.listOptions()) (holder.value as j0_2).insertOption(option as androidx.camera.core.impl.Config.Option<Any?>, camera.getOptionPriority(option), camera.retrieveOption(option))
            return holder
        }
    }
}
