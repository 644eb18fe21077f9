/*
 * Small helpers with no shared state: null-aware ordering, hex text to and from bytes, a coroutine
 * delay, draining a channel into a flow, a mode chooser for a character stream, and segment lookup
 * in an okio SegmentedByteString. The file-wide suppression lets the code reach internal members
 * of kotlinx.coroutines and okio, such as DefaultDelay and the segment directory. NAImpl builds
 * new penalty arrays on every call, so nothing carries over between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
package app.util2

import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.math.ceil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.SegmentedByteString

/**
 * Null orders before any value, and two nulls or the same instance give 0; otherwise compareTo
 * decides. For example, (null, 5) gives -1 and (5, null) gives 1.
 */
fun <T : Comparable<T>> compareNullable(x: T?, y: T?): Int {
    if (x === y) {
        return 0
    }
    x?.let { a -> return y?.let { b -> a.compareTo(b) } ?: 1 }
        ?: y?.let { return -1 }
    return 0
}

/**
 * Reads pairs of hex digits in either case, high digit first, so "0aFF" gives the bytes 10 and -1.
 * An empty string gives an empty array, and an odd length or a non-hex character throws
 * IllegalArgumentException.
 */
fun String.hexStringToBytes(): ByteArray {
    require(length % 2 == 0) { "Expected a string of even length" }

    val result = ByteArray(length / 2)

    for (i in result.indices) {
        val high = Character.digit(this[i * 2], 16)
        val low = Character.digit(this[i * 2 + 1], 16)

        require(high != -1 && low != -1) { "input is not hexadecimal" }
        result[i] = (high * 16 + low).toByte()
    }

    return result
}

@OptIn(InternalCoroutinesApi::class)
internal suspend fun delay(timeMillis: Long) {
    // Zero or negative values return at once, without suspending.
    if (timeMillis <= 0) return // don't delay
    // Long.MAX_VALUE is never scheduled, so the call suspends until it is cancelled. Other values
    // use the dispatcher's own Delay when it implements one, else DefaultDelay.
    return suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            (cont.context[ContinuationInterceptor] as? Delay ?: DefaultDelay).scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

// Emits every element received from the channel; when [context] is set the channel is cancelled afterwards.
private suspend fun <T> FlowCollector<T>.consumeChannel(
    channel: ReceiveChannel<T>,
    context: Boolean
) {
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                // A channel closed with a cause rethrows that cause, so the catch below still
                // cancels the channel; a normal close just ends the loop.
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        if (context) {
            // A CancellationException passes through as it is. Any other failure becomes the cause
            // of a new CancellationException used to cancel the channel, and the original is still
            // rethrown.
            val cause = if (e is CancellationException) e else CancellationException(
                    "Channel was consumed, consumer had failed").also { it.initCause(e) }
            channel.cancel(cause)
        }
        throw e
    }
    if (context) {
        channel.cancel()
    }
}

/**
 * Writes two lowercase characters per byte. Masking with 0xff maps byte -1 to 255, which gives
 * "ff", so no minus sign ever appears.
 */
public fun ByteArray.toHexString(): String {
    val result = StringBuilder(2 * size)

    forEach {
        val digit = it.toInt() and 0xff
        result.append("0123456789abcdef"[digit / 16])
        result.append("0123456789abcdef"[digit % 16])
    }

    return result.toString()
}

// Four hex digits, left-padded with zeros.
private val Int.toHexString: String
    get() = Integer.toHexString(this).let { "0000".substring(0, 4 - it.length) + it }

object NAImpl {

    private fun throwIllegalCharacter(c: Char) {
        val hexString = c.toInt().toHexString
        throw IllegalArgumentException("Illegal character: $c (0x$hexString)")
    }

    /**
     * Rounds each of the six penalties up into lengths and returns the smallest. Counts ends with
     * 1 for each mode tied at that minimum and 0 elsewhere, because it is cleared whenever a
     * smaller length appears. For example, penalties [1.5, 2, 2.67, 3, 3, 2.25] give lengths
     * [2,2,3,3,3,3], return 2 and leave counts [1,1,0,0,0,0].
     */
    private fun computeMinimumPenalty(
        penalties: FloatArray,
        lengths: IntArray,
        counts: ByteArray
    ): Int {
        var minimum = Int.MAX_VALUE
        counts.fill(0)
        for (kMode in 0..5) {
            lengths[kMode] = ceil(penalties[kMode]).toInt()
            val length = lengths[kMode]
            if (minimum > length) {
                minimum = length
                counts.fill(0)
            }
            if (minimum == length) {
                counts[kMode]++
            }
        }
        return minimum
    }

