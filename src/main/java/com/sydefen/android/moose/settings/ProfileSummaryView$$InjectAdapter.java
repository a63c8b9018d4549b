/*
 * Injects the SydefenAPI, Token provider and Picasso fields of an existing ProfileSummaryView
 * through Dagger's runtime linking. The linker first calls attach to resolve the three bindings by
 * key, and getDependencies reports them as member-injection dependencies. Only after that can
 * injectMembers copy each binding's current value into the view's fields.
 */
package com.sydefen.android.moose.settings;

import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Token;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ProfileSummaryView$$InjectAdapter extends Binding<ProfileSummaryView> implements MembersInjector<ProfileSummaryView> {
      private Binding<SydefenAPI> api;
        private Binding<Provider<Token>> token;
        private Binding<Picasso> pic;
      
      public ProfileSummaryView$$InjectAdapter() {
        // A null provide key means this binding only injects members into views created elsewhere
        // and never constructs one; false marks it as not a singleton, and the class is passed as
        // the requirer.
        super(null, "members/com.sydefen.android.moose.settings.ProfileSummaryView", false, ProfileSummaryView.class);
      }
      
      @Override
      public void attach(Linker linker) {
        api = (Binding<SydefenAPI>) linker.requestBinding("com.sydefen.android.api.SydefenAPI", ProfileSummaryView.class, getClass().getClassLoader());
        token = (Binding<Provider<Token>>) linker.requestBinding("javax.inject.Provider<com.sydefen.android.api.auth.Token>", ProfileSummaryView.class, getClass().getClassLoader());
        pic = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ProfileSummaryView.class, getClass().getClassLoader());
      }
      
      @Override
      public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(api);
        injectMembersBindings.add(token);
        injectMembersBindings.add(pic);
      }
    
      @Override
      public void injectMembers(ProfileSummaryView object) {
        object.api = api.get();
        object.token = token.get();
        object.pic = pic.get();
      }
    }
