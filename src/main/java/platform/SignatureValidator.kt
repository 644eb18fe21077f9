package platform

import android.content.Context
import com.facebook.internal.FacebookSignatureValidator

/** Whether an installed package is signed with one of the Facebook app signatures. */
object SignatureValidator {

    @JvmStatic
    fun hasTrustedSignature(context: Context, packageName: String): Boolean =
        FacebookSignatureValidator.validateSignature(context, packageName)
}
