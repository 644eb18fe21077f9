package app.recipient.ui

import io.reactivex.rxjava3.functions.Consumer

/**
 * Callbacks of the remote field validation of RecipientFormViewModel: kind 0 (subscribed) starts
 * loading; kind 1 hands a failure to the view model's error handling.
 */
class FieldValidationCallback(
    private val viewModel: RecipientFormViewModel,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.setLoading(true)
            else -> if (value is Throwable) viewModel.handleError(value)
        }
    }
}
