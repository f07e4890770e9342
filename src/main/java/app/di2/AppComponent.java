package app.di2;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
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

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * The app's singleton graph, built by BaseApplication from its modules. Each app-scoped binding is
 * a DoubleCheck over a SwitchingProvider, so it is built on its first get() and shared after that;
 * DorsaVelComponent, ActivityComponentImpl and ServiceInjector read these fields.
 */
public final class AppComponent implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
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

    /**
     * Hilt's ActivityRetainedComponentManager asks the application's component for this builder
     * once per activity (the retained component outlives configuration changes).
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this);
    }

    public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent app;
        /**
         * Hilt hands in the activity's saved-state holder; no retained binding reads it.
         */
        public SavedStateHandleHolder savedStateHandleHolder;

        public RetainedComponentBuilder(AppComponent app) {
            this.app = app;
        }

        @Override
        public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new RetainedComponent(this.app);
        }
    }

    /**
     * One per activity, kept across configuration changes. Its lifecycle is cleared by Hilt when
     * the activity finishes for good; the activity components are built from it.
     */
    public static final class RetainedComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        public final AppComponent app;
        public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        public RetainedComponent(AppComponent app) {
            this.app = app;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder(this.app, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return this.lifecycle;
        }
    }

    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final AppComponent app;
        public final RetainedComponent retained;
        public Activity activity;

        public ActivityBuilder(AppComponent app, RetainedComponent retained) {
            this.app = app;
            this.retained = retained;
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new RootActivityComponent(this.app, this.retained, this.activity);
        }
    }

    /**
     * The activity's component: the view-model factories of Hilt's default factory and of
     * hiltViewModel() read their keys and builder here.
     */
    public static final class RootActivityComponent implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
        public final AppComponent app;
        public final RetainedComponent retained;
        public final Activity activity;

        public RootActivityComponent(AppComponent app, RetainedComponent retained, Activity activity) {
            this.app = app;
            this.retained = retained;
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        /**
         * The view models this graph builds; any other class goes to the activity's own factory.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return Collections.emptyMap();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelBuilder(this.app);
        }
    }

    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final AppComponent app;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelBuilder(AppComponent app) {
            this.app = app;
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponentImpl(this.app, this.savedStateHandle);
        }
    }

    /**
     * Builds each keyed view model on its provider's get(), one per ViewModelStore entry.
     */
    public static final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        public final AppComponent app;
        public final SavedStateHandle savedStateHandle;

        public ViewModelComponentImpl(AppComponent app, SavedStateHandle savedStateHandle) {
            this.app = app;
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return Collections.emptyMap();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
