/* Gives titles the app's typeface and text style. */
package ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class ViewHelper {
    public static void applyTypeface(Context context, TextView view) {
        view.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void applyTextStyle(TextView view) {
        view.setTextSize(20);
    }
}
