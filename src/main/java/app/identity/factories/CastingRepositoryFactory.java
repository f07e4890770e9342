/*
 * Dagger-style provider that builds a CountryCodeUtils from five injected dependencies. Each get
 * call resolves the context, URL supplier, repository, client and coroutine context from their
 * providers in that order, then passes them to the constructor. A new object is built on every
 * call. Whether the dependencies themselves are shared depends on the providers supplied.
 */
package app.identity.factories;

import shared.ArtistSocialsViewModel;
import shared.ImportRequest;

import android.content.Context;

import app.di.runtime.InstanceFactory;
import app.di.runtime.LazyProvider;
import app.di.runtime.Provider2;

import async.CoroutineContext;

import items.TicketItem;

import tasks.Function0;

public final class CastingRepositoryFactory implements Provider2 {
    public final LazyProvider<Context> contextProvider;
    public final LazyProvider<Function0<String>> urlProvider;
    public final LazyProvider<ArtistSocialsViewModel> repositoryProvider;
    public final LazyProvider<TicketItem> clientProvider;
    public final LazyProvider<CoroutineContext> dispatcherProvider;

    /**
     * The repository argument is declared as ImportRequest but stored as a LazyProvider. The
     * object passed in must be both, or the cast fails here at construction time rather than in
     * get.
     */
    public CastingRepositoryFactory(InstanceFactory contextProvider, InstanceFactory urlProvider, ImportRequest repositoryProvider, LazyProvider clientProvider, LazyProvider dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.urlProvider = urlProvider;
        this.repositoryProvider = (LazyProvider<ArtistSocialsViewModel>) (LazyProvider) repositoryProvider;
        this.clientProvider = clientProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        Context context;
        Function0 url;
        ArtistSocialsViewModel repository;
        TicketItem client;
        CoroutineContext dispatcher;
        // The providers are resolved anew on every call, in field order, so any failure appears
        // here and not when the factory is built.
        context = this.contextProvider.get();
        url = this.urlProvider.get();
        repository = this.repositoryProvider.get();
        client = this.clientProvider.get();
        dispatcher = this.dispatcherProvider.get();
        // The arguments are passed in the same order they were resolved.
        return new CountryCodeUtils(context, url, repository, client, dispatcher);
    }
}
