package coroutinecontext;

/* Added: missing class, the element type callers cast a context lookup to. */
public interface Element extends CoroutineContextElement {
}
