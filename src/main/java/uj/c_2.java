package uj;

/** The shared instance that DeviceHelper's status provider touches before answering. */
public final class c_2 {
    public static final c_2 c = new c_2();

    private c_2() {
    }
}
