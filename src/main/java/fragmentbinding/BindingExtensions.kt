package fragmentbinding

import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment

// The view binding of a BaseViewBindingFragment under the name its subclasses read: the base keeps
// its field private and hands the binding out through getBinding(). Valid from onCreateView to
// onDestroyView, as getBinding() is.
val <VB : ViewBinding> BaseViewBindingFragment<VB>.binding: VB
    get() = getBinding()
