package com.ijoysoft.appwall;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the app wall, an ad service: it shows a plain toast in place of the wall.
 */
public final class AppWall {
    public static void show(Activity activity) {
        Toast.makeText(activity, "App wall", Toast.LENGTH_SHORT).show();
    }
}
