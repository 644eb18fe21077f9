package tasks

/** Added (not in the first commit): the Play services task a success continuation hands on. */
typealias ResultTask = com.google.android.gms.tasks.Task<*>
