/*
 * Singleton ObjectEncoder with a static block that runs once when the class loads. The block
 * starts a FieldDescriptorBuilder named "identifyLanguageConfidenceThreshold" and hands it through
 * three a_2 calls. The first two calls carry the names "identifyAllLanguagesConfidenceThreshold"
 * and "confidenceThreshold". Every call gets a new h_2(8), with a set to 1, 2 and 3 in turn.
 */
package app.util2;

import androidx.appcompat.app.h_2;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.util.Utils;
import descriptors.FieldDescriptorBuilder;

public final class LanguageIdentifyConfidenceEncoder implements ObjectEncoder {
    public static final LanguageIdentifyConfidenceEncoder INSTANCE = new LanguageIdentifyConfidenceEncoder();


    @Override
    public void encode(Object value, Object target) {
        Utils.requireNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }


    static {
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder("identifyLanguageConfidenceThreshold");
        h_2 tagProperty = new h_2(8);

        tagProperty.a = 1;

        builder = org.bouncycastle.asn1.cms.a_2.p(tagProperty, builder, "identifyAllLanguagesConfidenceThreshold");
        h_2 tagProperty2 = new h_2(8);

        tagProperty2.a = 2;

        builder = org.bouncycastle.asn1.cms.a_2.p(tagProperty2, builder, "confidenceThreshold");
        h_2 tagProperty3 = new h_2(8);

        tagProperty3.a = 3;

        org.bouncycastle.asn1.cms.a_2.u(tagProperty3, builder);
    }


}
