package mj;

/** Turns a stack trace into the form a crash report keeps. */
public interface StackTraceProcessor {
    Object process(StackTraceElement[] trace);
}
