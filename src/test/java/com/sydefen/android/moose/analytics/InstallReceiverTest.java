/*
 * Checks what the app's install-referrer receiver stores: the referrer's utm_ parameters as
 * Mixpanel super properties under last_ names, decoded one by one, plus a log line with the raw
 * referrer. Each test broadcasts a referrer and runs the main looper so the receiver handles it.
 * It then reads the super properties back from the Mixpanel instance for the app's token.
 */
package com.sydefen.android.moose.analytics;

import android.app.Application;
import android.content.Intent;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.TestServers;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class InstallReceiverTest {

    @Before
    public void setUp() throws Exception {
        // Puts the shared servers, system properties and device id in place, as for the app's
        // other tests.
        TestServers.start();
    }

    /** Broadcasts the install referrer as the Play Store does, and answers Mixpanel's super properties. */
    static JSONObject superPropertiesAfterAnInstallFrom(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        // The broadcast is delivered through the main looper, so the receiver has run only once
        // the looper is idled.
        ShadowLooper.idleMainLooper();
        return MixpanelAPI.getInstance(app, app.getString(R.string.mixPanelToken)).getSuperProperties();
    }

    @Test
    public void recordsTheInstallReferrersParametersAsSuperProperties() throws Exception {
        String referrer = "utm_source=news&utm_campaign=spring%20sale&utm_medium=email&other=1";
        JSONObject properties = superPropertiesAfterAnInstallFrom(referrer);
        assertEquals("news", properties.getString("last_utm_source"));
        assertEquals("spring sale", properties.getString("last_utm_campaign"));
        assertEquals("email", properties.getString("last_utm_medium"));
        // A parameter without the utm_ prefix is not recorded.
        assertFalse(properties.has("other"));
        assertEquals("referrer: " + referrer, ShadowLog.getLogsForTag("QCReferrerReceiver").get(0).msg);
    }

    @Test
    public void eachParameterIsDecodedOnItsOwnAndAnEmptyOneIsKept() throws Exception {
        // Splitting on & before decoding keeps tips%26tricks%3D2 a single value, and utm_term=
        // yields an empty string rather than no property.
        JSONObject properties = superPropertiesAfterAnInstallFrom("utm_source=news&utm_term=&utm_content=tips%26tricks%3D2&utm_campaign=100%");
        assertEquals("news", properties.getString("last_utm_source"));
        assertEquals("", properties.getString("last_utm_term"));
        assertEquals("tips&tricks=2", properties.getString("last_utm_content"));
        assertFalse(properties.has("last_utm_campaign")); // a lone '%' is no escape
    }
}
