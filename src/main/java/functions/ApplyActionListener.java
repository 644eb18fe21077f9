package functions;

/* A two-argument callback (invoke(a, b)), the shape of kotlin's Function2. */
public interface ApplyActionListener extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
