/*
 * Builds a new ThreeDs2ViewModel on every get() call by taking one value from each of six lazy
 * providers. The constructor only stores the providers and get() is the only place they are read,
 * so nothing is resolved until a view model is requested.
 */
package app.auth.threeds2;

import sessions.EventCreatedEffect;
import sessions.Event2;
import sessions.ProfileViewModel;

import threeds.ArtistSocialsViewModel;
import threeds.ImportRequest;
import threeds.SessionProvider;

import app.di.runtime.LazyProvider;
import app.di.runtime.Provider2;

import coroutinecontext.CoroutineContext;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import sdkcore.SdkLogger;

/**
 * Factory for creating instances of {@link ThreeDs2ViewModel}.
 */
public final class ThreeDs2ViewModelFactory implements Provider2 {
    public final LazyProvider<ArtistSocialsViewModel> configProvider;
    public final LazyProvider<Event2> repositoryProvider;
    public final LazyProvider<PaymentAnalyticsRequestFactory> requestFactoryProvider;
    public final LazyProvider<ProfileViewModel> analyticsProvider;
    public final LazyProvider<SdkLogger> cardRepositoryProvider;
    public final LazyProvider<CoroutineContext> dispatcherProvider;

    public ThreeDs2ViewModelFactory(ImportRequest configProvider,
                                    EventCreatedEffect repositoryProvider,
                                    SessionProvider requestFactoryProvider,
                                    LazyProvider analyticsProvider,
                                    LazyProvider cardRepositoryProvider,
                                    LazyProvider dispatcherProvider) {
        // ImportRequest and EventCreatedEffect are cast through the raw LazyProvider type. That
        // cast is checked at runtime, so an argument that is not a LazyProvider throws
        // ClassCastException here. The generic type argument is not checked.
        this.configProvider = (LazyProvider<ArtistSocialsViewModel>) (LazyProvider) configProvider;
        this.repositoryProvider = (LazyProvider<Event2>) (LazyProvider) repositoryProvider;
        // Assigned without a cast, so SessionProvider must already be a LazyProvider type for this
        // to compile.
        this.requestFactoryProvider = requestFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow field order, and each get() call asks every provider again.
        return new ThreeDs2ViewModel(
                configProvider.get(),
                repositoryProvider.get(),
                requestFactoryProvider.get(),
                analyticsProvider.get(),
                cardRepositoryProvider.get(),
                dispatcherProvider.get());
    }
}
