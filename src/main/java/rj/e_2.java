package rj;

import java.util.HashMap;
import java.util.Map;

/**
 * The encoder builder registrars fill: a(type, encoder) keeps the
 * encoder for that class.
 */
public final class e_2 implements qj.a_2 {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public e_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
