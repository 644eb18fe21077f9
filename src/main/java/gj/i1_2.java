package gj;

/** Added (not in the first commit): a crash report, the value DeviceHelper's report encoder takes. */
public abstract class i1_2 {
}
