package jj;

/** The shared report-encoder configuration that DeviceHelper touches before encoding. */
public final class a_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }
}
