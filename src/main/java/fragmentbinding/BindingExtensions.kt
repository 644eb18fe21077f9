package fragmentbinding

import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.common.ui.base.BaseFragment
import com.ralremex.passenger.common.ui.dialog.BaseDialogFragment
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment
import disposables.CompositeDisposable

// The view binding of a BaseViewBindingFragment under the name its subclasses read: the base keeps
// its field private and hands the binding out through getBinding(). Valid from onCreateView to
// onDestroyView, as getBinding() is.
val <VB : ViewBinding> BaseViewBindingFragment<VB>.binding: VB
    get() = getBinding()

/** The same binding, under the other name some subclasses read it by. */
val <VB : ViewBinding> BaseViewBindingFragment<VB>.viewBinding: VB
    get() = getBinding()

/** The fragment's disposables, cleared with its view, under the name some subclasses read. */
val BaseFragment.compositeDisposable: CompositeDisposable
    get() = disposables

/** The dialog's disposables, cleared with it, under the name its subclasses read. */
val BaseDialogFragment<*>.compositeDisposable: CompositeDisposable
    get() = lifecycleHelper
