/*
 * A toolbar view that inflates an app bar layout into itself, wraps the title, two icon buttons
 * and two text buttons in a binding, and configures them from styled attributes. All four buttons
 * start invisible. The showLeftButton and showRightButton setters then choose, for each side,
 * between the text and the icon button and set margins and padding. Those setters read titleBold
 * and the button texts and icons, so the constructor fills those fields first. The listener
 * setters attach click handlers only to views that are already visible, so a side must be shown
 * before its listener is assigned.
 */
package com.ralremex.passenger.common.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleObserver
import app.ui.binding.ConsentItemBinding
import app.ui.input.findViewByIdRecursive
import app.ui.util.UiUtils
import app.ui2.dpToPx
import app.ui2.pxToSp
import app.ui2.setVisibleOrInvisible
import app.util.reflect.StringAttributes
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.ralremex.passenger.R
import com.google.android.material.appbar.AppBarLayout

class AppToolbar : LinearLayout, LifecycleObserver {

    val binding: ConsentItemBinding

    /**
     * The icon shows only when the side is on and the text is null or empty. A null leftButtonIcon
     * keeps whatever image the view already has.
     */
    var showLeftButton = false
        set(value) {
            field = value
            binding.tvToolbarLeftButtonText.setVisibleOrInvisible(
                value && c_2.n(leftButtonText)
            )
            binding.ivToolbarLeftButton.apply {
                setVisibleOrInvisible(value && leftButtonText.isNullOrEmpty())
                leftButtonIcon?.let { setImageDrawable(it) }

                // True only for a bold title whose icon is hidden. Example: titleBold with value
                // false hides the icon and gives it margin 0 and padding 0. A non-bold title keeps
                // a 16dp start margin and 5dp padding in every case, and the end margin is never
                // changed here.
                var isTitleBoldAndButtonInvisible = titleBold

                if(isTitleBoldAndButtonInvisible) {
                    isTitleBoldAndButtonInvisible = visibility == View.INVISIBLE
                }

                setHorizontalMargins(
                    if (isTitleBoldAndButtonInvisible) {
                        0
                    } else {
                        dpToPx(16f)
                    },
                    null
                )

                dpToPx(
                    if (isTitleBoldAndButtonInvisible) {
                        0f
                    } else {
                        5f
                    },
                ).let { setPadding(it, it, it, it) }
            }

            // A bold title without a left button sits flush with the edges
            val titleMargin = if (!titleBold || value) {
                dpToPx(16f)
            } else {
                0
            }

            // Both sides get the same margin: 16dp, or 0 for a bold title without a left button.
            binding.tvToolbarTitle.apply {
                setHorizontalMargins(
                    titleMargin,
                    titleMargin
                )
            }
        }

    /**
     * Mirrors showLeftButton for the right side, but only the end margin changes: 32dp beside a
     * bold title, otherwise 16dp. The start margin and the padding are left as they were.
     */
    var showRightButton = false
        set(value) {
            field = value
            binding.tvToolbarRightButtonText.setVisibleOrInvisible(
                value && c_2.n(rightButtonText)
            )
            binding.ivToolbarRightButton.apply {
                setVisibleOrInvisible(value && rightButtonText.isNullOrEmpty())
                rightButtonIcon?.let { setImageDrawable(it) }

                setHorizontalMargins(
                    null,
                    dpToPx(if (titleBold) 32f else 16f)
                )
            }
        }

    /**
     * Read once from attribute 0 in the constructor. The show setters, the font and the alignment
     * all depend on it, so it must be set before any of them.
     */
    private var titleBold = false

    private var leftButtonText: String? = null

    private var leftButtonIcon: Drawable? = null

    private var rightButtonText: String? = null

    private var rightButtonIcon: Drawable? = null

