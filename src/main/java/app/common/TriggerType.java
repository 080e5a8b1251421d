/*
 * Trigger kinds whose stored strings match their constant names. fromValue turns text into a
 * constant, and toString returns the stored string.
 */
package app.common;

public enum TriggerType {
    BY_ACCELERATION("BY_ACCELERATION"),
    BY_AD_VOLTAGE("BY_AD_VOLTAGE"),
    BY_BATTERY_LEVEL("BY_BATTERY_LEVEL"),
    BY_CUSTOM_POINT("BY_CUSTOM_POINT"),
    BY_INPUT("BY_INPUT"),
    BY_INPUT1("BY_INPUT1"),
    BY_INPUT2("BY_INPUT2"),
    BY_INPUT3("BY_INPUT3"),
    BY_INPUT4("BY_INPUT4"),
    BY_INPUT5("BY_INPUT5"),
    BY_INPUT6("BY_INPUT6"),
    BY_INPUT7("BY_INPUT7"),
    BY_INPUT8("BY_INPUT8"),
    BY_INPUT9("BY_INPUT9"),
    BY_INPUT10("BY_INPUT10"),
    BY_MACHINE_INSIGHT("BY_MACHINE_INSIGHT"),
    BY_NO_DATA("BY_NO_DATA"),
    BY_NO_GPS_FIX("BY_NO_GPS_FIX"),
    BY_PLACE("BY_PLACE"),
    BY_PLACE_V2("BY_PLACE_V2"),
    BY_POINT("BY_POINT"),
    BY_POINT_ARRIVAL("BY_POINT_ARRIVAL"),
    BY_POINT_ENTER("BY_POINT_ENTER"),
    BY_POINT_LEAVE("BY_POINT_LEAVE"),
    BY_POWER_LEVEL("BY_POWER_LEVEL"),
    BY_SCHEDULED_POINT_LEAVE("BY_SCHEDULED_POINT_LEAVE"),
    BY_STATUS("BY_STATUS"),
    BY_TEMPERATURE("BY_TEMPERATURE"),
    BY_WORK_TIME("BY_WORK_TIME"),
    BY_ZONE("BY_ZONE"),
    BY_ZONE_ARRIVAL("BY_ZONE_ARRIVAL"),
    BY_ZONE_ENTER("BY_ZONE_ENTER"),
    BY_ZONE_LEAVE("BY_ZONE_LEAVE"),
    LEAVES_THE_SELECTED_ZONE("LEAVES_THE_SELECTED_ZONE"),
	UNKNOWN("UNKNOWN");
    private String value;
    TriggerType(String name) {
        this.value = name;
    }

    /**
     * The comparison ignores case, so "by_zone" gives BY_ZONE, and null or unmatched text gives
     * UNKNOWN. Matching uses the stored string, not name(), so a constant whose string differed
     * from its name would be found only by that string. Each call scans the constants in
     * declaration order and returns the first match.
     */
    public static TriggerType fromValue(String value){
        for (TriggerType type : TriggerType.values()){
            if (type.value.equalsIgnoreCase(value)){
                return type;
            }
        }
        return TriggerType.UNKNOWN;
    }

    @Override
    public String toString(){
        return value;
    }
}
