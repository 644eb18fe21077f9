package com.ralremex.passenger.wallet.ui.billpayment

import android.view.View
import app.ui.binding.DocumentItemBinding
import app.ui.binding2.AutoCompleteFormBinding
import com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel
import io.reactivex.rxjava3.disposables.Disposable
import lists.FavoriteListBinding
import quavidex.QuaviDexInputUiModel

// The bill-payment screen reads its binding's views under their layout ids.

val AutoCompleteFormBinding.aactilBillPaymentServiceDescription get() = autoCompleteInput
val AutoCompleteFormBinding.atTitle get() = toolbar
val AutoCompleteFormBinding.llcBillPaymentService get() = linearLayout
val AutoCompleteFormBinding.viewContent get() = contentLayout
val AutoCompleteFormBinding.pbBillPaymentNext get() = submitButton
val AutoCompleteFormBinding.vBillPaymentSelectCountry: DocumentItemBinding get() = loadingState
val AutoCompleteFormBinding.vWalletFavorite: FavoriteListBinding get() = errorState

/** The country row (kind 13): its flag avatar and its country text. */
val DocumentItemBinding.avatarView: Any? get() = documentView
val DocumentItemBinding.textView: Any? get() = useButton

val FavoriteListBinding.viewSwitcher get() = vsWalletFavorite

/** The chosen payout method's country name. */
val QuaviDexMethodUiModel.countryName: String get() = country.countryName

/** The service row is shown while the payout method has input fields. */
val QuaviDexInputUiModel.isVisible: Boolean
    get() = !quaviDexAutoCompleteTextInputUiModel.isNullOrEmpty() || !quaviDexTextInputUiModel.isNullOrEmpty()

/** Throttled clicks of the bill-payment screen's rows and buttons. */
object BillPaymentClicks {
    fun throttleClicks(view: View, action: () -> Any?): Disposable = extensions.throttleClicks(view, action)
}

/** The Next button's loading state, as a property. */
var com.ralremex.passenger.common.ui.custom.ProgressButton.isLoading: Boolean
    get() = loading
    set(value) = setLoading(value)
