package cp

import android.os.Handler

/**
 * The handler-backed dispatcher d1.DispatchLambda kind 21 reads;
 * b is the Handler a timed block was posted to, from which that kind removes it.
 */
class b_2(@JvmField val b: Handler)
