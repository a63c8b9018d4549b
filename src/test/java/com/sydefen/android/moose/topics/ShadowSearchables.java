/*
 * Stands in for SearchManager.getSearchableInfo in tests that name this class in @Config. It
 * fetches the activity's info with its meta-data from the package manager and passes it, with 0 as
 * the int argument, to SearchableInfo's static getActivityMetaData.
 */
package com.sydefen.android.moose.topics;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The system's list of searchable activities, which Robolectric leaves out (its SearchManager
 * knows none): an activity's searchable is read from its manifest meta-data, as the system does.
 */
@Implements(SearchManager.class)
public class ShadowSearchables {

    @Implementation
    protected SearchableInfo getSearchableInfo(ComponentName name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An activity not in the manifest throws NameNotFoundException here, and the exception
        // leaves the shadow.
        ActivityInfo activity = context.getPackageManager().getActivityInfo(name, PackageManager.GET_META_DATA);
        // The method is called by reflection with a null receiver because it is static. Reflection
        // failures are passed on through throws Exception.
        return (SearchableInfo) SearchableInfo.class.getMethod("getActivityMetaData", Context.class, ActivityInfo.class, int.class)
                .invoke(null, context, activity, 0);
    }
}
