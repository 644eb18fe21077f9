package e0

/* androidx.collection's maps under the names MultiValueHolder's mode 5 uses. */

typealias CompactMap = androidx.collection.ArrayMap<Any?, Any?>

typealias CompactArray = androidx.collection.LongSparseArray<Any?>
