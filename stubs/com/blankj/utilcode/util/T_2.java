/* Stand-in for a utilcode toast helper that no served utilcode holds. */
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

public class T_2 {
    public static void b(String text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
