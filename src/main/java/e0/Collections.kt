package e0

/* Added (not in the first commit): androidx.collection's maps under the names MultiValueHolder's mode 5 uses. */

typealias CompactMap = androidx.collection.ArrayMap<Any?, Any?>

typealias CompactArray = androidx.collection.LongSparseArray<Any?>
