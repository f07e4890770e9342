/*
 * Wires the dependencies of the identity verification activity from a single Android Context. The
 * Builder takes that Context and creates the parent component, whose initialize method sets up
 * providers for the coroutine contexts, network client, IO, repository, global scope, model
 * fetcher and interpreter initializer. inject hands the activity a provider of subcomponent
 * builders plus the UI and work contexts. The activity later uses that provider to get a builder,
 * supplies its args and callbacks, and builds a subcomponent. The subcomponent adds its own
 * analytics providers and reaches back into the parent's fields for everything shared.
 */
package com.stripe.android.identity.injection;

import Cs.e_2;

import Ip.b_2;
import Ip.d_2;
import Ip.g_2;

import Lq.i_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.stripe.android.camera.AppSettingsOpenable;
import com.stripe.android.camera.CameraPermissionEnsureable;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideUIContextFactory;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.identity.FallbackUrlLauncher;
import com.stripe.android.identity.IdentityActivity;
import com.stripe.android.identity.IdentityActivity_MembersInjector;
import com.stripe.android.identity.IdentityVerificationSheetContract;
import com.stripe.android.identity.VerificationFlowFinishable;
import com.stripe.android.identity.analytics.FPSTracker;
import com.stripe.android.identity.analytics.FPSTracker_Factory;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory_Factory;
import com.stripe.android.identity.analytics.ModelPerformanceTracker;
import com.stripe.android.identity.analytics.ScreenTracker;
import com.stripe.android.identity.analytics.ScreenTracker_Factory;
import com.stripe.android.identity.networking.DefaultIdentityModelFetcher;
import com.stripe.android.identity.networking.DefaultIdentityModelFetcher_Factory;
import com.stripe.android.identity.networking.DefaultIdentityRepository;
import com.stripe.android.identity.networking.DefaultIdentityRepository_Factory;
import com.stripe.android.identity.networking.IdentityModelFetcher;
import com.stripe.android.identity.networking.IdentityRepository;
import com.stripe.android.identity.states.LaplacianBlurDetector;
import com.stripe.android.identity.utils.DefaultIdentityIO;
import com.stripe.android.identity.utils.DefaultIdentityIO_Factory;
import com.stripe.android.identity.utils.IdentityIO;
import com.stripe.android.identity.utils.IdentityImageHandler;
import com.stripe.android.identity.viewmodel.DocumentScanViewModel;
import com.stripe.android.identity.viewmodel.SelfieScanViewModel;
import com.stripe.android.mlcore.base.InterpreterInitializer;

import java.util.Objects;

import qs.A_2;

/**
 * The only way in is the static builder() method, because the constructor at the bottom is
 * private.
 */
public final class DaggerIdentityActivityFallbackComponent {
    /**
     * Each call returns a fresh Builder with no context set, so context must be called before
     * build.
     */
    public static IdentityActivityFallbackComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements IdentityActivityFallbackComponent.Builder {
        /**
         * Stays null until context is called, and build passes the field on as it is.
         */
        private Context context;

        private Builder() {}

        @Override
        public Builder context(Context context) {
            // A null context throws NullPointerException here, at the setter, instead of surfacing
            // later inside build.
            this.context = Objects.requireNonNull(context);
            return this;
        }

        @Override
        public IdentityActivityFallbackComponent build() {
            e_2.d(Context.class, this.context);
            // A new CoroutineContextModule is created on every build, so each component gets its
            // UI and work contexts from its own module instance.
            return new IdentityActivityFallbackComponentImpl(new CoroutineContextModule(), this.context);
        }
    }

    /**
     * Parent component that owns the shared providers; IdentityActivitySubcomponentImpl reads its
     * private fields directly, which works because both classes are nested in the same outer
     * class.
     */
    public static final class IdentityActivityFallbackComponentImpl implements IdentityActivityFallbackComponent {
        /**
         * Kept as a plain field, alongside contextProvider, so that laplacianBlurDetector in the
         * subcomponent can pass the Context straight to a constructor.
         */
        private final Context context;

        /**
         * Inside the anonymous provider in initialize, this would mean the anonymous object, so
         * this field is how that code hands the enclosing component to each new subcomponent
         * builder.
         */
        private final IdentityActivityFallbackComponentImpl identityActivityFallbackComponentImpl = this;

        /**
         * All provider fields below are assigned only in initialize, so they hold null until the
         * constructor has finished.
         */
        private g_2<Context> contextProvider;

        private g_2<i_2> provideUIContextProvider;

        private g_2<i_2> provideWorkContextProvider;

        private g_2<IdentityActivitySubcomponent.Builder> identityActivitySubcomponentBuilderProvider;

