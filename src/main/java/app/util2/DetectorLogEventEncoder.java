/*
 * Singleton ObjectEncoder whose static initializer runs once when the class loads. It passes a
 * FieldDescriptorBuilder named "inferenceCommonLogEvent" through three a_2 calls, keeping each
 * returned builder. The first two calls take the names "imageInfo" and "detectorOptions". Each
 * call gets its own new h_2(8), with a set to 1, 2 and 3 in order.
 */
package app.util2;

import androidx.appcompat.app.h_2;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.util.Utils;
import descriptors.FieldDescriptorBuilder;

public final class DetectorLogEventEncoder implements ObjectEncoder {
    public static final DetectorLogEventEncoder INSTANCE = new DetectorLogEventEncoder();

    @Override
    public void encode(Object value, Object target) {
        Utils.requireNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder("inferenceCommonLogEvent");
        h_2 tagProperty = new h_2(8);

        tagProperty.a = 1;

        builder = org.bouncycastle.asn1.cms.a_2.p(tagProperty, builder, "imageInfo");
        h_2 tagProperty2 = new h_2(8);

        tagProperty2.a = 2;

        builder = org.bouncycastle.asn1.cms.a_2.p(tagProperty2, builder, "detectorOptions");
        h_2 tagProperty3 = new h_2(8);

        tagProperty3.a = 3;

        org.bouncycastle.asn1.cms.a_2.u(tagProperty3, builder);
    }

}
