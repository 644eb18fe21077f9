/*
 * Carries a fragment manager, lifecycle owner, tag, view array and shared mutable refs for an
 * item-selection listener.
 */
package app.store.flow

import android.util.SparseArray
import androidx.fragment.app.FragmentManager as w0_2
import androidx.lifecycle.LifecycleOwner as h0_2
import callbacks.NavigationCallback
import kotlin.jvm.internal.Ref.BooleanRef as t_2
import kotlin.jvm.internal.Ref.ObjectRef as w_2
import navigation.ItemSelectedListener

class FragmentViewHolder(
  val fragmentManager: w0_2,
  listener: NavigationCallback,
  val views: SparseArray<Any>,
  val ref: w_2<Any?>,
  val tag: String,
  val viewModelRef: t_2,
  val lifecycleOwner: h0_2
) : ItemSelectedListener {
  /**
   * Stores the given callback typed as a no-argument function, which compiles only because
   * NavigationCallback is one.
   */
  val listener: Function0<*> = listener
}
