/*
 * Provider that assembles an AttachTicketViewModel from five dependencies. get pulls a context, a
 * URL supplier, a repository, a client and a coroutine context from their providers in that order.
 * A new view model is built on every call. Unlike the otherwise similar casting factory, the
 * repository provider is kept as an ImportRequest and its result is cast only when get runs.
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

public final class DefaultRepositoryFactory implements Provider2 {
    public final LazyProvider<Context> contextProvider;
    public final LazyProvider<Function0<String>> urlProvider;
    /**
     * Kept as the declared type. Its get result is cast to ArtistSocialsViewModel each time, so a
     * wrong type shows up only when get runs.
     */
    public final ImportRequest repositoryProvider;
    public final LazyProvider<TicketItem> clientProvider;
    public final LazyProvider<CoroutineContext> dispatcherProvider;

    public DefaultRepositoryFactory(InstanceFactory contextProvider, InstanceFactory urlProvider, ImportRequest repositoryProvider, LazyProvider clientProvider, LazyProvider dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.urlProvider = urlProvider;
        this.repositoryProvider = repositoryProvider;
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
        context = this.contextProvider.get();
        url = this.urlProvider.get();
        // Throws ClassCastException if the provider yields something other than
        // ArtistSocialsViewModel.
        repository = (ArtistSocialsViewModel) this.repositoryProvider.get();
        client = this.clientProvider.get();
        dispatcher = this.dispatcherProvider.get();
        // A new view model is built on every call, and this factory keeps no caching of its own.
        return new AttachTicketViewModel(context, url, repository, client, dispatcher);
    }
}
