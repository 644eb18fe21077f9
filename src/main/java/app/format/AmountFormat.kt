@file:JvmName("AmountFormat")

package app.format

import com.bumptech.glide.c_2

/** The amount with [decimals] decimal places and grouped thousands ([c_2.z]). */
fun Any?.formatAmount(decimals: Int): String = c_2.z(this, decimals)
