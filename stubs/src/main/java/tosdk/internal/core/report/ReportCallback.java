// Stand-in for a ToSdk internal (not served): the answer to an event report.
package tosdk.internal.core.report;

public interface ReportCallback {
}
