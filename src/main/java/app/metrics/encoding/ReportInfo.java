/*
 * Holds the values ReportEncoder reads as public mutable fields with no checks; each starts null,
 * and only field1 is typed as String.
 */
package app.metrics.encoding;

/**
 * A telemetry record of the kind ReportEncoder encodes: the values of its fields 1, 2, 4, 5 and 8
 * to 14.
 */
public final class ReportInfo {
    public String field1;
    public Object field2;
    public Object field4;
    public Object field5;
    public Object field8;
    public Object field9;
    public Object field10;
    public Object field11;
    public Object field12;
    public Object field13;
    public Object field14;
}