        private g_2<StripeNetworkClient> provideStripeNetworkClientProvider;

        private g_2<DefaultIdentityIO> defaultIdentityIOProvider;

        private g_2<IdentityIO> bindIdentityIOProvider;

        private g_2<DefaultIdentityRepository> defaultIdentityRepositoryProvider;

        private g_2<IdentityRepository> bindRepositoryProvider;

        private g_2<A_2> provideGlobalScopeProvider;

        private g_2<DefaultIdentityModelFetcher> defaultIdentityModelFetcherProvider;

        private g_2<IdentityModelFetcher> bindIDDetectorFetcherProvider;

        private g_2<InterpreterInitializer> provideInterpreterInitializerProvider;

        private IdentityActivityFallbackComponentImpl(CoroutineContextModule coroutineContextModule,
                Context contextParam) {

            this.context = contextParam;
            // Must run inside the constructor, because inject and every subcomponent read these
            // provider fields and would see null without it.
            initialize(coroutineContextModule, contextParam);

        }

        /**
         * The unchecked suppression covers the raw g_2 casts used when a provider of a concrete
         * class is stored in a field typed by its interface.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final CoroutineContextModule coroutineContextModule,
                final Context contextParam) {
            // Every get() builds a new IdentityActivitySubcomponentBuilder, so two callers never
            // share builder state, though all of them share this parent.
            this.identityActivitySubcomponentBuilderProvider = new g_2<IdentityActivitySubcomponent.Builder>() {
              @Override
              public IdentityActivitySubcomponent.Builder get() {
                return new IdentityActivitySubcomponentBuilder(identityActivityFallbackComponentImpl);
              }
            };
            this.provideUIContextProvider = b_2.c(CoroutineContextModule_ProvideUIContextFactory.create(coroutineContextModule));
            this.provideWorkContextProvider = b_2.c(CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModule));
            this.contextProvider = d_2.a(contextParam);
            this.provideStripeNetworkClientProvider = b_2.c(IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory.create());
            // The order matters: the factories receive the field values as they stand at the call.
            // Creating the repository before bindIdentityIOProvider was assigned, for example,
            // would hand it null.
            this.defaultIdentityIOProvider = DefaultIdentityIO_Factory.create(contextProvider);
            this.bindIdentityIOProvider = b_2.c(defaultIdentityIOProvider);
            this.defaultIdentityRepositoryProvider = DefaultIdentityRepository_Factory.create(provideStripeNetworkClientProvider, bindIdentityIOProvider, contextProvider);
            this.bindRepositoryProvider = b_2.c((g_2) defaultIdentityRepositoryProvider);
            this.provideGlobalScopeProvider = b_2.c(IdentityCommonModule_Companion_ProvideGlobalScopeFactory.create());
            // The model fetcher takes the repository and IO providers, so it has to come after
            // both of them.
            this.defaultIdentityModelFetcherProvider = DefaultIdentityModelFetcher_Factory.create(bindRepositoryProvider, bindIdentityIOProvider);
            this.bindIDDetectorFetcherProvider = b_2.c((g_2) defaultIdentityModelFetcherProvider);
            this.provideInterpreterInitializerProvider = b_2.c(IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory.create());
        }

        @Override
        public void inject(IdentityActivity activity) {
            // The instance returned by the helper is discarded, because injection works by
            // mutating the activity passed in.
            injectIdentityActivity(activity);
        }

        private IdentityActivity injectIdentityActivity(IdentityActivity instance) {
            // The activity receives a provider rather than a built subcomponent. That lets it
            // create the subcomponent later, once its args and callbacks exist.
            IdentityActivity_MembersInjector.injectSubComponentBuilderProvider(instance, identityActivitySubcomponentBuilderProvider);
            // get() is called here at injection time, so the activity keeps the contexts obtained
            // at that moment.
            IdentityActivity_MembersInjector.injectUiContext(instance, provideUIContextProvider.get());
            IdentityActivity_MembersInjector.injectWorkContext(instance, provideWorkContextProvider.get());
            return instance;
        }
    }

    /**
     * Collects six values the activity must supply. build passes each one, with its class, to
     * e_2.d before constructing the subcomponent.
     */
    public static final class IdentityActivitySubcomponentBuilder implements IdentityActivitySubcomponent.Builder {
        private final IdentityActivityFallbackComponentImpl identityActivityFallbackComponentImpl;

        /**
         * Each of these fields stays null until its setter is called, and every setter rejects
         * null with NullPointerException.
         */
        private IdentityVerificationSheetContract.Args args;

        private CameraPermissionEnsureable cameraPermissionEnsureable;

