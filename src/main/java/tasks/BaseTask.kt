package tasks

/** The Play services task type under the name k_2's task helpers use. */
typealias BaseTask<T> = com.google.android.gms.tasks.Task<T>
