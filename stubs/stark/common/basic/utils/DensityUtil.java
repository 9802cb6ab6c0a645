/* Stand-in for the maker's utility (not served). */
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
