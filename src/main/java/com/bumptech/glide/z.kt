package com.bumptech.glide

/**
 * App-own helper (R8 moved it into this package): the amount
 * formatted with [decimals] decimal places ([c_2.z]).
 */
fun Any?.z(decimals: Int): String = c_2.z(this, decimals)
