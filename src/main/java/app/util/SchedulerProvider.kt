package app.util

import schedulers.SchedulersProvider

/**
 * The app's schedulers provider as the single instance
 * app.checkrate.RecipientFragmentSubscriber calls directly (backgroundScheduler() = io).
 */
object SchedulerProvider : SchedulersProvider
