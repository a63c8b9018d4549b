package com.sydefen.android.moose.inject;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.moose.MooseApplication;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's API client, built as MooseApplicationModule builds it, for tests outside this package
 * that talk to the server the app is pointed at.
 */
public final class TestApi {

    private TestApi() {
    }

    public static SydefenAPI create() {
        MooseApplicationModule module = new MooseApplicationModule((MooseApplication) RuntimeEnvironment.getApplication());
        return module.providesSydefenApi(module.provideOkHttpClient(), "1", "35", module.provideExecutorService(),
                module.provideServiceSettings("device"));
    }
}
