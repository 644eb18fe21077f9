package app.binding

/*
 * The recipient list screen's binding under the name
 * app.dispatch4.DispatchLambda (kind 7) imports; RecipientListFragment inflates binding.RecipientListBinding.
 */
typealias RecipientListBinding = binding.RecipientListBinding
