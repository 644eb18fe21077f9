@file:JvmName("PayoutMethodTexts")

package com.google.android.play.core.appupdate

import android.content.Context

/** The icon of the payout method ([m_2.h]). */
fun String.h(): Int = m_2.h(this)

/** The display name of the payout method ([m_2.j]). */
fun Context.j(payoutMethod: String): String = m_2.j(this, payoutMethod)
