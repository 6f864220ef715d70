/*
 * A single-method callback, so a lambda or method reference can implement it.
 */
package app.core.service.report;

/**
 * Receives one report: a code and its text.
 */
public interface ReportSink {
    void report(int code, String message);
}
