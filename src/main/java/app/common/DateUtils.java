/*
 * Date and time helpers built on Joda-Time and java.text that turn Dates, epoch millis and
 * ISO-8601 strings into relative ages, localized display strings, day boundaries and UTC strings.
 * Display methods work in the device's default zone and locale. The Utc methods convert to UTC
 * before formatting with DateFormats.isoDateTimePattern, which writes a literal Z. Parsing goes
 * either through parseCalendar, which tries several SimpleDateFormat patterns and returns null
 * when none fit, or through Joda's ISO parser, which throws on bad input. formatTime chains to
 * formatTimeMaybeUtc and then formatTimeInZone, and the millis date formatters go through
 * toLocalDateTime.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import com.calbenex.trackunitgo.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.Hours;
import org.joda.time.Interval;
import org.joda.time.LocalDateTime;
import org.joda.time.Period;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class DateUtils {
	public static String timeAgo(Date date){
		return timeAgoOrDate(date,false);
	}
	/**
	 * Checks run from the largest unit down and the first non-zero one wins: 26 hours ago gives
	 * "1d", 90 minutes gives "1h" and 45 seconds gives "45s". With date2 set, anything a full day
	 * or more old is shown as a medium date instead. A future date, or one less than a second old,
	 * gives an empty string.
	 */
	public static String timeAgoOrDate(Date date, boolean date2){
		if (date == null){
			return null;
		}
		DateTime dateTime = new DateTime(date);
		DateTime now = new DateTime();

		Period period = new Period(dateTime,now);

		Years years = Years.yearsBetween(dateTime,now);

		Days days = Days.daysBetween(dateTime, now);
		Hours hours = Hours.hoursBetween(dateTime, now);

		if (date2 && (years.getYears() > 0 || days.getDays() > 0)){
			return formatDate(date);
		}
		if (years.getYears() > 0){
			return years.getYears() + "y";
		}
		if (days.getDays() > 0){
			return days.getDays() + "d";
		}
		if (hours.getHours() > 0){
			return hours.getHours() + "h";
		}
		// Minutes and seconds come from Period fields, not totals. Whole hours were already
		// handled above, so the hour field is zero here and the minute field holds the full count.
		if (period.getHours() < 1 && period.getMinutes() > 0){
			return period.getMinutes() + "m";
		}
		if (period.getMinutes() < 1 && period.getSeconds() > 0){
			return period.getSeconds() + "s";
		}
		return "";
	}
	public static DateTime endOfToday(){
		// The start of the next day minus one millisecond, for example 23:59:59.999 local time.
		return startOfToday().plusDays(1).minusMillis(1);
	}
	public static LocalDateTime endOfTodayUtc(){
		// Takes the local end-of-day instant and reads its wall time in UTC, so in a UTC+2 zone it
		// gives 21:59:59.999.
		return new DateTime(endOfToday(), DateTimeZone.UTC).toLocalDateTime();
	}
	public static DateTime startOfToday(){
		return startOfDay(new Date());
	}
	public static LocalDateTime startOfTodayUtc(){
		return new DateTime(startOfToday(), DateTimeZone.UTC).toLocalDateTime();
	}
	public static String nowUtcFormatted(){
		// The pattern writes a literal Z, so the instant is moved to UTC first to make the suffix
		// match.
		return new DateTime().toDateTime(DateTimeZone.UTC).toString(DateFormats.isoDateTimePattern, Locale.getDefault());
	}
	public static String formatDateTimeUtc(DateTime dateTime){
		return dateTime.toDateTime(DateTimeZone.UTC).toString(DateFormats.isoDateTimePattern, Locale.getDefault());
	}
	public static String formatMillisUtc(long millis){
		return new DateTime(millis).toDateTime(DateTimeZone.UTC).toString(DateFormats.isoDateTimePattern, Locale.getDefault());
	}
	public static boolean isToday(DateTime dateTime){
		// The interval runs from the start of today up to, but not including, the start of
		// tomorrow in the default zone.
		return new Interval(
				DateTime.now().withTimeAtStartOfDay(),
				Days.ONE
		).contains(dateTime);
	}
	public static Calendar parseCalendarUtc(String dateAsString){
		return parseCalendar(dateAsString, TimeZone.getTimeZone("UTC"));
	}
	public static Calendar parseCalendar(String dateAsString, TimeZone timeZone){
		if (dateAsString == null){
			return null;
		}
		// Only the first run of more than three fractional digits is cut, for example .1234567
		// becomes .123.
		dateAsString = dateAsString.replaceFirst("(\\.\\d{3})\\d+", "$1");
		// Variant with fractional seconds and offset
		try {
			// S letters read a plain millisecond count, so the fraction is first cut to three
			// digits above.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSXXX", Locale.getDefault());
			// The XXX offset in the input decides the instant. The Calendar below only sets the
			// zone in which the result reports its fields.
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			Calendar cal = Calendar.getInstance(timeZone);
			try {
				cal.setTime(simpleDateFormat.parse(dateAsString));
				return cal;
			} catch (ParseException e){
				// Variant without fractional seconds
				try {
					cal.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).parse(dateAsString));
					return cal;
				}catch (ParseException e2){
					// If both patterns fail with a parse error, the method returns null without
					// trying the literal-Z fallback below.
					return null;
				}
			}
		} catch (Exception e) {
			// Fallback with a literal 'Z' suffix
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.getDefault());
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			// Reached only when the first attempt throws something other than ParseException.
			// Unlike the main path, this Calendar uses the default zone rather than the timeZone
			// argument.
			Calendar cal = Calendar.getInstance();
			try {
				cal.setTime(simpleDateFormat.parse(dateAsString));
				return cal;
			}catch (ParseException e2){
				return null;
			}
		}
	}
	public static DateTime parseUtcDateTime(String dateAsString){
		// Uses Joda's ISO parser: null or empty input gives null, and a malformed non-empty string
		// throws IllegalArgumentException. A string without an offset is read as UTC.
		return !TextUtils.isEmpty(dateAsString) ? new DateTime(dateAsString, DateTimeZone.UTC) : null;
	}
	public static String formatIsoDateTime(Date date) {
		// Formats in UTC with milliseconds padded on the right to seven fractional digits.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'0000Z'", Locale.getDefault());
		// For example, a time of 12:00:00.123 is written as 12:00:00.1230000Z.
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		return simpleDateFormat.format(date);
	}
	public static DateTime parseUtcDateTimeOrNull(String dateAsString){
		// Behaves the same as parseUtcDateTime.
		return !TextUtils.isEmpty(dateAsString) ? new DateTime(dateAsString, DateTimeZone.UTC) : null;
	}
	public static String formatDayOfWeek(Date date){
		return new SimpleDateFormat("EEE", Locale.getDefault()).format(date);
	}
	public static String formatDate(Date date){
		// Medium-length date in the default locale and zone; null gives null.
		return (date != null) ? DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date) : null;
	}
	public static String formatDateTime(Date date){
		return (date != null) ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault()).format(date) : null;
	}
	public static String formatMediumDate(long millis){
		// Formats the wall time in the default zone, taking the instant through toLocalDateTime.
		return formatMediumDate(toLocalDateTime(millis));
	}
	public static String formatMediumDate(LocalDateTime localDateTime){
		return localDateTime.toString(DateTimeFormat.mediumDate().withLocale(Locale.getDefault()));
	}
	public static String formatDateAndTime(long millis){
		LocalDateTime localDateTime = toLocalDateTime(millis);
		// Joins the medium date and the short time with a single space.
		return localDateTime.toString(DateTimeFormat.mediumDate().withLocale(Locale.getDefault()))
				.concat(" ").concat(localDateTime.toString(DateTimeFormat.shortTime().withLocale(Locale.getDefault())));
	}
	public static String formatParsedDateTime(String dateAsString){
		// The string must be ISO-8601, since DateTime.parse throws on anything else. Its offset
		// decides the instant, which is then shown in the default zone.
		return formatDateAndTime(DateTime.parse(dateAsString).getMillis());
	}
	public static String formatDateAndTimeFromDate(Date date){
		// A null date throws NullPointerException, because getTime is called directly.
		return formatDateAndTime(date.getTime());
	}
	public static String formatTime(Date date){
		return formatTimeMaybeUtc(date,false);
	}
	public static String formatTimeInZone(Date date, TimeZone timeZone){
		// Short time style in the default locale, shown in the given zone; a null date gives null.
		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
		timeFormat.setTimeZone(timeZone);
		return (date != null) ? timeFormat.format(date) : null;
	}
	public static String formatTimeMaybeUtc(Date date, boolean utc){
		// utc true shows UTC wall time, and false shows the device's zone.
		return formatTimeInZone(date,(utc) ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
	}
	public static String formatHourMinute(long millis){
		return formatLocalWithPattern(millis, DateFormats.timePattern);
	}
	public static String formatActivityStartTime(Context context, String dateTime, boolean timeZoneUtc){
		if (context == null || dateTime == null){
			return null;
		}
		Calendar utcCalendar = parseCalendarUtc(dateTime);
		String labelText = context.getString(R.string.machine_home_activity_start_today_not_available);
		// If the string does not parse, the not-available label is returned instead of a time.
		if (utcCalendar != null){
			labelText = formatTimeMaybeUtc(utcCalendar.getTime(),timeZoneUtc);
		}
		return labelText;
	}
	public static LocalDateTime toLocalDateTime(long millis){
		return new LocalDateTime(millis);
	}
	public static String formatLocalWithPattern(long millis, String pattern){
			// Pattern letters follow Joda's formatting rules and apply to the wall time in the
			// default zone, so timePattern gives a value such as 14:05.
			return new LocalDateTime(millis).toString(pattern, Locale.getDefault());
	}
	public static String formatLocalWithFormatter(long millis, DateTimeFormatter dateTimeFormatter){
		return new LocalDateTime(millis).toString(dateTimeFormatter);
	}
	public static String formatShortDateTime(long millis){
		return formatLocalWithFormatter(millis, DateTimeFormat.shortDateTime());
	}
	public static DateTime startOfDay(Date date){
		// Midnight of the given instant's day in the default zone; a null date throws.
		return new DateTime(
				date.getTime(),
				DateTimeZone.getDefault()
		).withTimeAtStartOfDay();
	}
	public static String formatRelativeDate(Date date){
		DateTime dateTime = new DateTime(date);
		DateTime now = new DateTime();
		Years years = Years.yearsBetween(dateTime,now);
		Days days = Days.daysBetween(dateTime, now);
		// A date a full day or more old shows the medium date, otherwise the short time.
		return years.getYears() > 0 || days.getDays() > 0 ? formatDate(date) : formatTime(date);	}

	public static Duration durationSince(Date date){
		// A future date gives a negative duration, and null gives null.
		if (date != null){
			DateTime dateTime = new DateTime(date);
			DateTime now = new DateTime();
			return new Duration(dateTime,now);
		}
		return null;
	}
	public static String formatDuration(Context context, float value){
		// The negated test turns NaN into an empty string, along with zero and negative values.
		if (!(value > 0.00f)){
			return "";
		}
		final String lang = "PT";
		final String inMinutes = "M";
		//Ex, with value == 7.11 "PT7M11S"
		String time = lang.concat(
				String.valueOf(value).replace(".",inMinutes))
				.concat("S");
		// normalizedStandard carries seconds over 59 into minutes and minutes over 59 into hours.
		// So 75.3 becomes PT75M3S, then 1 hour 15 minutes 3 seconds, shown through the hours label
		// as 1 and 15. The seconds are never shown.
		Period period = Period.parse(time).normalizedStandard();
		if (period.getHours() > 0) {
			return context.getString(R.string.general_hours_and_minutes_formatted_label).replace("%1$@", String.valueOf(period.getHours())).replace("%2$@", String.valueOf(period.getMinutes()));
		} else {
			return context
					.getString(R.string.general_minutes_formatted_label)
					.replace("%1$@", String.valueOf(period.getMinutes())
			);
		}
	}
	/**
	 * Pattern strings shared by the formatters. isoDateTimePattern writes Z as literal text, so
	 * callers convert to UTC before using it.
	 */
	public abstract static class DateFormats{
		public static String datePattern = "yyyy-MM-dd";
		public static String timePattern = "HH:mm";
		public static String isoDateTimePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
	}
}
