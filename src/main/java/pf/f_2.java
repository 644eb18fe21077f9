package pf;

import app.encoding.ObjectEncoder;

/**
 * The encoder EventLogger.registerEncoders registers for pf.s_2 and
 * pf.m_2. The records carry no fields, so encoding adds nothing to the context.
 */
public final class f_2 implements ObjectEncoder {
    public static final f_2 a = new f_2();

    @Override
    public void encode(Object value, Object target) {
    }
}
