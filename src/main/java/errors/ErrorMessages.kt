@file:JvmName("ErrorMessages")

package errors

import android.content.Context
import com.bumptech.glide.e_2

/** The message shown to the user for the error ([e_2.p]). */
fun getErrorMessage(context: Context, error: Throwable): String = e_2.p(context, error)