    /**
     * Chooses the encodation mode (0..5) for [accessInfo] from [startpos] by comparing the running
     * cost of each mode; [kMode] is the current mode.
     */
    internal fun selectCompactionMode(accessInfo: String, startpos: Int, kMode: Int): Int {
        if (startpos >= accessInfo.length) {
            return kMode
        }
        val penalties: FloatArray
        // From mode 0, staying costs nothing and switching costs one unit (1.25 for mode 5). From
        // any other mode, every cost is one unit higher except the current mode, which is reset to
        // 0.
        if (kMode == 0) {
            penalties = floatArrayOf(0F, 1F, 1F, 1F, 1F, 1.25F)
        } else {
            penalties = floatArrayOf(1F, 2F, 2F, 2F, 2F, 2.25F)
            penalties[kMode] = 0F
        }
        var charsProcessed = 0
        while (true) {
            // At the end of the input, mode 0 wins any tie for the minimum. Modes 5, 4, 2 and 3
            // win only as the sole minimum, checked in that order, and everything else falls to 1.
            if (startpos + charsProcessed == accessInfo.length) {
                val counts = ByteArray(6)
                val lengths = IntArray(6)
                val minimum = computeMinimumPenalty(penalties, lengths, counts)
                var maxCount = 0
                for (mode in 0..5) {
                    maxCount += counts[mode]
                }
                if (lengths[0] == minimum) {
                    return 0
                }
                if (maxCount == 1 && counts[5] > 0) {
                    return 5
                }
                if (maxCount == 1 && counts[4] > 0) {
                    return 4
                }
                if (maxCount == 1 && counts[2] > 0) {
                    return 2
                }
                if (maxCount == 1 && counts[3] > 0) {
                    return 3
                }
                return 1
            }
            val next = accessInfo[startpos + charsProcessed]
            charsProcessed++
            // ascii digit, high latin-1, or other
            if (next in '0'..'9') {
                // A digit adds half a unit, so two consecutive digits share one unit. The ceil in
                // the other branches first rounds up any pending half; for "1A" the cost goes 0.5,
                // then ceil(0.5)+1 = 2.
                penalties[0] += 0.5F
            } else if (isHighLatin1(next)) {
                penalties[0] = ceil(penalties[0]) + 2F
            } else {
                penalties[0] = ceil(penalties[0]) + 1.0F
            }
            // Cheap characters cost 2/3: for mode 1 these are space, digits and uppercase letters,
            // for mode 2 space, digits and lowercase letters, and for mode 3 the
            // isUpperAlphanumeric set. Mode 4 charges 0.75 inside ' '..'^', mode 5 charges one
            // unit for anything, and high latin-1 costs more in each mode.
            penalties[1] += if (next == ' ' ||  next in '0'..'9' || next in 'A'..'Z') 2F / 3F else if (isHighLatin1(next)) 2F + 2F / 3F else 4F / 3F
            penalties[2] += if (next == ' ' ||  next in '0'..'9' || next in 'a'..'z') 2F / 3F else if (isHighLatin1(next)) 2F + 2F / 3F else 4F / 3F
            penalties[3] += if (isUpperAlphanumeric(next)) 2F / 3F else if (isHighLatin1(next)) 4F + 1F / 3F else 3F + 1F / 3F
            penalties[4] += if (next >= ' ' && next <= '^') 0.75F else if (isHighLatin1(next)) 4F + 1F / 4F else 3F + 1F / 4F
            penalties[5]++
            if (charsProcessed >= 4) {
                val lengths = IntArray(6)
                val counts = ByteArray(6)
                computeMinimumPenalty(penalties, lengths, counts)
                var maxCount = 0
                for (mode in 0..5) {
                    maxCount += counts[mode]
                }
                if (lengths[0] < lengths[5] && lengths[0] < lengths[1] && lengths[0] < lengths[2] && lengths[0] < lengths[3] && lengths[0] < lengths[4] ) {
                    return 0
                }
                // Mode 5 is chosen when its rounded cost is below mode 0's, or when none of modes
                // 1 to 4 shares the minimum.
                if (lengths[5] < lengths[0]) {
                    return 5
                }
                if (counts[1] + counts[2] + counts[3] + counts[4] == 0) {
                    return 5
                }
                if (maxCount == 1 && counts[4] > 0) {
                    return 4
                }
                if (maxCount == 1 && counts[2] > 0) {
                    return 2
                }
                if (maxCount == 1 && counts[3] > 0) {
                    return 3
                }
                // Mode 1 needs a lead of more than one unit over modes 0, 5, 4 and 2. A tie with
                // mode 3 is settled by scanning ahead: meeting '\r', '*' or '>' within a run of
                // upper-alphanumeric characters picks 3, and anything else picks 1.
                if (lengths[1] + 1 < lengths[0] && lengths[1] + 1 < lengths[5] && lengths[1] + 1 < lengths[4] && lengths[1] + 1 < lengths[2]) {
                    if (lengths[1] < lengths[3]) {
                        return 1
                    }
                    if (lengths[1] == lengths[3]) {
                        for (cur in startpos + charsProcessed + 1 until accessInfo.length) {
                            val sub = accessInfo[cur]
                            if (sub == '\r' || sub == '*' || sub == '>') {
                                return 3
                            }
                            if (!isUpperAlphanumeric(sub)) {
                                break
                            }
                        }
                        return 1
                    }
                }
            }
        }
    }

    /**
     * True for U+0080 to U+00FF inclusive.
     */
    private fun isHighLatin1(value: Char) : Boolean {
        return  value in '\u0080' .. '\u00FF'
    }

    /**
     * True for digits, uppercase A to Z, space, '\r', '*' and '>'; lowercase letters give false.
     */
    private fun isUpperAlphanumeric(next: Char): Boolean {
        return when (next) {
            '\r', '*', '>', ' ' -> true
            else -> next in '0'..'9' || next in 'A'..'Z'
        }
    }

}

/**
 * Binary-searches the first segments.size entries of directory, read as ascending cumulative end
 * offsets, for pos + 1. An exact hit means pos is the last byte of that segment. With ends [3, 7,
 * 10], pos 2 hits 3 and returns 0, while pos 4 misses and left stops at 1, which is returned.
 */
fun SegmentedByteString.findSegmentIndex(pos: Int): Int {
    val key = pos + 1
    val i = segments.size
    var left = 0
    var right = i - 1
    while (left <= right) {
        // ushr keeps the midpoint non-negative even if left + right overflows.
        val midPoint = (left + right) ushr 1
        val index = directory[midPoint]
        when {
            index < key -> left = midPoint + 1
            index > key -> right = midPoint - 1
            else -> return midPoint
        }
    }
    // not found: the insertion point is the segment that holds pos
    return (-(left + 1)).inv()
}
