package tasks

/** Added (not in the first commit): the Play services task type under the name k_2's task helpers use. */
typealias BaseTask<T> = com.google.android.gms.tasks.Task<T>
