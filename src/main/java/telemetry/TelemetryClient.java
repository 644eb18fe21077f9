package telemetry;

import common.BaseClient;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: the client of the telemetry logging service. */
public class TelemetryClient extends BaseClient {
}
