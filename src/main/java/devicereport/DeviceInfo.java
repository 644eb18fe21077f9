/*
 * Carries one device's description as an immutable record: the constructor copies its nine
 * arguments into public final fields, and nothing checks or changes them afterwards. Every field
 * is a boxed type, so any property can hold null.
 */
package devicereport;

/**
 * The device description PhraseLocaleManager.buildDeviceModel
 * builds once every property is set (a crash-report SDK's device record).
 */
public final class DeviceInfo {
    public final Integer arch;
    public final String model;
    public final Integer cores;
    public final Long ram;
    public final Long diskSpace;
    public final Boolean simulator;
    public final Integer state;
    public final String manufacturer;
    public final String modelClass;

    /**
     * Same-typed arguments (three Integers, two Longs, three Strings) can be swapped without a
     * compile error.
     */
    public DeviceInfo(Integer arch, String model, Integer cores, Long ram, Long diskSpace, Boolean simulator,
            Integer state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }
}
