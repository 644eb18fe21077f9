package bh;

/** The task handed to the status providers (DeviceHelper.o) and completion callbacks; callers read no member of it. */
public class g_2 {
}
