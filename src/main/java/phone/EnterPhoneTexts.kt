package phone

import android.widget.TextView
import app.ui.enterphone.EnterPhoneContent
import databinding.FragmentEnterPhoneBinding

/** The enter-phone header and description texts under the name d1.DispatchLambda uses. */
typealias EnterPhoneTexts = EnterPhoneContent

/** The string resource of the header. */
val EnterPhoneContent.titleRes: Int
    get() = headerRes

/** The header of the enter-phone screen. */
val FragmentEnterPhoneBinding.tvTitle: TextView
    get() = tvEnterPhoneHeader

/** The description of the enter-phone screen. */
val FragmentEnterPhoneBinding.tvDescription: TextView
    get() = tvEnterPhoneDescription