    /**
     * Only views that are visible when this is assigned get the click handler; a view shown later
     * keeps whatever handler it had. Assigning null to a visible view installs a handler that does
     * nothing, because the lambda captures the new value.
     */
    var leftButtonListener: (() -> Unit)? = null
        set(value) {
            field = value

            with(binding.ivToolbarLeftButton) {
                if (visibility == View.VISIBLE) {
                    setOnClickListener { value?.invoke() }
                }
            }

            with(binding.tvToolbarLeftButtonText) {
                if (visibility == View.VISIBLE) {
                    setOnClickListener { value?.invoke() }
                }
            }
        }

    /**
     * Same visibility rule as leftButtonListener, applied to the right icon and text.
     */
    var rightButtonListener: (() -> Unit)? = null
        set(value) {
            field = value

            with(binding.ivToolbarRightButton) {
                if (visibility == View.VISIBLE) {
                    setOnClickListener { value?.invoke() }
                }
            }

            with(binding.tvToolbarRightButtonText) {
                if (visibility == View.VISIBLE) {
                    setOnClickListener { value?.invoke() }
                }
            }
        }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context,
        attrs
    ) {
        // Inflated unattached and then added. The root must be an AppBarLayout for the binding
        // cast below.
        val view = LayoutInflater.from(context).inflate(R.layout.view_toolbar, this, false)
        addView(view)

        val ivToolbarLeftButton =
            findViewByIdRecursive(R.id.ivToolbarLeftButton, view) as AppCompatImageView?

        val ivToolbarRightButton =
            findViewByIdRecursive(R.id.ivToolbarRightButton, view) as AppCompatImageView?

        val toolbar = findViewByIdRecursive(R.id.toolbar, view) as Toolbar?

        val tvToolbarLeftButtonText =
            findViewByIdRecursive(R.id.tvToolbarLeftButtonText, view) as TextView?

        val tvToolbarRightButtonText =
            findViewByIdRecursive(R.id.tvToolbarRightButtonText, view) as TextView?

        val tvToolbarTitle = findViewByIdRecursive(R.id.tvToolbarTitle, view) as TextView?

        if (ivToolbarLeftButton == null || ivToolbarRightButton == null
            || toolbar == null
            || tvToolbarLeftButtonText == null || tvToolbarRightButtonText == null
            || tvToolbarTitle == null
        ) {
            // The exception names the first missing view in the order checked, so a broken layout
            // fails when the view is created.
            val missingId: Int = when {
                ivToolbarLeftButton == null -> {
                    R.id.ivToolbarLeftButton
                }
                ivToolbarRightButton == null -> {
                    R.id.ivToolbarRightButton
                }
                toolbar == null -> {
                    R.id.toolbar
                }
                tvToolbarLeftButtonText == null -> {
                    R.id.tvToolbarLeftButtonText
                }
                tvToolbarRightButtonText == null -> {
                    R.id.tvToolbarRightButtonText
                }
                else -> {
                    R.id.tvToolbarTitle
                }
            }

            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(missingId)
                )
            )
        }

        binding = ConsentItemBinding(
            view as AppBarLayout,
            ivToolbarLeftButton,
            ivToolbarRightButton,
            toolbar,
            tvToolbarLeftButtonText,
            tvToolbarRightButtonText,
            tvToolbarTitle
        )

        // INVISIBLE rather than GONE, so the buttons keep their space in the layout until the show
        // setters decide which become visible.
        ivToolbarLeftButton.visibility = View.INVISIBLE
        ivToolbarRightButton.visibility = View.INVISIBLE
        tvToolbarLeftButtonText.visibility = View.INVISIBLE
        tvToolbarRightButtonText.visibility = View.INVISIBLE

        d_2.a(tvToolbarTitle)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar)

            // A true support flag overrides attributes 4, 7 and 8. The right icon becomes the
            // support drawable and both sides are shown, the left side still using its own text or
            // icon.
            val showSupportIcon = typedArray.getBoolean(9, false)

            titleBold = typedArray.getBoolean(0, false)

            leftButtonText = StringAttributes.getString(typedArray, 3)

            leftButtonIcon = UiUtils.getDrawableFromAttr(
                2,
                context,
                typedArray
            )

            rightButtonText = StringAttributes.getString(typedArray, 6)

            if (showSupportIcon) {
                rightButtonIcon =
                    ContextCompat.getDrawable(context, R.drawable.ic_support)
                // Assigned only after titleBold and the button text and icon fields are read,
                // since both setters use them.
                showRightButton = true
                showLeftButton = true
            } else {
                rightButtonIcon = UiUtils.getDrawableFromAttr(
                    4,
                    context,
                    typedArray
                )

                showRightButton = typedArray.getBoolean(8, false)

                showLeftButton = typedArray.getBoolean(7, false)
            }

            binding.tvToolbarTitle.text = StringAttributes.getString(typedArray, 10) ?: ""

            // 0 is the unset marker, so a missing size and an explicit size of 0 both give 18sp.
            // Any other pixel size is converted to sp and applied in sp units.
            val titleTextSize = typedArray.getDimensionPixelSize(11, unset)

            val textSize = if(titleTextSize == unset) {
                18f
            } else {
                titleTextSize.pxToSp(tvToolbarTitle)
            }

            tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            // Fonts load only at runtime; in the layout editor preview the title keeps its default
            // typeface.
            if(!tvToolbarTitle.isInEditMode) {
                tvToolbarTitle.typeface = ResourcesCompat.getFont(
                    context,
                    when (titleBold) {
                        true -> {
                            R.font.mulish_extra_bold
                        }
                        else -> {
                            R.font.mulish_bold
                        }
                    }
                )
            }

            // A bold title is start-aligned to match the zero margins it gets without a left
            // button; any other title is centred.
            tvToolbarTitle.textAlignment = if (titleBold) {
                View.TEXT_ALIGNMENT_VIEW_START
            } else {
                View.TEXT_ALIGNMENT_CENTER
            }

            // Colour 0 (fully transparent) cannot be told apart from unset, so it leaves the
            // default colours. Any other colour tints both icons and all three texts.
            val color = typedArray.getColor(1, unset)

            if (color != unset) {
                ImageViewCompat.setImageTintList(ivToolbarLeftButton, ColorStateList.valueOf(color))
                ImageViewCompat.setImageTintList(ivToolbarRightButton, ColorStateList.valueOf(color))
                tvToolbarTitle.setTextColor(color)
                tvToolbarLeftButtonText.setTextColor(color)
                tvToolbarRightButtonText.setTextColor(color)
            }

            // Runs after the shared colour, so this flag clears the right icon's tint even when
            // attribute 1 set one.
            if(typedArray.getBoolean(5, false)) {
                ivToolbarRightButton.setImageTintList(null)
            }

            typedArray.recycle()
        }
    }

    fun setTitle(value: String) {
        binding.tvToolbarTitle.text = value
    }

    // Kotlin screens read and assign `toolbar.title`; it is the title text view's text.
    var title: String
        get() = binding.tvToolbarTitle.text.toString()
        @JvmName("assignTitle") set(value) { setTitle(value) }

    // Setter-style calls from Kotlin screens (the JVM names keep the property setters free);
    // the click actions some screens pass return a value, which is dropped.
    @JvmName("assignLeftButtonListener")
    fun setLeftButtonListener(listener: (() -> Any?)?) {
        // A null listener stays null. Both cases then go through leftButtonListener's setter,
        // including its visibility rule.
        leftButtonListener = listener?.let { l -> { l(); Unit } }
    }

    @JvmName("assignRightButtonListener")
    fun setRightButtonListener(listener: (() -> Any?)?) {
        rightButtonListener = listener?.let { l -> { l(); Unit } }
    }

    companion object {

        /**
         * The 0 marker shared by the title size and colour lookups.
         */
        const val unset = 0

        /**
         * A null side leaves that margin as it was. The cast requires the view's parent to be a
         * ConstraintLayout.
         */
        private fun View.setHorizontalMargins(start: Int?, end: Int?) {
            val params = layoutParams as ConstraintLayout.LayoutParams

            start?.let {
                params.setMarginStart(it)
            }

            end?.let {
                params.setMarginEnd(it)
            }
        }
    }
}
