/*
 * Wraps every throwable unchanged in DefaultSegmentError; no other error kind is produced.
 */
package segment.error

import com.ralremex.passenger.data.error.segment.SegmentError

object SegmentErrorMapper : (Throwable) -> SegmentError {
  override fun invoke(t: Throwable): SegmentError {
    return SegmentError.DefaultSegmentError(t)
  }

}
