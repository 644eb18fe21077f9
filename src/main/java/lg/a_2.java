package lg;

/** Converts one value into another (DeviceHelper's buffering body converter). */
public interface a_2 {
    Object e(Object o);
}
