package app.util2

/**
 * Added (not in the first commit): the marker a distinct-until-changed flow collector
 * (app.store.flow.KeyFilterCollector) finds in its last-key holder before the first value, so the
 * first value always passes (kotlinx.coroutines' internal NULL symbol plays this part).
 */
object UninitializedValue
