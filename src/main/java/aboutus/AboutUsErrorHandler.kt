/*
 * Index-selected callback: index 0 pushes the value, cast to Throwable, into the model's event
 * subject, and any other index stores it as the model's dataSource.
 */
package aboutus

import app.navigation2.OutputExternalUrls
import com.ralremex.passenger.ui.main.more.about.AboutUsViewModel

internal class AboutUsErrorHandler(
    private val model: AboutUsViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> model.eventSubject.onNext(value as Throwable)
            else -> model.dataSource = value as OutputExternalUrls
        }
    }
}
