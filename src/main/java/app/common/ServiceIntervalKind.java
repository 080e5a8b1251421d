/*
 * Service interval kinds, mapped to ServiceIntervalType by its fromServiceIntervalKind method.
 */
package app.common;

public enum ServiceIntervalKind {
    CumulativeOperatingHours,
    Time,
    Distance,
    Unknown
}
