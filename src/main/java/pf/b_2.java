package pf;

import app.encoding.ObjectEncoder;

/**
 * The encoder EventLogger.registerEncoders registers for pf.a_2 and
 * pf.i_2. The records carry no fields, so encoding adds nothing to the context.
 */
public final class b_2 implements ObjectEncoder {
    public static final b_2 a = new b_2();

    @Override
    public void encode(Object value, Object target) {
    }
}
