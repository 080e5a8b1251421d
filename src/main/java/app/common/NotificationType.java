/*
 * Notification kinds identified by integer codes 0 to 12. fromCode scans the constants and returns
 * UNKNOWN for an unmatched code, and fromServiceIntervalType turns a service interval into the
 * matching service notification.
 */
package app.common;

public enum NotificationType {
	UNKNOWN(0),
	DAMAGEREPORT(1),
	PRECHECK(2),
	SERVICE_KM(3),
	SERVICE_HOUR(4),
	SERVICE_HOUR2(5),
	SERVICE_CALENDER(6),
	CAN_ERROR(7),
	FLUCTUATING_CAN_ERROR(8),
	ALERT(9),
	MACHINE_FAULT(10),
	DISMISS(11),
	SERVICE_MANAGEMENT(12);
	private int code;
	NotificationType(int code){
		this.code = code;
	}

	public static NotificationType fromCode(int code) {
		for (NotificationType item : NotificationType.values()) {
			if (item.code == code) {
				return item;
			}
		}
		return NotificationType.UNKNOWN;
	}

	public static NotificationType fromServiceIntervalType(ServiceIntervalType serviceIntervalType) {
		// HOUR and HOUR1 both map to SERVICE_HOUR. A null argument throws NullPointerException
		// from the switch.
		switch (serviceIntervalType) {
			case HOUR1:
			case HOUR:
				return NotificationType.SERVICE_HOUR;

			case HOUR2:
				return NotificationType.SERVICE_HOUR2;

			case KM:
				return NotificationType.SERVICE_KM;

			case CALENDAR:
				return NotificationType.SERVICE_CALENDER;

			default:
				return NotificationType.UNKNOWN;
		}
	}

}
