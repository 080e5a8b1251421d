/*
 * Timeline colours keyed by lowercase names. fromKey matches case-insensitively and falls back to
 * UNKNOWN, and AssetDisplayHelper has no colour for WHITE, so it renders as transparent.
 */
package app.common;

public enum TimelineColor {
	UNKNOWN("none"),
	RED("red"),
	GREEN("green"),
	BLUE("blue"),
	YELLOW("yellow"),
	WHITE("white");
	private String key;
	TimelineColor(String key){
		this.key = key;
	}

	public static TimelineColor fromKey(String key) {
		for (TimelineColor item : TimelineColor.values()) {
			if (item.key.equalsIgnoreCase(key)) {
				return item;
			}
		}
		return TimelineColor.UNKNOWN;
	}

	@Override
	public String toString(){
		return key;
	}
}
