package gj;

/** Added (not in the first commit): the execution part of a crash report's application event; no member is read. */
public abstract class ExecutionInfo {
}
