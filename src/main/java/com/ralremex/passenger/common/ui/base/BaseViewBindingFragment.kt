package com.ralremex.passenger.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralremex.passenger.R
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import systemui.SystemUiFlags
import androidx.viewbinding.ViewBinding

/**
 * Subclasses supply the binding through createViewBinding. The binding is only available between
 * onCreateView and onDestroyView.
 */
abstract class BaseViewBindingFragment<VB: ViewBinding> : BaseFragment() {

    // A plain field (no getter), so Kotlin subclasses behind the Java Hilt_ bases see both
    // `binding` and getBinding() (a Kotlin property would hide getBinding() there). Null until
    // onCreateView and after onDestroyView, as before.
    @JvmField
    var binding: VB = noBinding()

    // The empty value of the field above (an unbounded cast, so null passes unchecked).
    @Suppress("UNCHECKED_CAST")
    private fun <T> noBinding(): T = null as T
    /**
     * Keyed by view id, so a later registration for the same id replaces the earlier one.
     */
    private val skeletonViews = hashMapOf<Int, Any>()

    lateinit var skeletonConfig: SkeletonConfig

    fun getBinding(): VB {
        return binding as VB
    }

    abstract fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB?

    fun addRecyclerSkeleton(
        recyclerView: RecyclerView,
        itemCount: Int,
        radius: Float? = null
    ) {
        // skeletonConfig is lateinit and set in onViewCreated, so calling this earlier throws.
        radius?.let { skeletonConfig.maskCornerRadius = it }
        skeletonViews[recyclerView.id] = recyclerView.applySkeleton(itemCount, 3, skeletonConfig)
    }

    // The extension form a screen calls on its recycler view (item layout, adapter, shimmer);
    // the skeleton covers the recycler view's adapter, and only a null shimmer is passed.
    fun RecyclerView.addRecyclerSkeleton(itemLayout: Int, adapter: RecyclerView.Adapter<*>?, shimmer: Float?) {
        addRecyclerSkeleton(this, itemLayout, shimmer)
    }

    // The same two calls in the extension form the notification list uses on its recycler view.
    @JvmName("addRecyclerSkeletonOn")
    fun RecyclerView.addRecyclerSkeleton(itemLayout: Int, radius: Float?) {
        addRecyclerSkeleton(this, itemLayout, radius)
    }

    @JvmName("setSkeletonVisibleOn")
    fun ViewGroup.setSkeletonVisible(visible: Boolean) {
        setSkeletonVisible(this, visible)
    }

    fun SkeletonLayout.addSkeletonLayout(radius: Float? = null) {
        // Without a radius the corner radius of the config (delegated property 1) is used
        this.maskCornerRadius = radius ?: skeletonConfig.maskCornerRadius
        this.maskColor = skeletonConfig.maskColor
        this.shimmerColor = skeletonConfig.shimmerColor
        skeletonViews[this.id] = this
    }

    fun setSkeletonVisible(view: ViewGroup, visible: Boolean) {
        // Ids with no registered skeleton are ignored.
        if (visible) {
            (skeletonViews[view.id] as Skeleton?)?.showSkeleton()
        } else {
            (skeletonViews[view.id] as Skeleton?)?.showOriginal()
        }
    }

    open fun isLightStatusBar(): Boolean = true

    /**
     * Final so every subclass goes through createViewBinding. A null binding yields no view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createViewBinding(inflater, container)?.let {
        binding = it
        it.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy. getBinding must not
        // be used after this.
        binding = noBinding()
    }

    /**
     * Overrides must call super before using the skeleton helpers, because skeletonConfig is only
     * assigned here.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val isLight = isLightStatusBar()
        // The flags go on the shared activity window, so whichever fragment's view was created
        // last decides the status bar style.
        requireActivity().window.decorView.systemUiVisibility = if (isLight) {
            SystemUiFlags.LIGHT_STATUS_BAR_FLAGS
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        }

        // Delegated properties 0 and 3 of the config hold the mask and shimmer colors
        skeletonConfig = SkeletonConfig.default(requireContext()).apply {
            maskCornerRadius = resources.getDimensionPixelSize(R.dimen.skeleton_mask_corner_radius_circle).toFloat()
            maskColor = ContextCompat.getColor(requireContext(), R.color.grey_pattens_blue)
            shimmerColor = ContextCompat.getColor(requireContext(), R.color.grey_solitude)
        }
    }
}
