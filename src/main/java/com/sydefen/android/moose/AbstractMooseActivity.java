/*
 * Base activity that injects itself from a per-activity object graph, ties an event bus to its
 * lifecycle, passes activity results to the sign-in helpers and sets transition animations.
 * onCreate fills the four @Inject fields through graph(). graph() extends the application's graph
 * with a MooseActivityModule for this activity and caches it, so later inject calls for other
 * objects reuse that same graph. The bus is registered in onCreate, paused in onPause and resumed
 * in onResume, and the analytics session starts in onStart and stops in onStop.
 */
package com.sydefen.android.moose;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import butterknife.ButterKnife;

import com.facebook.Session;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.EmailAcquirer;
import com.sydefen.android.moose.auth.TwitterAuthenticator;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.moose.inject.MooseActivityModule;
import com.quantcast.measurement.service.QuantcastClient;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class AbstractMooseActivity extends FragmentActivity implements Injector {
    /**
     * Null until graph() first runs; after that it holds the cached activity-scoped graph.
     */
    private ObjectGraph _graph;

    @Inject
    ScopedBus bus;

    @Inject
    TwitterAuthenticator twAuthenticator;

    @Inject
    EmailAcquirer emailAcquirer;

    @Inject
    Tracker tracker;

    @Override
    public void inject(Object target) {
        // Uses this activity's cached graph, so objects injected here get the activity module's
        // bindings as well as the application's.
        graph().inject(target);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Session activeSession = Session.getActiveSession();
        Log.d("FB", "activeSession = " + activeSession);

        // The active session can be null, so it is checked; the other two helpers are called with
        // every result, whatever the request code.
        if (activeSession != null)
            activeSession.onActivityResult(this, requestCode, resultCode, data);

        twAuthenticator.onActivityResult(this, requestCode, resultCode, data);
        emailAcquirer.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The animation is set after super.onBackPressed so it applies to the finish that call
        // starts.
        super.onBackPressed();
        slideAwayToTheRight();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before register because bus is null until inject fills it;
        // subclasses that use injected fields must call super.onCreate first.
        graph().inject(this);
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.resume();
        tracker.trackVisit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the Quantcast session with the API key from the string resources.
        QuantcastClient.activityStart(this, getString(R.string.quantcast_api_key), null, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QuantcastClient.activityStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binds the annotated views right after the layout is inflated, so view fields are set
        // only once setContentView has been called.
        ButterKnife.inject(this);
    }

    public void slideAwayDownOver() {
        // A 0 means no animation for that side: the incoming activity appears without animation
        // while this one slides out downward.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    public void slideAwayToTheLeftAndDown() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_bottom_left);
    }

    public void slideAwayToTheRight() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void slideInFromBottomOver() {
        overridePendingTransition(R.anim.slide_in_bottom, 0);
    }

    public void slideInFromRight() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Returns a graph that can inject this instance.
     */
    protected ObjectGraph getObjectGraph() {
        // Requires the application to be a MooseApplication whose graph already exists, which
        // happens on its first inject call in onCreate; if getGraph returns null, the call to plus
        // throws.
        return ((MooseApplication) getApplication()).getGraph().plus(new MooseActivityModule(this));
    }

    private ObjectGraph graph() {
        // Built once per activity instance and reused for every later injection.
        if (_graph == null)
            _graph = getObjectGraph();

        return _graph;
    }
}
