package gj;

/** A crash report, the value DeviceHelper's report encoder takes. */
public abstract class i1_2 {
}