        private AppSettingsOpenable appSettingsOpenable;

        private VerificationFlowFinishable verificationFlowFinishable;

        private ViewModelProvider.Factory identityViewModelFactory;

        private FallbackUrlLauncher fallbackUrlLauncher;

        private IdentityActivitySubcomponentBuilder(
                IdentityActivityFallbackComponentImpl identityActivityFallbackComponentImpl) {
            this.identityActivityFallbackComponentImpl = identityActivityFallbackComponentImpl;
        }

        @Override
        public IdentityActivitySubcomponentBuilder args(IdentityVerificationSheetContract.Args args) {
            this.args = Objects.requireNonNull(args);
            return this;
        }

        @Override
        public IdentityActivitySubcomponentBuilder cameraPermissionEnsureable(CameraPermissionEnsureable permissionEnsureable) {
            this.cameraPermissionEnsureable = Objects.requireNonNull(permissionEnsureable);
            return this;
        }

        @Override
        public IdentityActivitySubcomponentBuilder appSettingsOpenable(AppSettingsOpenable appSettingsOpenable) {
            this.appSettingsOpenable = Objects.requireNonNull(appSettingsOpenable);
            return this;
        }

        @Override
        public IdentityActivitySubcomponentBuilder verificationFlowFinishable(VerificationFlowFinishable finishable) {
            this.verificationFlowFinishable = Objects.requireNonNull(finishable);
            return this;
        }

        @Override
        public IdentityActivitySubcomponentBuilder identityViewModelFactory(ViewModelProvider.Factory factory) {
            this.identityViewModelFactory = Objects.requireNonNull(factory);
            return this;
        }

        @Override
        public IdentityActivitySubcomponentBuilder fallbackUrlLauncher(
                FallbackUrlLauncher fallbackUrlLauncher) {
            this.fallbackUrlLauncher = Objects.requireNonNull(fallbackUrlLauncher);
            return this;
        }

        @Override
        public IdentityActivitySubcomponent build() {
            e_2.d(IdentityVerificationSheetContract.Args.class, this.args);
            e_2.d(CameraPermissionEnsureable.class, this.cameraPermissionEnsureable);
            e_2.d(AppSettingsOpenable.class, this.appSettingsOpenable);
            e_2.d(VerificationFlowFinishable.class, this.verificationFlowFinishable);
            e_2.d(ViewModelProvider.Factory.class, this.identityViewModelFactory);
            e_2.d(FallbackUrlLauncher.class, this.fallbackUrlLauncher);
            // Nothing is cleared after building, so calling build again yields another
            // subcomponent with the same values and the same parent.
            return new IdentityActivitySubcomponentImpl(identityActivityFallbackComponentImpl, args, cameraPermissionEnsureable, appSettingsOpenable, verificationFlowFinishable, identityViewModelFactory, fallbackUrlLauncher);
        }
    }

    /**
     * Per-activity component: it stores the args and the finish callback, and creates analytics
     * providers scoped to this instance. Shared objects come from the parent's providers.
     */
    public static final class IdentityActivitySubcomponentImpl implements IdentityActivitySubcomponent {
        private final IdentityActivityFallbackComponentImpl identityActivityFallbackComponentImpl;

        /**
         * Stored because both view model factories need it. The camera, settings, view model
         * factory and launcher parameters are handed only to initialize, which does not keep them.
         */
        private final VerificationFlowFinishable verificationFlowFinishable;

        private final IdentityActivitySubcomponentImpl identityActivitySubcomponentImpl = this;

        private final IdentityVerificationSheetContract.Args args;

        private g_2<IdentityVerificationSheetContract.Args> argsProvider;

        private g_2<FPSTracker> fPSTrackerProvider;

        private g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

        private g_2<ScreenTracker> screenTrackerProvider;

