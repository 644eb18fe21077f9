package bh;

/** Gives a status value for a task (DeviceHelper's forbidden-status provider). */
public interface a_2 {
    Object o(g_2 input);
}
