/*
 * Amount entry field with an optional title and an error line below it, inflated from
 * view_input_amount_title_error and configured from XML attributes. Callers set limits and error
 * formats with setLimits and receive each text change through handleInputAmountTextChanged.
 * validateAmount rewrites the text when needed and sets error against the maximum and minimum.
 * Setting error keeps the edit text's error state, the message text and its visibility in step.
 * Children's state is saved inside this view's own SavedState rather than the shared container, so
 * several instances on one screen do not overwrite each other's child ids.
 */
package com.ralremex.passenger.wallet.ui.custom

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.customview.view.AbsSavedState
import app.util.reflect.StringAttributes
import com.bumptech.glide.c_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.EditTextWithErrorState
import com.ralremex.passenger.databinding.ViewInputAmountTitleErrorBinding
import utils.parseAmount
import ui.applyBottomPadding
import ui.applyTopPadding
import views.hideView
import views.setViewVisible
import views.showView

class InputAmountTitleErrorView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ViewInputAmountTitleErrorBinding
    val etAmountWithErrorState: EditTextWithErrorState
    /**
     * Limits are kept as strings and parsed with parseAmount on each validation; they stay empty
     * until setLimits is called.
     */
    private var maximumAmount = ""
    private var minimumAmount = ""
    /**
     * Format strings that take two arguments in order: the limit passed through c_2.z, then the
     * currency.
     */
    private var maximumErrorFormat = ""
    private var minimumErrorFormat = ""
    var currency = ""
    /**
     * Null clears the error state and hides the message; any non-null value, even an empty one,
     * marks an error and shows the message line.
     */
    var error: String? = null
        set(value) {
            field = value
            val hasError = value != null
            etAmountWithErrorState.setHasError(hasError)
            binding.tvErrorMessage.text = value
            binding.tvErrorMessage.setViewVisible(hasError)
        }

    /**
     * Called with the full text after every edit, but only registered when the view was created
     * with attributes.
     */
    var handleInputAmountTextChanged: ((String) -> Unit)? = null

    init {
        // Inflated with attachToRoot false and added by hand, so the binding is made from the
        // inflated root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_input_amount_title_error, this, false)
        addView(view)
        this.binding = ViewInputAmountTitleErrorBinding.bind(view)
        this.etAmountWithErrorState = binding.etAmount

        // Without attributes, the title stays shown, the initial text is left as inflated, and no
        // text-change callback is registered.
        if (attrs != null) {
            val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.InputAmountTitleErrorView)

            // Styleable index 2 holds the title and index 0 the initial amount; with no title, the
            // title view is hidden and the edit text gets top and bottom padding instead.
            val title = StringAttributes.getStringAttribute(attrsArray, 2)
            if (title != null) {
                binding.tvTitle.text = title
            } else {
                binding.tvTitle.hideView()
                etAmountWithErrorState.applyTopPadding()
                etAmountWithErrorState.applyBottomPadding()
            }

            binding.etAmount.setText(StringAttributes.getStringAttribute(attrsArray, 0) ?: "")
            attrsArray.recycle()
            etAmountWithErrorState.doAfterTextChanged {
                handleInputAmountTextChanged?.invoke(it.toString())
            }
        }
    }

    // Child view states are kept in this view's own SavedState
    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass returns null, nothing is saved, children included.
        val parcelable = super.onSaveInstanceState()

        return parcelable?.let {
            SavedState(it).apply {
                // Each child writes its hierarchy into a private array keyed by view id, which
                // travels inside this SavedState.
                childStates = SparseArray<Parcelable>().also { childStates ->
                    (0 until childCount).forEach { childAt: Int -> getChildAt(childAt).saveHierarchyState(childStates) }
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The superclass gets back its own superState, and the children then restore from the
        // array saved above.
        val savedState = state as SavedState

        super.onRestoreInstanceState(savedState.superState).also {
            (0 until childCount).forEach { childAt: Int -> getChildAt(childAt).restoreHierarchyState(savedState.childStates) }
        }
    }

    /**
     * Only this view's own state goes into the shared container; the children travel through
     * onSaveInstanceState, and restoring mirrors this.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    class SavedState : AbsSavedState {
        var childStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable) : super(superState)
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            // This class's loader is used so the children's Parcelables can be recreated.
            this.childStates = source.readSparseArray(SavedState::class.java.classLoader as ClassLoader)
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            super.writeToParcel(out, flags)
            // Written after the superclass data, matching the read order in the Parcel
            // constructor.
            out.writeSparseArray(this.childStates)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState = SavedState(source, loader)
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source, null)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Shows the title even if it was hidden for a missing attribute; the padding added in that
     * case is left in place.
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
        binding.tvTitle.showView()
    }

    /**
     * Setting amount replaces the text and so also fires the after-text-changed callback when one
     * is registered.
     */
    var amount: String
        get() = binding.etAmount.text.toString()
        set(value) {
            binding.etAmount.setText(value)
        }

    fun setLimits(
        maximumAmount: String,
        minimumAmount: String,
        currency: String,
        maximumErrorFormat: String,
        minimumErrorFormat: String
    ) {
        this.maximumAmount = maximumAmount
        this.minimumAmount = minimumAmount
        this.currency = currency
        this.maximumErrorFormat = maximumErrorFormat
        this.minimumErrorFormat = minimumErrorFormat
    }

    val hasError: Boolean
        get() = c_2.m(error)

    /**
     * Example: with no error, "0.00" and "  " are both invalid, while "0" is not, because only the
     * exact string "0.00" is checked.
     */
    val invalid: Boolean
        get() = hasError || amount == "0.00" || amount.isBlank()

    /**
     * If c_2.z returns something other than the input, focus is cleared and the field is
     * rewritten, which fires the text-change callback again with the new value. The maximum is
     * checked before the minimum, and a value within both limits clears the error.
     */
    fun validateAmount(newAmount: String) {
        val trimmed = c_2.z(newAmount, 2)
        if (trimmed != newAmount) {
            clearFocus()
            amount = trimmed
        }

        // The blank check uses the original input, so blank text always clears the error whatever
        // was rewritten above.
        if (newAmount.isBlank()) {
            error = null
            return
        }

        when {
            trimmed.parseAmount() > maximumAmount.parseAmount() -> {
                // The limit passed through c_2.z and the currency are filled into the format; for
                // example, a format "Max %s %s" with currency "EUR" gives "Max <limit> EUR".
                val maximumAmountFormat = maximumErrorFormat.format(c_2.z(maximumAmount, 2), currency)
                error = maximumAmountFormat
            }

            trimmed.parseAmount() < minimumAmount.parseAmount() -> {
                val minimumAmountFormat = minimumErrorFormat.format(c_2.z(minimumAmount, 2), currency)
                error = minimumAmountFormat
            }

            else -> error = null
        }
    }

}
