package af;

import com.facebook.internal.instrument.InstrumentData;

/* Under an R8 name: an instrument report of a throwable (the SDK's InstrumentData); b() saves it. */
public final class c_2 {

    private final InstrumentData data;

    public c_2(Throwable throwable, InstrumentData.Type type) {
        this.data = InstrumentData.Builder.build(throwable, type);
    }

    public void b() {
        data.save();
    }
}
