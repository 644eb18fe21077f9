package lg;

/** Added (not in the first commit): converts one value into another (DeviceHelper's buffering body converter). */
public interface a_2 {
    Object e(Object o);
}
