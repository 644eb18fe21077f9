package gj;

/** The execution part of a crash report's application event; no member is read. */
public abstract class ExecutionInfo {
}
