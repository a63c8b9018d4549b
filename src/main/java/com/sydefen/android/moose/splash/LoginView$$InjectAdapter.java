/*
 * Lets the Dagger object graph fill the injected fields of an existing LoginView. The graph calls
 * attach first, which looks up one Binding per dependency through the Linker; getDependencies then
 * reports those bindings so the graph can check and link them; injectMembers finally copies each
 * binding's value into the matching LoginView field. Until attach has run every Binding field is
 * null, so injectMembers depends on that order.
 */
package com.sydefen.android.moose.splash;

import android.app.Activity;
import android.view.LayoutInflater;

import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.EmailAcquirer;
import com.sydefen.android.moose.auth.FacebookAuthenticator;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.auth.LoginNetworkAuthenticator;
import com.sydefen.android.moose.auth.TwitterAuthenticator;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Serves only as a members injector: it fills fields on a LoginView that already exists and never
 * constructs one.
 */
public final class LoginView$$InjectAdapter
        extends Binding<LoginView>
        implements MembersInjector<LoginView> {
    /**
     * One Binding per injected LoginView field, set in attach and read in injectMembers; each is
     * named after the field it fills.
     */
    private Binding<LoginNetworkAuthenticator> loginNetworkAuthenticator;
    private Binding<FacebookAuthenticator> fbAuthenticator;
    private Binding<TwitterAuthenticator> twAuthenticator;
    private Binding<EmailAcquirer> emailAcquirer;
    private Binding<LoginKeeper> loginKeeper;
    private Binding<Tracker> tracker;
    private Binding<ScopedBus> bus;
    private Binding<LayoutInflater> inflater;
    private Binding<PostMaster> postMaster;
    private Binding<Activity> activity;
    private Binding<ToastMaker> toastMaker;

    public LoginView$$InjectAdapter() {
        // No provide key and only a "members/" key means this binding can inject into a LoginView
        // but cannot supply one; false marks it as not a singleton, and LoginView.class is
        // recorded as the class that requires it.
        super(null, "members/com.sydefen.android.moose.splash.LoginView", false, com.sydefen.android.moose.splash.LoginView.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is the fully qualified type name of the field, and LoginView.class is passed as
        // the class requiring it; the cast is unchecked, so a wrong key would only fail when get()
        // returns the wrong type.
        loginNetworkAuthenticator = (Binding<LoginNetworkAuthenticator>) linker.requestBinding("com.sydefen.android.moose.auth.LoginNetworkAuthenticator", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
        fbAuthenticator = (Binding<FacebookAuthenticator>) linker.requestBinding("com.sydefen.android.moose.auth.FacebookAuthenticator", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
        twAuthenticator = (Binding<TwitterAuthenticator>) linker.requestBinding("com.sydefen.android.moose.auth.TwitterAuthenticator", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
        emailAcquirer = (Binding<EmailAcquirer>) linker.requestBinding("com.sydefen.android.moose.auth.EmailAcquirer", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
        loginKeeper = (Binding<LoginKeeper>) linker.requestBinding("com.sydefen.android.moose.auth.LoginKeeper", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
        tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
        bus = (Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
        inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
        postMaster = (Binding<PostMaster>) linker.requestBinding("com.sydefen.android.api.posting.PostMaster", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
        activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
        toastMaker = (Binding<ToastMaker>) linker.requestBinding("com.sydefen.android.moose.ToastMaker", com.sydefen.android.moose.splash.LoginView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency goes into the members-injection set and none into getBindings, matching
        // the fact that this binding only injects fields and never calls a constructor.
        injectMembersBindings.add(loginNetworkAuthenticator);
        injectMembersBindings.add(fbAuthenticator);
        injectMembersBindings.add(twAuthenticator);
        injectMembersBindings.add(emailAcquirer);
        injectMembersBindings.add(loginKeeper);
        injectMembersBindings.add(tracker);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(inflater);
        injectMembersBindings.add(postMaster);
        injectMembersBindings.add(activity);
        injectMembersBindings.add(toastMaker);
    }

    @Override
    public void injectMembers(com.sydefen.android.moose.splash.LoginView object) {
        // Writes straight into LoginView's package-private fields, which works only because this
        // class sits in the same package; each get() uses that dependency's own binding, so
        // scoping decides whether the instance is shared.
        object.loginNetworkAuthenticator = loginNetworkAuthenticator.get();
        object.fbAuthenticator = fbAuthenticator.get();
        object.twAuthenticator = twAuthenticator.get();
        object.emailAcquirer = emailAcquirer.get();
        object.loginKeeper = loginKeeper.get();
        object.tracker = tracker.get();
        object.bus = bus.get();
        object.inflater = inflater.get();
        object.postMaster = postMaster.get();
        object.activity = activity.get();
        object.toastMaker = toastMaker.get();
    }
}
