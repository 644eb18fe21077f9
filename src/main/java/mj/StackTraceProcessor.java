package mj;

/** Added (not in the first commit): turns a stack trace into the form a crash report keeps. */
public interface StackTraceProcessor {
    Object process(StackTraceElement[] trace);
}
