/*
 * Creates a new Session on every get() and reads five of its providers at that moment. The
 * Analytics provider itself is passed on unread.
 */
package session.factory;

import artist.ArtistSocialsViewModel;
import artist.ImportRequest;

import app.inject.Dispatcher;

import app.payments.Analytics;

public final class SessionFactory implements Lt.d_2 {
    public final Lt.i_2<Dispatcher> configProvider;
    public final Lt.i_2<Analytics> enabledProvider;
    public final Lt.i_2<ArtistSocialsViewModel> settingsProvider;
    public final Lt.i_2<lv.a_2<String>> subtitleProvider;
    public final Lt.i_2<lv.a_2<String>> titleProvider;
    public final Lt.i_2<Boolean> analyticsProvider;

    public SessionFactory(ImportRequest lazyProvider, Lt.i_2 lazyProvider2, AnalyticsFactory lazyProvider3, Lt.i_2 lazyProvider4, Lt.d_2 lazyProvider5, Lt.d_2 lazyProvider6) {
        // The ImportRequest argument is cast to a raw Lt.i_2 and stored as the provider of
        // ArtistSocialsViewModel.
        this.settingsProvider = (Lt.i_2<ArtistSocialsViewModel>) (Lt.i_2) lazyProvider;
        this.configProvider = lazyProvider2;
        this.enabledProvider = lazyProvider3;
        this.analyticsProvider = lazyProvider4;
        this.titleProvider = lazyProvider5;
        this.subtitleProvider = lazyProvider6;
    }

    @Override // Lt.d_2
    public final Object get() {
        // Arguments go in the order settings, config, Analytics provider, boolean, title,
        // subtitle. A null Boolean from analyticsProvider throws NullPointerException on unboxing.
        return new Session(this.settingsProvider.get(), this.configProvider.get(), this.enabledProvider, this.analyticsProvider.get().booleanValue(), this.titleProvider.get(), this.subtitleProvider.get());
    }
}
