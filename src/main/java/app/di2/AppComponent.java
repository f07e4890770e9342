package app.di2;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import appmodule.AppModule;
import features.FeatureModule;
import launcher.ResourceModule;
import app.crashlytics.CompositeLogger;
import app.crashlytics.LogcatLogger;
import app.logging.Logger2;
import app.net.url.LocaleUrlProvider;
import raffle.RaffleModule;
import scope.DependencyScope;
import ui.media.UriHolder;
import worker.WorkerModule;

import android.app.NotificationManager;
import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * The app's singleton graph, built by BaseApplication from its modules. Each app-scoped binding is
 * a DoubleCheck over a SwitchingProvider, so it is built on its first get() and shared after that;
 * DorsaVelComponent, ActivityComponentImpl and ServiceInjector read these fields.
 */
public final class AppComponent implements GeneratedComponent {
    public final ApplicationContextModule applicationContextModule;
    /**
     * The same module as applicationContextModule, under the name ServiceInjector reads.
     */
    public final ApplicationContextModule applicationModule;
    public final AppModule appModule;
    /**
     * BaseApplication hands in an app.profile.AnchorBounds and a factory.TreeSetFactory here. No
     * binding reads either, so they are held as Object and the graph needs neither class.
     */
    public final Object anchorBounds;
    public final DependencyScope dependencyScope;
    public final WorkerModule workerModule;
    public final Object treeSetFactory;
    public final ResourceModule resourceModule;
    public final RaffleModule raffleModule;
    public final FeatureModule featureModule;
    public final AppComponent self = this;
    public final Provider<Logger2> loggerProvider;
    public final Provider<UriHolder> dorsaVelStoreProvider;
    public final Provider<AppInitializerBase> appInitializerProvider;

    /**
     * The id picks the binding that get() builds; ProviderFactoryKt and DoubleCheckLazy wrap these.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent appComponent, int i) {
            this.component = appComponent;
            this.id = i;
        }

        @Override
        public final T get() {
            AppComponent a = this.component;
            switch (this.id) {
                case 0: {
                    // Building the composite installs it as Logger2.LoggerHolder.instance.
                    ArrayList<Logger2> loggers = new ArrayList<>();
                    loggers.add(new LogcatLogger());
                    return (T) new CompositeLogger(loggers);
                }
                case 1:
                    return (T) new UriHolder();
                case 2:
                    return (T) new AppInitializerBase(a.loggerProvider);
                default:
                    throw new AssertionError(this.id);
            }
        }
    }

    public AppComponent(ApplicationContextModule applicationContextModule, AppModule appModule, Object anchorBounds, DependencyScope dependencyScope, WorkerModule workerModule, Object treeSetFactory, ResourceModule resourceModule, RaffleModule raffleModule, FeatureModule featureModule) {
        this.applicationContextModule = applicationContextModule;
        this.applicationModule = applicationContextModule;
        this.appModule = appModule;
        this.anchorBounds = anchorBounds;
        this.dependencyScope = dependencyScope;
        this.workerModule = workerModule;
        this.treeSetFactory = treeSetFactory;
        this.resourceModule = resourceModule;
        this.raffleModule = raffleModule;
        this.featureModule = featureModule;
        this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger2>(this, 0));
        this.dorsaVelStoreProvider = DoubleCheck.provider(new SwitchingProvider<UriHolder>(this, 1));
        // Not scoped: each get() gives a new initializer, as DallazaApplication asks for one once.
        this.appInitializerProvider = new SwitchingProvider<AppInitializerBase>(this, 2);
    }

    /**
     * DallazaApplication's WorkConfigEntryPoint: WorkManager builds each worker through this
     * factory. No worker is registered yet, so WorkManager's default factory builds them.
     */
    public HiltWorkerFactory getWorkerFactory() {
        return new HiltWorkerFactory(Collections.emptyMap());
    }

    /**
     * The web URLs built by the returned provider follow the device's locale at each get().
     */
    public LocaleUrlProvider createAnalyticsBuilder() {
        LocaleUrlProvider urlProvider = new LocaleUrlProvider();
        urlProvider.setLocale(Locale::getDefault);
        return urlProvider;
    }

    public NotificationManager getNotificationManager() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
