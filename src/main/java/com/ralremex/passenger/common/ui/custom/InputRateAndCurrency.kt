/*
 * Compound input for an amount with a currency: it adds its inflated layout as a child, binds the
 * inner views, and applies title, amount and country/currency values from XML attributes. Callers
 * set the flag and currency name, toggle an error message that also changes the border margins,
 * and read back the amount, currency and error. Instance state keeps the inner views' states
 * inside this view's own SavedState rather than the shared container, so several instances on one
 * screen, whose inner views share IDs, don't overwrite each other.
 */
package com.ralremex.passenger.common.ui.custom

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.view.AbsSavedState

import com.blongho.country_data.World
import com.ralremex.passenger.R
import androidx.viewbinding.ViewBindings
import app.util.reflect.StringAttributes
import ui.applyBottomPadding
import ui.applyTopPadding
import ui.hideView
import ui.setViewVisible

import java.util.Locale

class InputRateAndCurrency(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {
    /**
     * Kept alongside the views so the getters return what was last set; a null error means no
     * error is shown.
     */
    private var error: String? = null
    private var showArrow: Boolean = false
    /**
     * Only a stored value: setCurrency changes it without touching the displayed name.
     */
    private var currency: String? = null

    private val ivInputRateAndCurrencyArrow: AppCompatImageView
    private val ivInputRateAndCurrencyFlag: AppCompatImageView
    private val tvInputRateAndCurrencyErrorMessage: AppCompatTextView
    private val tvInputRateAndCurrencyName: TextView
    private val vInputRateAndCurrencyBound: View
    val etInputRateAndCurrencyAmount: EditTextWithErrorState

    // Screens reach the flag's click area as `binding.vInputRateAndCurrencyFlag`.
    class Binding(val vInputRateAndCurrencyFlag: View)

    /**
     * Resolved on first access rather than during init.
     */
    val binding by lazy { Binding(findViewById<View>(R.id.vInputRateAndCurrencyFlag)!!) }

    init {
        // Inflated without attaching so it can be added explicitly; every lookup below searches
        // inside this inflated view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_input_rate_and_currency, this, false)
            .also {
                addView(it)
            }

        // Casts unchecked to the requested type; a missing ID throws NullPointerException naming
        // the resource, so a layout lacking any of these views fails at construction.
        fun <T : View> requireChildView(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            val child = ViewBindings.findChildViewById<View>(view, id) as T?
            return child ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
        }

        etInputRateAndCurrencyAmount = requireChildView(R.id.etInputRateAndCurrencyAmount)
        ivInputRateAndCurrencyArrow = requireChildView(R.id.ivInputRateAndCurrencyArrow)
        ivInputRateAndCurrencyFlag = requireChildView(R.id.ivInputRateAndCurrencyFlag)
        tvInputRateAndCurrencyErrorMessage = requireChildView(R.id.tvInputRateAndCurrencyErrorMessage)
        tvInputRateAndCurrencyName = requireChildView(R.id.tvInputRateAndCurrencyName)
        val tvInputRateAndCurrencyTitle = requireChildView<TextView>(R.id.tvInputRateAndCurrencyTitle)
        vInputRateAndCurrencyBound = requireChildView(R.id.vInputRateAndCurrencyBound)
        // The flag area and separator are only checked for existence here; the flag area is
        // reached later through binding.
        requireChildView<View>(R.id.vInputRateAndCurrencyFlag)
        requireChildView<View>(R.id.vInputRateAndCurrencySeparator)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.InputRateAndCurrency)
            // Index 1 is read as the title; when it is absent the title is hidden and the amount
            // field gets top and bottom padding instead.
            val title = StringAttributes.getString(array, 1)
            if (title != null) {
                tvInputRateAndCurrencyTitle.text = title
            } else {
                tvInputRateAndCurrencyTitle.hideView()
                etInputRateAndCurrencyAmount.apply {
                    applyTopPadding()
                    applyBottomPadding()
                }
            }
            // Index 0 sets the amount, defaulting to an empty string; indices 3 and 2 are applied
            // as country code and currency only when both are present.
            setAmount(StringAttributes.getString(array, 0) ?: "")
            val rate = StringAttributes.getString(array, 3)
            val currency = StringAttributes.getString(array, 2)
            array.recycle()
            if (rate != null && currency != null) {
                setCountryAndCurrency(rate, currency)
            }
        }
    }

    fun setCountryAndCurrency(countryCode: String, currency: String) {
        // The qualified this is needed because the parameter shadows the field.
        this@InputRateAndCurrency.currency = currency
        tvInputRateAndCurrencyName.text = currency
        // AU uses the app's own flag drawable
        val flagId = if (countryCode.uppercase(Locale.getDefault()) == "AU")
            R.drawable.ic_au
        else
            World.getFlagOf(countryCode)
        com.facebook.share.internal.d_2.m(ivInputRateAndCurrencyFlag, flagId, R.dimen.default_radius_small)
    }

    /**
     * Unlike setCountryAndCurrency, this leaves the stored currency unchanged and passes no radius
     * dimension with the flag.
     */
    fun updateCountryFlag(rate: String, currency: String) {
        tvInputRateAndCurrencyName.text = currency
        // Uppercasing makes the AU check case-insensitive, so "au" also gets ic_au.
        val flagId = if (rate.uppercase(Locale.getDefault()) == "AU")
            R.drawable.ic_au
        else
            World.getFlagOf(rate)
        com.facebook.share.internal.d_2.i(ivInputRateAndCurrencyFlag, flagId)
    }

    fun setError(error: String?) {
        this.error = error
        // Any non-null string, even an empty one, counts as an error: the amount field's error
        // state, message visibility and border margins all follow it.
        val isShow = error != null
        etInputRateAndCurrencyAmount.hasError = isShow
        tvInputRateAndCurrencyErrorMessage.text = error
        tvInputRateAndCurrencyErrorMessage.setViewVisible(isShow)
        // The bound view gets the same top and bottom margin, taken from either the error or the
        // normal dimension.
        val verticalMarginsId = if (isShow)
            R.dimen.rate_and_currency_input_border_error
        else
            R.dimen.rate_and_currency_input_border
        val verticalMargins = resources.getDimensionPixelSize(verticalMarginsId)
        val layoutParams = vInputRateAndCurrencyBound.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = verticalMargins
        layoutParams.bottomMargin = verticalMargins
    }

    fun getError(): String? {
        return error
    }

    fun getCurrency(): String? {
        return currency
    }

    fun setCurrency(currency: String?) {
        this.currency = currency
    }

    fun setAmount(amount: String) {
        etInputRateAndCurrencyAmount.setText(amount)
    }

    fun getAmount(): String {
        return etInputRateAndCurrencyAmount.text.toString()
    }

    fun getHasError(): Boolean {
        // Derived from the stored error string, not from the amount field's hasError flag.
        return com.bumptech.glide.c_2.m(error)
    }

    fun setShowArrow(isShow: Boolean) {
        // Mirrors the arrow's visibility so getShowArrow reports the last value set.
        showArrow = isShow
        ivInputRateAndCurrencyArrow.setViewVisible(isShow)
    }

    fun getShowArrow(): Boolean {
        return showArrow
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        // Only this view's own state enters the shared container; the children are saved by
        // onSaveInstanceState into SavedState instead.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass gives no state, null is returned and the inner views' states are
        // dropped.
        val superState = super.onSaveInstanceState()
        if (superState != null) {
            val savedState = SavedState(superState)
            val children = SparseArray<Parcelable>()
            val size = childCount
            for (i in 0 until size) {
                // Each direct child saves its whole subtree, keyed by view ID, into this view's
                // private array.
                getChildAt(i).saveHierarchyState(children)
            }
            savedState.childStates = children
            return savedState
        }
        return null
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The state must be the SavedState built above; null or any other Parcelable fails this
        // cast.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        val children = savedState.childStates
        val size = childCount
        for (i in 0 until size) {
            getChildAt(i).restoreHierarchyState(children)
        }
    }

    class SavedState : AbsSavedState {
        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = InputRateAndCurrencySavedStateCreator() as Parcelable.ClassLoaderCreator<SavedState>
        }

        var childStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            // Reads the array in the order writeToParcel writes it, right after the superclass
            // state, using this class's own loader rather than the one passed in.
            childStates = source.readSparseArray(
                SavedState::class.java.classLoader as ClassLoader
            )
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeSparseArray(childStates)
        }
    }
}
