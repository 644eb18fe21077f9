package tasks;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: a pending or finished task (in the manner of Play services' Task). */
public abstract class Task {
}
