// Stand-in for androidx.hilt:hilt-navigation-fragment (hiltNavGraphViewModels), which the registry
// does not serve: the view model is scoped to the navigation graph's back-stack entry, as there, and
// is made by the fragment's default view-model factory (the Hilt factory of the Hilt_ fragments).
@file:JvmName("HiltNavGraphViewModelLazyKt")

package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.navGraphViewModels

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) { defaultViewModelProviderFactory }
