package ii

/** Added (not in the first commit): a listenable future under the name MultiValueHolder uses. */
typealias PendingFuture = com.google.common.util.concurrent.ListenableFuture<Any?>
