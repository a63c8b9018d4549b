/*
 * Application that creates the root object graph, injects its own fields from it and starts
 * analytics. onCreate calls inject(this), which creates the graph on first use, and then calls
 * init, which needs the injected fields. Activities later extend this graph through getGraph.
 */
package com.sydefen.android.moose;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import butterknife.ButterKnife;

import com.google.common.collect.ImmutableMap;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.analytics.TrackerDispatch;
import com.sydefen.android.moose.inject.ForApplication;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.moose.inject.MooseApplicationModule;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class MooseApplication extends Application implements Injector {
    /**
     * Null until the first inject call; getGraph returns it as it is.
     */
    ObjectGraph graph;

    @Inject
    Tracker tracker;

    @Inject
    TrackerDispatch trackerDispatch;

    @ForApplication
    @Inject
    ScopedBus bus;

    private void init() {
        ButterKnife.setDebug(false);

        // The application bus is resumed once at startup; nothing in this class pauses it again.
        bus.resume();
        trackerDispatch.init();
        tracker.register(ImmutableMap.of("platform", "android_app"));
        tracker.detectAndTrackUpdateVersion(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // before the rest of the app's code runs.
        MultiDex.install(this);
    }

    public ObjectGraph getGraph() {
        return graph;
    }

    @Override
    public <T> void inject(T object) {
        // The graph is created on the first call only; every later call reuses it.
        if (graph == null) {
            graph = ObjectGraph.create(new MooseApplicationModule(this));
        }
        graph.inject(object);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inject(this); // Initialize member fields.
        // Must follow inject, because init uses the injected fields.
        init();
    }
}
