/*
 * Base Application that builds the root AppComponent lazily and injects the running
 * DallazaApplication during onCreate. An ApplicationComponentManager holds a supplier that creates
 * fresh module instances and passes them to the AppComponent constructor, and generatedComponent()
 * returns the component through that manager. onCreate first records the application start time in
 * Sentry's AppStartMetrics, then injects once, then calls super.onCreate, and finally reports
 * post-create to the metrics.
 */
package app.di2;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import appmodule.AppModule;
import factory.TreeSetFactory;
import features.FeatureModule;
import launcher.ResourceModule;
import app.profile.AnchorBounds;
import raffle.RaffleModule;
import scope.DependencyScope;
import worker.WorkerModule;

import android.app.Application;
import android.os.SystemClock;

import com.dallaza.android.DallazaApplication;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public boolean initialized = false;
    /**
     * The supplier runs only when the manager needs a component, so no module object is created
     * before the first generatedComponent() call.
     */
    public final ApplicationComponentManager component = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            ApplicationContextModule applicationModule = new ApplicationContextModule(BaseApplication.this);
            AppModule appModule = new AppModule();
            AnchorBounds anchorBounds = new AnchorBounds();
            DependencyScope dependencyScope = new DependencyScope();
            WorkerModule workerModule = new WorkerModule();
            TreeSetFactory treeSetFactory = new TreeSetFactory();
            ResourceModule resourceModule = new ResourceModule();
            RaffleModule raffleModule = new RaffleModule();
            FeatureModule featureModule = new FeatureModule();
            return new AppComponent(applicationModule, appModule, anchorBounds, dependencyScope, workerModule, treeSetFactory, resourceModule, raffleModule, featureModule);
        }
    });

    @Override
    public final Object generatedComponent() {
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        AppStartMetrics instance = AppStartMetrics.getInstance();
        long uptimeMillis = SystemClock.uptimeMillis();
        AppStartMetrics metrics = AppStartMetrics.getInstance();
        TimeSpan timing = metrics.getApplicationOnCreateTimeSpan();
        // Only the first onCreate sets the start time and registers the foreground check. A span
        // that has already started keeps its earlier timestamp.
        if (timing.hasNotStarted()) {
            timing.setStartedAt(uptimeMillis);
            metrics.registerApplicationForegroundCheck(this);
        }
        if (!this.initialized) {
            // The cast that follows requires this instance to be a DallazaApplication; any
            // other subclass throws ClassCastException.
            this.initialized = true;
            ((ApplicationInjector) this.component.generatedComponent()).inject((DallazaApplication) this);
        }
        // super.onCreate runs after injection, so the injected fields are already set when the
        // superclass hook runs. The post-create report comes last, so the measured span covers
        // both steps.
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }
}
