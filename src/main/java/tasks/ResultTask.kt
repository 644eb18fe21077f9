package tasks

/** The Play services task a success continuation hands on. */
typealias ResultTask = com.google.android.gms.tasks.Task<*>
