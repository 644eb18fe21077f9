/*
 * Result callback for BrinoZaViewModel chosen by index: 0 forwards the value as a Throwable to
 * eventSubject, and any other index stores it as the OutputExternalUrls in dataStore. A value of
 * the wrong type throws ClassCastException.
 */
package app.lanvetia

import app.navigation2.OutputExternalUrls
import com.ralremex.passenger.ui.main.more.brinoza.BrinoZaViewModel

class BrinoZaViewModelCallback(
    private val model: BrinoZaViewModel,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (index) {
            0 -> {
                model.eventSubject.onNext(o as Throwable)
            }
            else -> {
                model.dataStore = o as OutputExternalUrls
            }
        }
    }
}
