/*
 * Boots the app's launcher activity under Robolectric and prints its action-bar title and each
 * list row, numbered from 1, to standard output; it asserts nothing, so it fails only if start-up
 * or a look-up throws.
 */
package com.travel.english.ru;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host, as no device is here, and prints what its first
 * screen shows. A start, not a test: run it with `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so whichever activity is the launcher starts; a package with
        // none gives null, and getComponent then throws.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> cls = Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), launcher).setup().get();
        // getActionBar is null under a theme without an action bar, and getTitle would then throw.
        System.out.println("== " + activity.getActionBar().getTitle() + " ==");
        ListView list = activity.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println((i + 1) + ". " + list.getAdapter().getItem(i));
        }
    }
}
