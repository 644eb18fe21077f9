package foreignerid

import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment

// The foreigner ID screen's system-back action: it leaves the screen the way the screen's
// own handleLeave does (straight out in a resume flow, else after the leave dialog).
class ForeignerIdInformationBackCallback(private val fragment: ForeignerIdInformationFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleLeave()
    }
}
