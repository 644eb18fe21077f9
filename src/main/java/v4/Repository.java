package v4;

/**
 * The type under which the network interceptors, the archive
 * fetcher and the wallet use cases hold the app's settings source (DeviceHelper.instanceFile /
 * DeviceHelper.INSTANCE). DeviceHelper lists the same supertype under its obfuscated name v4.b_2.
 * No caller invokes a member through this type.
 */
public interface Repository {
}
