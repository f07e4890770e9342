package session.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function0;

import artist.ArtistSocialsViewModel;
import artist.ImportRequest;

import app.inject.Dispatcher;

import app.payments.Analytics;

public final class SessionFactory implements Factory {
    public final Provider<Dispatcher> configProvider;
    public final Provider<Analytics> enabledProvider;
    public final Provider<ArtistSocialsViewModel> settingsProvider;
    public final Provider<Function0<String>> subtitleProvider;
    public final Provider<Function0<String>> titleProvider;
    public final Provider<Boolean> analyticsProvider;

    public SessionFactory(ImportRequest lazyProvider, Provider lazyProvider2, AnalyticsFactory lazyProvider3, Provider lazyProvider4, Factory lazyProvider5, Factory lazyProvider6) {
        // The raw cast is needed because ImportRequest is not declared as this Provider type. It
        // throws ClassCastException if the argument is not an Provider.
        this.settingsProvider = (Provider<ArtistSocialsViewModel>) (Provider) lazyProvider;
        this.configProvider = lazyProvider2;
        // Kept as a provider and passed to Session unresolved, unlike the other dependencies.
        this.enabledProvider = lazyProvider3;
        this.analyticsProvider = lazyProvider4;
        this.titleProvider = lazyProvider5;
        this.subtitleProvider = lazyProvider6;
    }

    @Override // Factory
    public final Object get() {
        // analyticsProvider must supply a non-null Boolean, or unboxing throws. A new Session is
        // built per call.
        return new Session(this.settingsProvider.get(), this.configProvider.get(), this.enabledProvider, this.analyticsProvider.get().booleanValue(), this.titleProvider.get(), this.subtitleProvider.get());
    }
}
