package com.analytics.agent;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics library's page reporting: it logs each page start and end and sends
 * nothing anywhere.
 */
public final class ActivityStatistics {
    public static void onPageStart(Activity activity) {
        Log.i("ActivityStatistics", "start " + activity.getClass().getSimpleName());
    }

    public static void onPageEnd(Activity activity) {
        Log.i("ActivityStatistics", "end " + activity.getClass().getSimpleName());
    }
}
