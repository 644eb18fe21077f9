package app.store.flow

import androidx.fragment.app.FragmentManager as w0_2
import androidx.lifecycle.LifecycleOwner as h0_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref.BooleanRef as t_2
import kotlin.jvm.internal.Ref.IntRef as u_2

/**
 * Holds the references a bottom-navigation setup needs and adds no behavior of its own.
 */
class NavigationBarState(
    val ref: t_2,
    val fragmentManager: w0_2,
    val tag: String,
    val navigationView: BottomNavigationView,
    val state: u_2,
    val lifecycleOwner: h0_2
)
