package app.util

import schedulers.SchedulersProvider

/**
 * Added (not in the first commit): the app's schedulers provider as the single instance
 * app.checkrate.RecipientFragmentSubscriber calls directly (backgroundScheduler() = io).
 */
object SchedulerProvider : SchedulersProvider
