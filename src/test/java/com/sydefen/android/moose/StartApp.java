/*
 * Builds the activity the package manager reports as the launcher, lets the main looper run for a
 * second, then prints every visible non-empty TextView in the window's view tree. It prints output
 * and asserts nothing.
 */
package com.sydefen.android.moose;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the launcher does (MooseApplication, then the launcher activity) and prints
 * what its first screen shows. Not part of the test run; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Asks the package manager for the launch intent, so the started class follows the
        // manifest and is not hard-coded.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances the main looper by one second, so work posted with a delay of up to a second
        // also runs before printing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("Started " + launcher.getSimpleName() + "; the screen shows:");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Walks the view tree depth first and prints text views in tree order. Every line gets the
     * same indent, so nesting is not shown.
     */
    static void print(View view, String indent) {
        // Only what is on screen: the pager also holds the next page, off to the right.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Views with empty text are left out, while their children, if any, are still walked.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
