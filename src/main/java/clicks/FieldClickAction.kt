package clicks

import app.dispatch4.DispatchLambda

/**
 * The click action of a form field under the name the recipient form passes to
 * CompatUtils.clicks. Kind 6 (the company registration date: a date picker for the given input
 * layout) is the same as DispatchLambda's kind 6, so each click runs DispatchLambda with the same
 * receiver, kind and argument.
 */
class FieldClickAction(val receiver: Any?, val kind: Int, val argument: Any?) : () -> Any? {

    override fun invoke(): Any? = DispatchLambda(receiver, kind, argument).invoke()
}
