package app.ui.documentrequire

import androidx.lifecycle.ViewModelStoreOwner
import com.ralremex.passenger.ui.signup.requirement.DocumentRequireFragment
import app.ui.input.openNfcSettings

class DocumentRequireCleanup(
    val owner: Any,
    val kind: Int
) : Function0<Any> {
    // Kind 0 opens the NFC settings, kind 1 produces the store owner, others return its store
    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = owner as DocumentRequireFragment
            openNfcSettings(fragment)
            // Cleared so the next NFC error can show a new dialog; the showing check treats null
            // as not showing.
            fragment.alertDialog = null
            Unit
        }
        1 -> (owner as Function0<*>).invoke() as ViewModelStoreOwner
        else -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
    }
}