        private IdentityActivitySubcomponentImpl(
                IdentityActivityFallbackComponentImpl identityActivityFallbackComponentImpl,
                IdentityVerificationSheetContract.Args argsParam,
                CameraPermissionEnsureable cameraPermissionEnsureableParam,
                AppSettingsOpenable appSettingsOpenableParam,
                VerificationFlowFinishable verificationFlowFinishableParam,
                ViewModelProvider.Factory factoryParam,
                FallbackUrlLauncher fallbackUrlLauncher) {
            this.identityActivityFallbackComponentImpl = identityActivityFallbackComponentImpl;
            this.verificationFlowFinishable = verificationFlowFinishableParam;
            this.args = argsParam;

            initialize(argsParam, cameraPermissionEnsureableParam, appSettingsOpenableParam, verificationFlowFinishableParam, factoryParam, fallbackUrlLauncher);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final IdentityVerificationSheetContract.Args argsParam,
                final CameraPermissionEnsureable cameraPermissionEnsureableParam,
                final AppSettingsOpenable appSettingsOpenableParam,
                final VerificationFlowFinishable verificationFlowFinishableParam,
                final ViewModelProvider.Factory factoryParam,
                final FallbackUrlLauncher fallbackUrlLauncher) {
            this.argsProvider = d_2.a(argsParam);
            // Built from the parent's context, repository and global scope providers plus this
            // component's argsProvider. The parent's fields are already set, since builders only
            // exist after the parent constructor has run.
            this.identityAnalyticsRequestFactoryProvider = b_2.c(IdentityAnalyticsRequestFactory_Factory.create(this.identityActivityFallbackComponentImpl.contextProvider, argsProvider, this.identityActivityFallbackComponentImpl.bindRepositoryProvider, this.identityActivityFallbackComponentImpl.provideGlobalScopeProvider));
            // Both trackers wrap the same analytics factory provider, so it must be assigned
            // before either of them.
            this.fPSTrackerProvider = b_2.c(FPSTracker_Factory.create(identityAnalyticsRequestFactoryProvider));
            this.screenTrackerProvider = b_2.c(ScreenTracker_Factory.create(identityAnalyticsRequestFactoryProvider));
        }

        @Override
        public IdentityModelFetcher getIdentityModelFetcher() {
            // Delegates to the parent, so every subcomponent reads the fetcher through the same
            // parent provider.
            return identityActivityFallbackComponentImpl.bindIDDetectorFetcherProvider.get();
        }


        private LaplacianBlurDetector laplacianBlurDetector() {
            // Constructs a new detector on each call, so each view model factory built below gets
            // its own instance.
            return new LaplacianBlurDetector(identityActivityFallbackComponentImpl.context);
        }

        @Override
        public IdentityImageHandler getIdentityImageHandler() {
            // A new handler is made on each call, around the IO object taken from the parent's
            // provider.
            return new IdentityImageHandler(identityActivityFallbackComponentImpl.bindIdentityIOProvider.get());
        }

        private ModelPerformanceTracker modelPerformanceTracker() {
            // Also new on each call, but every instance is given the analytics factory from this
            // component's provider.
            return new ModelPerformanceTracker(identityAnalyticsRequestFactoryProvider.get());
        }

        @Override
        public DocumentScanViewModel.DocumentScanViewModelFactory getDocumentScanViewModelFactory() {
            // Each call makes a new factory with a fresh ModelPerformanceTracker and
            // LaplacianBlurDetector. The FPS tracker and the analytics factory come from this
            // component's providers.
            return new DocumentScanViewModel.DocumentScanViewModelFactory(verificationFlowFinishable, modelPerformanceTracker(), laplacianBlurDetector(), fPSTrackerProvider.get(), identityAnalyticsRequestFactoryProvider.get());
        }

        @Override
        public SelfieScanViewModel.SelfieScanViewModelFactory getSelfieScanViewModelFactory() {
            // Built the same way as the document scan factory, with the same five arguments. Only
            // the factory type differs.
            return new SelfieScanViewModel.SelfieScanViewModelFactory(verificationFlowFinishable, modelPerformanceTracker(), laplacianBlurDetector(), fPSTrackerProvider.get(), identityAnalyticsRequestFactoryProvider.get());
        }

        @Override
        public InterpreterInitializer getTfLiteInitializer() {
            return identityActivityFallbackComponentImpl.provideInterpreterInitializerProvider.get();
        }

        @Override
        public IdentityVerificationSheetContract.Args getVerificationArgs() {
            // Returns the stored field directly instead of going through argsProvider, and both
            // refer to the same object passed to build.
            return this.args;
        }

        @Override
        public IdentityIO getIdentityIO() {
            return identityActivityFallbackComponentImpl.bindIdentityIOProvider.get();
        }

        @Override
        public IdentityRepository getIdentityRepository() {
            return identityActivityFallbackComponentImpl.bindRepositoryProvider.get();
        }

        @Override
        public IdentityAnalyticsRequestFactory getIdentityAnalyticsRequestFactory() {
            return this.identityAnalyticsRequestFactoryProvider.get();
        }

        @Override
        public ScreenTracker getScreenTracker() {
            return this.screenTrackerProvider.get();
        }

        @Override
        public FPSTracker getFpsTracker() {
            return this.fPSTrackerProvider.get();
        }
    }

    /**
     * Private so that the class is reached only through the static builder method.
     */
    private DaggerIdentityActivityFallbackComponent() {}
}
