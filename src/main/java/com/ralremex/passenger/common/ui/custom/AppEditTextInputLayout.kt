/*
 * A Material text field wrapped in a ConstraintLayout that shows an optional note, colours itself
 * by a three-state validity and saves its own state. The constructor inflates the layout, checks
 * the three required child views, builds the binding, then applies plain text input, the normal
 * tint and any styled attributes. The nullable properties pass non-null values to the matching
 * setter methods, which mostly add or remove InputFilters on the edit text. Validity picks the
 * colours and is saved in SavedState with the child view states, so several instances whose
 * children share IDs do not overwrite one another.
 */
package com.ralremex.passenger.common.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.customview.view.AbsSavedState
import app.ui.binding.DocumentItemBinding
import app.ui.input.findViewByIdRecursive
import app.ui2.disableView
import app.ui2.hideView
import app.ui2.showView
import app.util.reflect.StringAttributes
import app.validation.Validatable
import com.ralremex.passenger.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class AppEditTextInputLayout : ConstraintLayout, Validatable {

    /**
     * A non-null note fills and shows the note view; null clears its text and hides it.
     */
    var note: String? = null
        set(value) {
            field = value

            (binding.documentView as TextView).apply {
                text = value

                if (value != null) {
                    showView()
                } else {
                    hideView()
                }
            }
        }

    /**
     * Three states: true and false pick the green or red colours through applyValid, while null
     * puts the hint back to defaultHintColor and the underline tint back to the normal colour.
     */
    var validity: Boolean? = null
        set(value) {
            field = value

            value?.let {
                applyValid(it)

            } ?: run {
                inputLayout.defaultHintTextColor = defaultHintColor
                etEditTextInput.setSupportBackgroundTintList(normalColorStateList())
            }
        }

    override fun isValid(): Boolean? = validity

    /**
     * Goes through the validity property, so setValid repaints the field just as assigning
     * validity does.
     */
    override fun setValid(valid: Boolean?) {
        this.validity = valid
    }

    var mappingField: String = ""

    /**
     * Like the properties below, assigning null only stores null and does not undo what an earlier
     * non-null value applied; only textAllCaps and textAllLow can be reversed, by assigning false.
     */
    var imeAction: Int? = null
        set(value) {
            field = value
            value?.let { setImeAction(it) }
        }

    var inputType: Int? = null
        set(value) {
            field = value
            value?.let { setInputType(it) }
        }

    var maxLength: Int? = null
        set(value) {
            field = value
            value?.let { setMaxLength(it) }
        }

    // The setter keeps another JVM name, as setNumberDigits(String) is also a function the screens call.
    @set:JvmName("setNumberDigitsProperty")
    var numberDigits: String? = null
        set(value) {
            field = value
            value?.let { setDigits(it) }
        }

    var textAllCaps: Boolean? = null
        set(value) {
            field = value
            value?.let { setTextAllCaps(it) }
        }

    var textAllLow: Boolean? = null
        set(value) {
            field = value
            value?.let { setTextAllLower(it) }
        }

    // The setter keeps another JVM name, as setTextFilterRegex(String) is also a function the screens call.
    @set:JvmName("setTextFilterRegexProperty")
    var textFilterRegex: String? = null
        set(value) {
            field = value
            value?.let { setTextRegex(it) }
        }

    private val binding: DocumentItemBinding

    val etEditTextInput: TextInputEditText
    val inputLayout: TextInputLayout
    /**
     * The colour that validity = null restores; it starts as the theme's hint colour and attribute
     * 3 can replace it with the information colour.
     */
    private var defaultHintColor: ColorStateList?


    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(
        context,
        attrs,
        R.attr.appEditTextInputLayoutStyle
    ) {
        // Inflated unattached and then added, so the inflated root becomes this view's only child;
        // the binding below casts that root to ConstraintLayout.
        val rootView =
            LayoutInflater.from(context)
                .inflate(R.layout.view_app_text_input_layout, this, false)
        addView(rootView)
        val aeTextInputLayout =
            findViewByIdRecursive<TextInputLayout>(R.id.aeTextInputLayout, rootView)
        val etEditTextInput = findViewByIdRecursive<TextInputEditText>(R.id.etEditTextInput, rootView)
        val tvNote = findViewByIdRecursive<TextView>(R.id.tvNote, rootView)

        // All three children must exist. The exception names the first missing one, checked in the
        // order text layout, edit text, note.
        if (aeTextInputLayout == null || etEditTextInput == null || tvNote == null
        ) {
            val missingId: Int = when {
                aeTextInputLayout == null -> {
                    R.id.aeTextInputLayout
                }

                etEditTextInput == null -> {
                    R.id.etEditTextInput
                }

                else -> {
                    R.id.tvNote
                }
            }

            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(missingId)
                )
            )
        }

        binding = DocumentItemBinding(
            rootView as ConstraintLayout,
            aeTextInputLayout,
            etEditTextInput,
            tvNote,
            1
        )

        this.etEditTextInput = etEditTextInput
        this.inputLayout = aeTextInputLayout

        // Captured before the attributes are read, so it holds the theme's own hint colour unless
        // attribute 3 overrides it below.
        defaultHintColor = inputLayout.defaultHintTextColor

        // Defaults applied before the attributes, so every instance starts as plain text with the
        // normal underline tint.
        setInputType(InputType.TYPE_CLASS_TEXT)
        this.etEditTextInput.setSupportBackgroundTintList(normalColorStateList())


        if (attrs != null) {
            val attributes: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.AppEditTextInputLayout
            )

            // Hint text
            inputLayout.hint = StringAttributes.getString(attributes, 2) ?: ""

            // When set, both the current hint colour and the colour that validity = null restores
            // become the information colour.
            if (attributes.getBoolean(3, false)) {
                defaultHintColor = informationColorStateList()
                inputLayout.setDefaultHintTextColor(defaultHintColor)
            }

            // Date input shows a calendar end icon
            if (attributes.getBoolean(1, false)) {
                inputLayout.setEndIconDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_calendar
                    )
                )
                inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                // A null tint list leaves the calendar drawable in its own colours.
                inputLayout.setEndIconTintList(null)
            } else {
                inputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE)
            }

            attributes.recycle()
        }
    }

    private fun informationColorStateList(): ColorStateList {
        return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_prussian))
    }

    private fun invalidColorStateList(): ColorStateList {
        return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_alizarin))
    }

    private fun normalColorStateList(): ColorStateList {
        return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_hawkes))
    }

    private fun validColorStateList(): ColorStateList {
        return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green_shamrock))
    }

    /**
     * DigitsKeyListener accepts only the characters in digits. It replaces any previous key
     * listener rather than adding to it.
     */
    fun setDigits(digits: String) {
        etEditTextInput.setKeyListener(DigitsKeyListener.getInstance(digits))
    }

    fun setImeAction(value: Int) {
        etEditTextInput.setImeOptions(value)
    }

    fun setInputType(value: Int) {
        etEditTextInput.setInputType(value)
    }

    /**
     * Each call appends another LengthFilter and earlier ones stay. With limits of 10 and then 5,
     * both filters run and the 5-character limit wins.
     */
    fun setMaxLength(value: Int) {
        etEditTextInput.filters += InputFilter.LengthFilter(value)
    }

    /**
     * Each true call appends one more AllCaps filter. False removes every AllCaps filter and keeps
     * the other filters in their order.
     */
    fun setTextAllCaps(value: Boolean) {
        if (value) {
            etEditTextInput.filters += InputFilter.AllCaps()
        } else {
            etEditTextInput.filters = etEditTextInput.filters
                .filter { inputFilter -> inputFilter !is InputFilter.AllCaps }
                .toTypedArray()
        }
    }

    /**
     * Uses the same add and remove pattern as setTextAllCaps, matched on LowerCaseInputFilter
     * instances.
     */
    fun setTextAllLower(value: Boolean) {
        if (value) {
            etEditTextInput.filters += LowerCaseInputFilter()
        } else {
            etEditTextInput.filters = etEditTextInput.filters
                .filter { inputFilter -> inputFilter !is LowerCaseInputFilter }
                .toTypedArray()
        }
    }

    /**
     * Appends one RegexInputFilter per call and removes none, so every pattern added stays in the
     * chain.
     */
    fun setTextRegex(value: String) {
        etEditTextInput.filters += RegexInputFilter(value)
    }

    // The names the screens call these setters by.
    fun setNumberDigits(digits: String) = setDigits(digits)

    fun setTextFilterRegex(value: String) = setTextRegex(value)

    /**
     * Only this view's own state goes into the shared container. The children's states are kept
     * inside SavedState instead, so inner views whose IDs repeat across instances do not collide.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    fun clearEditText() {
        etEditTextInput.disableView()
    }

    /**
     * Restores validity first, through setValid so the colours are reapplied, and then gives each
     * child its state from the private container.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState: SavedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        isValid = savedState.validState
        val savedStates: SparseArray<Parcelable>? = savedState.childStates
        val childCount: Int = childCount
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(savedStates)
        }
    }

    /**
     * Saves nothing and returns null when the superclass gives no state. Otherwise it bundles
     * validity with a new container that each child fills through saveHierarchyState.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        if (superState != null) {
            val ss: SavedState = SavedState(superState)
            ss.childStates = SparseArray()
            ss.validState = isValid
            val childCount: Int = childCount
            for (i in 0 until childCount) {
                getChildAt(i).saveHierarchyState(ss.childStates)
            }
            return ss
        } else {
            return null
        }
    }

    /**
     * After the superclass part, the parcel holds one int for validity and then the child state
     * SparseArray. The reading constructor must follow the same order.
     */
    class SavedState : AbsSavedState {
        var childStates: SparseArray<Parcelable>? = null
        var validState: Boolean? = null

        constructor(superState: Parcelable) : super(superState)

        constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`, loader) {
            // Any value other than -1 or 0 reads as true, which matches the 1 that writeToParcel
            // writes for true.
            validState = when (`in`.readInt()) {
                -1 -> {
                    null
                }
                0 -> {
                    false
                }
                else -> {
                    true
                }
            }

            // Child states are read with this class's class loader, not the loader passed in.
            childStates =
                `in`.readSparseArray(SavedState::class.java.classLoader as ClassLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            // -1 stands for an unset validity
            val valid = when (validState) {
                null -> {
                    -1
                }

                true -> {
                    1
                }

                false -> {
                    0
                }
            }

            out.writeInt(valid)
            out.writeSparseArray(childStates)
        }

        companion object {
            // Used for recreating the saved state
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                EditTextSavedStateCreator() as Parcelable.ClassLoaderCreator<SavedState>
        }
    }

    /**
     * A null error also turns error display off, which removes the space the layout keeps for the
     * error line.
     */
    fun setError(text: CharSequence?) {
        inputLayout.error = text
        if (text == null) {
            inputLayout.isErrorEnabled = false
        }
    }

    // The property form Kotlin callers assign (binding.x.error = text); it goes through setError.
    var error: CharSequence?
        get() = inputLayout.error
        @JvmName("setErrorText")
        set(value) = setError(value)

    /**
     * Passed on so the inner edit text follows the container's focusability.
     */
    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        etEditTextInput.setFocusable(focusable)
    }

    fun setInput(input: String) {
        etEditTextInput.setText(input)
    }

    /**
     * The hint colour and the underline tint change together: true uses the green state list and
     * false the red one.
     */
    @SuppressLint("RestrictedApi")
    private fun applyValid(isValid: Boolean) {
        when (isValid) {
            true -> {
                inputLayout.defaultHintTextColor = validColorStateList()
                etEditTextInput.setSupportBackgroundTintList(validColorStateList())
            }
            false -> {
                inputLayout.defaultHintTextColor = invalidColorStateList()
                etEditTextInput.setSupportBackgroundTintList(invalidColorStateList())
            }
        }
    }

    // The two address-type positions the workplace step passes (company name
    // in the top or the bottom form).
    companion object {
        const val AETIL_TYPE_TOP = 0
        const val AETIL_TYPE_BOTTOM = 1
    }
}
