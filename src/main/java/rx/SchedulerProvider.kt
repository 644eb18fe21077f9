package rx

/** The app's Rx schedulers provider (schedulers.SchedulersProvider) under the name the edit-recipient screen gives it. */
interface SchedulerProvider : schedulers.SchedulersProvider
