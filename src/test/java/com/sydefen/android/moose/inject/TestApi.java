package com.sydefen.android.moose.inject;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.moose.MooseApplication;

import org.robolectric.RuntimeEnvironment;

/**
 * The API client for tests that act as the server's other users, built as the app builds it.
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
