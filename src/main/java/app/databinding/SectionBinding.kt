package app.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The binding of a list's section as the merged action
 * app.flow.ActionLambda reads it: its root and the content shown in it, which that action
 * refreshes. Nothing in the app builds one.
 */
class SectionBinding(private val rootView: View, @JvmField val content: RefreshableContent) : ViewBinding {
    override fun getRoot(): View = rootView
}
