package ii

/** A listenable future under the name MultiValueHolder uses. */
typealias PendingFuture = com.google.common.util.concurrent.ListenableFuture<Any?>
