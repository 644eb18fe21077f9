package format

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

/**
 * The app's display and input helpers as the callers in this package name them: amounts with their
 * currency, status colours, and the selections and texts of auto-complete inputs as streams.
 */
object AmountFormatter {

    /** Shows the amount as given, then the currency written in the text size of the dimension resource. */
    @JvmStatic
    fun setAmountText(view: TextView, amount: Any?, currency: String?, currencyTextSizeRes: Int) =
        formatting.AmountFormatter.setAmount(view, amount, currency, currencyTextSizeRes)

    /** Tints the view's background with the colour resource (a status mark). */
    @JvmStatic
    fun applyBackgroundColor(colorRes: Int, view: View) = formatting.AmountFormatter.applyColor(colorRes, view)

    /** The text change events of the drop-down input (a picked item sets its text), on the main thread. */
    @JvmStatic
    fun itemSelections(view: AutoCompleteTextView, schedulers: schedulers.SchedulersProvider): Observable<rxbinding.textview.TextViewTextChangeEvent> =
        com.google.android.play.core.assetpacks.l0_2.f(view, schedulers)

    /** Runs [action] with the item picked from the input's drop-down. */
    @JvmStatic
    fun <T> onItemSelected(view: AutoCompleteTextView, action: (T) -> Unit) {
        view.setOnItemClickListener { parent, _, position, _ ->
            @Suppress("UNCHECKED_CAST")
            action(parent.getItemAtPosition(position) as T)
        }
    }

    /** The texts typed into the input, delivered on the main thread. */
    @JvmStatic
    fun textChanges(view: TextView, schedulers: schedulers.SchedulersProvider): Observable<CharSequence> =
        Observable.create<CharSequence> { emitter ->
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    emitter.onNext(s ?: "")
                }
                override fun afterTextChanged(s: Editable?) {}
            }
            view.addTextChangedListener(watcher)
            emitter.setCancellable { view.removeTextChangedListener(watcher) }
        }.observeOn(schedulers.ui())

    /** The hash of the key spread over the bits (as the hash tables of the app's compact maps need it). */
    @JvmStatic
    fun spreadHash(key: Any?): Int {
        val hash = key?.hashCode() ?: 0
        return (0x1b873593 * Integer.rotateLeft(hash * -0x3361d2af, 15))
    }
}
