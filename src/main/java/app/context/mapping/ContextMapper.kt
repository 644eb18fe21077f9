/*
 * A single shared function object that swaps any Context for PhraseSdk's wrapped one.
 */
package app.context.mapping

import android.content.Context

object ContextMapper : (Context) -> Context {

    override fun invoke(context: Context): Context {
        return PhraseSdk.wrapContext(context)
    }
}
