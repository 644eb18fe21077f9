package pf;

import app.encoding.ObjectEncoder;

/**
 * The encoder EventLogger.registerEncoders registers for pf.t_2 and
 * pf.o_2. The records carry no fields, so encoding adds nothing to the context.
 */
public final class g_2 implements ObjectEncoder {
    public static final g_2 a = new g_2();

    @Override
    public void encode(Object value, Object target) {
    }
}
