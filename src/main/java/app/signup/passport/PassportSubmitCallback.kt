package app.signup.passport

import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The subscribe callback of the passport submit in PassportInfoActions (kind 0, the only
 * kind called): the upload starts, so the upload state turns true (ViewModelActionRunnable kind
 * 15 turns it false when the submit ends).
 */
class PassportSubmitCallback(private val owner: Any, private val kind: Int) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        when (kind) {
            else -> (owner as ScanPassportProfileInformationViewModel).uploadStateSubject.onNext(true)
        }
    }
}
