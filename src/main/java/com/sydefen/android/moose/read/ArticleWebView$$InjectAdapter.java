/*
 * Dagger members-injection binding for ArticleWebView. attach asks the linker for the ScopedBus
 * binding. getDependencies reports that binding so the graph can link it. injectMembers assigns
 * the resolved instance to the view's bus field, so attach must have run first.
 */
package com.sydefen.android.moose.read;

import com.sydefen.android.bus.ScopedBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ArticleWebView$$InjectAdapter extends Binding<ArticleWebView> implements MembersInjector<ArticleWebView> {
    private Binding<ScopedBus> bus;

    public ArticleWebView$$InjectAdapter() {
        // The provide key is null, so this binding can only inject fields into an existing view,
        // never create one; false marks it as not a singleton.
        super(null, "members/com.sydefen.android.moose.read.ArticleWebView", false, com.sydefen.android.moose.read.ArticleWebView.class);
    }

    @Override
    public void attach(Linker linker) {
        this.bus = ((Binding<ScopedBus>) linker.requestBinding("com.sydefen.android.bus.ScopedBus", ArticleWebView.class, getClass().getClassLoader()));
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.bus);
    }

    @Override
    public void injectMembers(ArticleWebView articleWebView) {
        articleWebView.bus = this.bus.get();
    }
}
