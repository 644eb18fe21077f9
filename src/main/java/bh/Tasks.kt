package bh

/*
 * The Play services task types under the names MultiValueHolder
 * uses, with the type arguments fixed to Any? as its raw uses need.
 */

typealias Task = com.google.android.gms.tasks.Task<Any?>

typealias RemoteConfigClient = com.google.android.gms.tasks.Task<Any?>

typealias Continuation = com.google.android.gms.tasks.Continuation<Any?, Any?>

typealias SuccessContinuation = com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>
