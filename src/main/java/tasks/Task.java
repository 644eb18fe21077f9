package tasks;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: a pending or finished task (in the manner of Play services' Task). */
public abstract class Task {
}
