package app.databinding

/**
 * The recipient form's binding under the name the merged
 * submit action (app.flow.ActionLambda kind 17) casts BaseRecipientFragment.binding to; that
 * binding is app.binding.FormBinding.
 */
typealias BaseRecipientBinding = app.binding.FormBinding
