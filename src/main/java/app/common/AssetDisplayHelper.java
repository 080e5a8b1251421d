/*
 * Maps an asset type key or a timeline colour key to Android colour resource ids and localized
 * labels. Each method parses its key with AssetType2.fromKey or TimelineColor.fromKey and switches
 * on the result. A null key, or one that matches no handled constant, falls back to transparent or
 * to the not-available string.
 */
package app.common;

import android.content.Context;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.helpers.AuthHelper;

public abstract class AssetDisplayHelper {
	/**
	 * Null keys, unrecognized keys and UNKNOWN all reach the transparent fallback, because no
	 * switch case covers them.
	 */
	public static int getLeftCircleColor(String type) {
		if (type != null) {
			switch (AssetType2.fromKey(type)) {
				case MACHINE:
					return R.color.machineInfoLeftCircleBlue;
				case VEHICLE:
					return R.color.machineInfoLeftCircleGreen;
			}
		}
		return R.color.transparent;
	}
	public static int getLeftCircleSecondaryColor(String type) {
		if (type != null){
			switch (AssetType2.fromKey(type)){
				case MACHINE:
					return R.color.machineInfoLeftCircleBlue2;
				case VEHICLE:
					return R.color.machineInfoLeftCircleGreen2;
			}
		}
		return R.color.transparent;
	}
	/**
	 * WHITE and UNKNOWN have no case here, so "white" also yields transparent.
	 */
	public static int getTimelineColor(String color){
		if (color != null){
			switch (TimelineColor.fromKey(color)){
				case RED:
					return R.color.timeline_red;
				case GREEN:
					return R.color.timeline_green;
				case BLUE:
					return R.color.timeline_blue;
				case YELLOW:
					return R.color.timeline_yellow;
			}
		}
		return R.color.transparent;
	}
	public static String getEfficiencyLabel(Context context,String type){
		if (type != null) {
			switch (AssetType2.fromKey(type)) {
				case MACHINE:
					return context.getString(R.string.machine_home_efficiency_total_hours);
				case VEHICLE:
					// The vehicle template holds a %@ placeholder, which is replaced with the
					// user's distance unit label.
					return context.getString(R.string.machine_home_efficiency_uom_today).replace("%@",TextFormatter.getUnitLabel(context));
			}
		}
		return context.getString(R.string.general_not_available_text);
	}
	/**
	 * Returns null only when context is null.
	 */
	public static String getUsageLabel(Context context, String type, double value) {
		if (context == null){
			return null;
		}
		if (type == null) {
			return context.getString(R.string.general_not_available_text);
		}
		switch (AssetType2.fromKey(type)) {
			case MACHINE:
				// The machine value is taken as seconds: 7500 gives 125 whole minutes, shown as 2
				// hours and 5 minutes. Any leftover seconds are dropped by the int cast.
				int minutes = (int)(value / 60);
				return context.getString(R.string.general_hours_and_minutes_formatted_label).replace("%1$@", String.valueOf(minutes / 60)).replace("%2$@", String.valueOf(minutes % 60));
			case VEHICLE:
				// The value goes to the user's measurement system as kilometres, so for a US or
				// imperial user 100 becomes about 62.14 before formatting.
				return TextFormatter.formatDecimal(AuthHelper.getInstance().getUser().getUoM().convertDistance(value));
			default:
				return context.getString(R.string.general_not_available_text);
		}
	}
}
