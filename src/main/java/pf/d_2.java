package pf;

import app.encoding.ObjectEncoder;

/**
 * The encoder EventLogger.registerEncoders registers for pf.q_2 and
 * pf.k_2. The records carry no fields, so encoding adds nothing to the context.
 */
public final class d_2 implements ObjectEncoder {
    public static final d_2 a = new d_2();

    @Override
    public void encode(Object value, Object target) {
    }
}
