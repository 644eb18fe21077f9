package validation

import app.model.DynamicFieldUiModel

/**
 * A checked form input as the validation chains emit it: whether it is valid, and the name the
 * check gives. The consumers (app.recipient.ui.ConfirmedInputSubmitter) read it as the app's
 * DynamicFieldUiModel, which the remote check (ResponseMapper kind 20) builds too.
 */
typealias ValidationResult = DynamicFieldUiModel
