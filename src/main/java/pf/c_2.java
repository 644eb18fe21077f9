package pf;

import app.encoding.ObjectEncoder;

/**
 * The encoder EventLogger.registerEncoders registers for pf.p_2 and
 * pf.j_2. The records carry no fields, so encoding adds nothing to the context.
 */
public final class c_2 implements ObjectEncoder {
    public static final c_2 a = new c_2();

    @Override
    public void encode(Object value, Object target) {
    }
}
