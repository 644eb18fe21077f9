/*
 * A labelled dropdown field: it inflates a text input layout that wraps an autocomplete text view,
 * then fills that view from a list of titled items through a dropdown adapter. Items can be
 * matched back from text without regard to case, and text can be set without refiltering the list.
 * The validation state has three values: null restores the default hint color and the normal tint,
 * while true or false tints both the hint and the underline. The dropdown's vertical offset and
 * height can be adjusted; configureDropDown reads the adapter already attached, so it must run
 * after setAdapter.
 */
package com.ralremex.passenger.common.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.dispatch5.StyleableAttrs
import app.util.reflect.StringAttributes
import app.validation.Validatable
import com.bumptech.glide.d_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.fin.TextTitleable
import com.ralremex.passenger.common.service.response.fin.Titleable
import app.dropdown.TitleableDropdownAdapter
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBindings
import kotlin.collections.any

class AppAutoCompleteTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs,
    R.attr.appEditTextInputLayoutStyle
), Validatable {

  val autoCompleteTextView: AppCompatAutoCompleteTextView
  val textInputLayout: TextInputLayout

  /**
   * Null means not validated yet; setValid maps null to the default colors, not to the invalid
   * ones.
   */
  private var valid: Boolean? = null

  /**
   * This is the color that setValid(null) restores; init replaces it when the information
   * attribute is set, so that state survives a reset.
   */
  private var defaultHintColor: ColorStateList?

  private val defaultDropDownVerticalOffset: Int
  var adapter: TitleableDropdownAdapter? = null

  /**
   * A null value leaves the text view's current input type unchanged.
   */
  var inputType: Int? = null
    set(value) {
      field = value
      inputType?.let {
        autoCompleteTextView.inputType = it
      }
    }

  /**
   * A null title leaves the existing hint in place.
   */
  var title: String? = null
    set(value) {
      value?.let {
        textInputLayout.hint = it
      }
      field = value
    }

  /**
   * Only setStringAdapter fills this; calling setAdapter directly leaves it unchanged.
   */
  var listOfItem: List<String>? = null

  fun setStringAdapter(item: List<String>) {
    listOfItem = item
    setAdapter(item.map { TextTitleable(it) })
  }

  val actvAppAutocompleteTextView: AppCompatAutoCompleteTextView
    get() = autoCompleteTextView

  override fun isValid(): Boolean? = valid

  override fun setValid(valid: Boolean?) {
    this.valid = valid
    when {
      valid != null -> setValidState(valid)
      else -> {
        textInputLayout.defaultHintTextColor = defaultHintColor
        autoCompleteTextView.setSupportBackgroundTintList(normalColorStateList)
      }
    }
  }

  init {
    val view = LayoutInflater.from(context).inflate(
        R.layout.view_app_autocomplete_text_input_layout,
        this,
        false
    )
    addView(view)

    val layout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.actvAppAutoCompleteTextInputLayout)
    val editText = ViewBindings.findChildViewById<AppCompatAutoCompleteTextView>(view, R.id.actvAppAutocompleteTextView)

    if (layout == null || editText == null) {
      // The message names the view that is missing: if the layout was found, the text view must be
      // absent, so its ID is reported; otherwise the layout's ID is reported.
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(layout?.let { R.id.actvAppAutocompleteTextView } ?: R.id.actvAppAutoCompleteTextInputLayout))
    }

    autoCompleteTextView = editText
    textInputLayout = layout
    defaultHintColor = textInputLayout.defaultHintTextColor
    autoCompleteTextView.setOnClickListener { autoCompleteTextView.showDropDown() }
    // This offset is captured before any change, so setDropDownVerticalOffsetByKeyboardStatus can
    // always restore it.
    defaultDropDownVerticalOffset = autoCompleteTextView.dropDownVerticalOffset

    autoCompleteTextView.supportBackgroundTintList = normalColorStateList

    attrs?.let {
      val typedArray = context.obtainStyledAttributes(it, StyleableAttrs.APP_AUTOCOMPLETE_TEXT_INPUT_LAYOUT)
      // Attribute index 0 is the hint; when it is absent, the hint becomes an empty string.
      StringAttributes.getStringOrNull(typedArray, 0).let { hint ->
        textInputLayout.hint = hint ?: ""
      }

      // When the index 1 flag is true, the hint turns Prussian blue and becomes the new default.
      typedArray.getBoolean(1, false).also { information ->
        if (information) {
          defaultHintColor = getInformationColorStateList()
          textInputLayout.defaultHintTextColor = defaultHintColor
        }
      }
      // The typed array is recycled only after both reads.
      typedArray.recycle()
    }
  }

  /**
   * Returns the first visible item whose text equals the given text, ignoring case; it returns
   * null when there is no adapter or no match.
   */
  fun findItem(text: String): Titleable? {
    adapter?.let {
      it.visibleItems.forEach { item ->
        if (item.toString().equals(text, true)) {
          return item
        }
      }
    }
    return null
  }

  val selectedText: String
    get() = autoCompleteTextView.text?.toString() ?: ""

  /**
   * This is false when no adapter is set.
   */
  val containsSelectedText: Boolean
    get() = adapter?.visibleItems?.any { it.toString().equals(selectedText, true) } ?: false

  fun hideKeyboard() {
    d_2.a(autoCompleteTextView)
  }

  /**
   * Passing false as the filter flag sets the text without filtering the adapter or showing the
   * dropdown.
   */
  fun setTextWithoutFilter(text: String) {
    autoCompleteTextView.setText(text, false)
  }

  // Selecting an item by its title shows that title without refiltering.
  fun setSelectedTitle(title: String) = setTextWithoutFilter(title)

  // Callers clear a dependent field (province, branch) with this after the parent changes.
  fun clearImage() {
    // This empties the text without triggering a filter pass.
    autoCompleteTextView.setText("", false)
  }

  // The list setter the address screen calls.
  fun setDropDownItems(items: List<Titleable>) = setAdapter(items)

  fun setShowEndIcon(show: Boolean) {
    val mode = if (show) TextInputLayout.END_ICON_CUSTOM else TextInputLayout.END_ICON_NONE
    textInputLayout.setEndIconMode(mode)
  }

  /**
   * Each call builds a new adapter and replaces the old one, so any listener attached by
   * configureDropDown is lost; call that method again afterwards.
   */
  fun setAdapter(items: List<Titleable>) {
    adapter = TitleableDropdownAdapter(context, items).also {
      autoCompleteTextView.setAdapter(it)
    }
  }

  /**
   * When the keyboard is open and the adapter holds exactly one item, the dropdown is shifted up
   * by [R.dimen.dropdown_vertical_offset]; otherwise the default offset is used.
   */
  fun setDropDownVerticalOffsetByKeyboardStatus(keyboardOpen: Boolean) {
    // For example, with the keyboard open and one item, the offset becomes the negated
    // dropdown_vertical_offset dimension; with two items, or with the keyboard closed, the default
    // offset is used.
    val offset = if (keyboardOpen) {
      if ((adapter != null) && adapter!!.count == 1) {
        -context.resources.getDimensionPixelSize(R.dimen.dropdown_vertical_offset)
      } else {
        defaultDropDownVerticalOffset
      }
    } else {
      defaultDropDownVerticalOffset
    }
    with(autoCompleteTextView) {
      dropDownVerticalOffset = offset
      // The layout is requested again so the new offset takes effect.
      requestLayout()
    }
  }

  /**
   * If [anchorViewId] is not null it is set as the dropdown anchor.
   * The dropdown height is set to [R.dimen.dropdown_height_large], and the adapter gets a
   * listener with the current vertical offset and the item range 1..4.
   */
  fun configureDropDown(anchorViewId: Int? = null) {
    anchorViewId?.let { autoCompleteTextView.setDropDownAnchor(it) }

    autoCompleteTextView.dropDownHeight = autoCompleteTextView.context.resources
        .getDimensionPixelSize(R.dimen.dropdown_height_large)
    val range = 1..4
    // The adjuster receives the offset as it stands at this call; later offset changes do not
    // reach it.
    val offset = autoCompleteTextView.dropDownVerticalOffset
    (autoCompleteTextView.adapter as? TitleableDropdownAdapter)?.let {
      it.listener = DropdownHeightAdjuster(autoCompleteTextView, offset, range)
    }
  }

  // Focusability is forwarded to the inner text view.
  override fun setFocusable(focusable: Boolean) {
    super.setFocusable(focusable)
    // The inner text view takes focusability too, because it is the view that actually receives
    // input.
    autoCompleteTextView.isFocusable = focusable
  }

  @SuppressLint("RestrictedApi")
  private fun setValidState(valid: Boolean) {
    if (valid) {
      // The hint and the underline tint always change together, so both show the same state.
      textInputLayout.defaultHintTextColor = validColorStateList
      autoCompleteTextView.supportBackgroundTintList = validColorStateList
    } else {
      textInputLayout.defaultHintTextColor = invalidColorStateList
      autoCompleteTextView.supportBackgroundTintList = invalidColorStateList
    }
  }

  /**
   * Each access builds a new ColorStateList from the current context.
   */
  private val validColorStateList: ColorStateList
    get() = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green_shamrock))

  private val invalidColorStateList: ColorStateList
    get() = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_alizarin))

  private val normalColorStateList: ColorStateList
    get() = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_hawkes))

  private fun getInformationColorStateList(): ColorStateList {
    return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_prussian))
  }

  companion object {
    const val DEFAULT_FLAGS = 0
  }

  // The recipient type and passport country fields show the chosen item's text without refiltering.
  fun setSelectedText(text: String) = setTextWithoutFilter(text)

  fun setSelectedItem(text: String) = setTextWithoutFilter(text)
}
