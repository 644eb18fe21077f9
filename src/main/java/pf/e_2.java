package pf;

import app.encoding.ObjectEncoder;

/**
 * The encoder EventLogger.registerEncoders registers for pf.r_2 and
 * pf.l_2. The records carry no fields, so encoding adds nothing to the context.
 */
public final class e_2 implements ObjectEncoder {
    public static final e_2 a = new e_2();

    @Override
    public void encode(Object value, Object target) {
    }
}
