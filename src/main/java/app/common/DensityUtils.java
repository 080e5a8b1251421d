/*
 * Converts dp to pixels by densityDpi over 160: at 480 dpi, 10 dp gives 30, fractions truncate and
 * failures give 0.
 */
package app.common;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class DensityUtils {
	public static int dpToPx(float dp, Context context){
		try {
			float px = dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
			return (int) px;
		}catch (Exception e){
			return 0;
		}
	}
}
