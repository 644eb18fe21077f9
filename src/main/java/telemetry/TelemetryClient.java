package telemetry;

import common.BaseClient;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: the client of the telemetry logging service. */
public class TelemetryClient extends BaseClient {
}
