package app.binding

/*
 * The view bindings some Kotlin callers import from app.binding
 * under a shorter name; each is the binding class the screen itself inflates (one layout, one
 * binding).
 */

/** fragment_enter_phone's binding (androidx.work.n_2 reads tvEnterPhoneErrorMessage). */
typealias EnterPhoneBinding = databinding.FragmentEnterPhoneBinding

/** The Myanmar document-type screen's binding (app.dispatch4.DispatchLambda kind 13). */
typealias MyanmarDocumentTypeSelectionBinding = binding.MyanmarDocumentTypeSelectionBinding

/** The tertiary document-type screen's binding (app.dispatch4.DispatchLambda kind 14). */
typealias TertiaryDocumentTypeSelectionBinding = binding.TertiaryDocumentTypeSelectionBinding

/** The QR payment option screen's binding (app.dispatch4.DispatchLambda). */
typealias QrPaymentOptionBinding = com.ralremex.passenger.databinding.FragmentQrPaymentOptionBinding
