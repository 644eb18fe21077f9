package app.util2;

import app.encoding.ObjectEncoder;

/**
 * The encoder that SdkRegistry.registerEncoders pairs with
 * {@link ErrorReport}. The record carries no fields, so encoding it adds nothing to the context.
 */
public final class ErrorReportEncoder implements ObjectEncoder {
    public static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    @Override
    public void encode(Object value, Object target) {
    }
}
