package com.bumptech.glide

/**
 * App-own helper (R8 moved it into this package): joins the parts that
 * are neither null nor blank with [separator] (address lines and town names built from optional parts).
 */
fun List<String?>.p(separator: String): String =
    filterNot { it.isNullOrBlank() }.joinToString(separator)
