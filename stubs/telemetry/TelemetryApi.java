// Stand-in for the client builder of Play services' client telemetry API (app.common.MultiHolder
// kind 23 pairs it with the API's name).
package telemetry;

public final class TelemetryApi {
}
