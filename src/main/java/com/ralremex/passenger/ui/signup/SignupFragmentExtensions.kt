package com.ralremex.passenger.ui.signup

import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.common.ui.base.BaseFragment
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment
import disposables.CompositeDisposable

/*
 * The sign-up screens read the base fragments' binding and disposable container as properties.
 * BaseViewBindingFragment keeps its binding private behind getBinding(), and BaseFragment names
 * its container disposables; these give the Kotlin screens the names they use.
 */

val <VB : ViewBinding> BaseViewBindingFragment<VB>.binding: VB get() = getBinding()

val BaseFragment.disposable: CompositeDisposable get() = disposables

// Kotlin callers that reach BaseViewBindingFragment through a Java Hilt_ base class do not see its
// getBinding() member (kotlinc hides it behind the binding property); this gives them the same call.
@JvmName("bindingOf")
fun <VB : ViewBinding> BaseViewBindingFragment<VB>.getBinding(): VB = binding

// The sign-up screens add subscriptions with `disposables += ...` (RxKotlin's form) to the base
// fragment's own container.
operator fun CompositeDisposable.plusAssign(disposable: io.reactivex.rxjava3.disposables.Disposable) {
    add(disposable)
}

// The sign-up screens fill their drop-downs with setItems: countries by name, plain strings as they
// are, titled items (occupations) by title.
@JvmName("setCountryItems")
fun com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout.setItems(
    items: List<com.ralremex.passenger.common.service.response.country.CountryResponse>
) = setStringAdapter(items.map { it.name })

@JvmName("setStringItems")
fun com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout.setItems(items: List<String>) =
    setStringAdapter(items)

fun com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout.setItems(
    items: List<com.ralremex.passenger.common.service.response.occupation.SegmentResponse>
) = setDropDownItems(items)

/** Whether the device has a connected network right now. */
@Suppress("DEPRECATION")
val androidx.fragment.app.Fragment.isNetworkAvailable: Boolean
    get() {
        val manager = requireContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)
            as android.net.ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
