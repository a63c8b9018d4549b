/*
 * Supplies per-activity objects to a graph built over MooseApplicationModule: the activity as both
 * Activity and Context, a ScopedBus, and services fetched from the activity. Every method except
 * provideBus runs per request; provideBus is a singleton, so everything injected from one activity
 * graph shares one bus. The activity passed in is held for the whole life of the graph.
 */
package com.sydefen.android.moose.inject;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.sydefen.android.bus.MainBus;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractMooseActivity;
import com.sydefen.android.moose.auth.EmailAcquireActivity;
import com.sydefen.android.moose.share.ShareActivity;
import com.sydefen.android.moose.splash.LoginView;
import com.sydefen.android.moose.splash.SequenceImageView;
import com.sydefen.android.moose.splash.SplashActivity;
import com.sydefen.android.moose.splash.SplashAnimatingFrameLayout;
import com.sydefen.android.moose.splash.SplashLinearLayout;
import com.sydefen.android.moose.splash.SplashViewPager;
import com.sydefen.android.moose.splash.SplashViewPagerIndicator;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Graph of one activity, added to the application's: the activity itself, its own bus over the
 * application's MainBus (paused and resumed with the activity), and the system services and
 * managers that belong to it.
 */
@Module(
        injects = {
            SplashActivity.class,
            ShareActivity.class,
            EmailAcquireActivity.class,
            LoginView.class,
            SplashViewPager.class,
            SplashViewPagerIndicator.class,
            SplashLinearLayout.class,
            SplashAnimatingFrameLayout.class,
            SequenceImageView.class
        },
        addsTo = MooseApplicationModule.class,
        complete = true,
        library = true
)
public class MooseActivityModule {

    // Typed as AbstractMooseActivity because provideFragmentManager calls
    // getSupportFragmentManager, which a plain Activity lacks.
    private final AbstractMooseActivity activity;

    public MooseActivityModule(AbstractMooseActivity activity) {
        this.activity = activity;
    }

    @Provides Activity provideActivity() {
        return activity;
    }

    @Provides Context provideContext() {
        // Context resolves to the activity itself; the application-wide context is the one behind
        // @ForApplication.
        return activity;
    }

    // One bus for each activity graph; what this activity registers comes and goes with it.
    @Provides @Singleton ScopedBus provideBus(@ForApplication MainBus mainBus) {
        // Wraps the application's MainBus; with @Singleton this runs once per activity graph.
        return new ScopedBus(mainBus);
    }

    @Provides LayoutInflater provideLayoutInflater() {
        // The activity's inflater, so inflated views get the activity's theme.
        return activity.getLayoutInflater();
    }

    @Provides Resources provideResources() {
        return activity.getResources();
    }

    @Provides FragmentManager provideFragmentManager() {
        // The support FragmentManager, so fragments and dialogs shown through it belong to this
        // activity.
        return activity.getSupportFragmentManager();
    }

    @Provides InputMethodManager provideInputMethodManager() {
        // getSystemService returns Object, so each result is cast to the type that its service
        // name yields.
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides SearchManager provideSearchManager() {
        return (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
    }

    // A new Toast each time: ToastMaker gives each one its own view.
    @Provides Toast provideToast() {
        return new Toast(activity);
    }
}
