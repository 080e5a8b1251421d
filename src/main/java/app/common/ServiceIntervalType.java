/*
 * Service interval types keyed by lowercase strings, built from a key, an AssetEventType or a
 * ServiceIntervalKind. The asset-event path gives HOUR1 for hour-based service, while the kind
 * path gives HOUR. NotificationType.fromServiceIntervalType treats both the same way.
 */
package app.common;

import com.calbenex.trackunitgoappshared.apollo.models.AssetEventType;

public enum ServiceIntervalType {
    UNKNOWN("none"),
    HOUR("hour"),
    HOUR1("hour1"),
    HOUR2("hour2"),
    KM("km"),
    CALENDAR("calendar");

    private String key;
    private ServiceIntervalType(String key){
        this.key = key;
    }

    /**
     * Matching ignores case; null, "none" or an unmatched key gives UNKNOWN.
     */
    public static ServiceIntervalType fromKey(String key) {
        for (ServiceIntervalType item : ServiceIntervalType.values()) {
            if (item.key.equalsIgnoreCase(key)) {
                return item;
            }
        }
            return UNKNOWN;
        }

    public static ServiceIntervalType fromAssetEventType(AssetEventType assetEventType) {
        // Event types not listed give UNKNOWN, and a null argument throws NullPointerException.
        switch (assetEventType) {

            case SERVICE_HOUR:
                return ServiceIntervalType.HOUR1;

            case SERVICE_HOUR2:
                return ServiceIntervalType.HOUR2;

            case SERVICE_CALENDAR:
                return ServiceIntervalType.CALENDAR;

            case SERVICE_KM:
                return ServiceIntervalType.KM;

            default:
                return ServiceIntervalType.UNKNOWN;
        }

    }

    public static ServiceIntervalType fromServiceIntervalKind(ServiceIntervalKind kind) {
        // A null kind throws NullPointerException, and Unknown falls through to UNKNOWN.
        switch (kind) {
            case Distance:
                return ServiceIntervalType.KM;

            case CumulativeOperatingHours:
                return ServiceIntervalType.HOUR;

            case Time:
                return ServiceIntervalType.CALENDAR;

            default:
                return ServiceIntervalType.UNKNOWN;
        }
    }

    @Override
    public String toString(){
        return key;
    }
}
