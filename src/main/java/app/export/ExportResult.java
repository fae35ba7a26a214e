/*
 * Three outcomes that an export reports: failure, success, or partial success.
 */
package app.export;

public enum ExportResult {
    EXPORT_FAIL,
    EXPORT_OK,
    EXPORT_PARTIAL
}
