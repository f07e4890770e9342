/*
 * Wires the identity verification objects together. Builder.build() takes the Context set through
 * context(...) and creates an IdentityVerificationSheetComponentImpl. Its initialize step
 * assembles providers for the network client, IO, repository, model fetcher, global scope and
 * interpreter initializer, with later providers taking earlier ones as inputs. inject(...) gives
 * an IdentityActivity a provider of subcomponent builders plus UI and work coroutine contexts. The
 * activity uses a builder to supply six per-activity objects, which yields an
 * IdentityActivitySubcomponentImpl that reads the parent's providers and adds its own analytics,
 * FPS and screen trackers.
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

import qs.A_2;

/**
 * Holds no state of its own; the private constructor leaves builder() and the nested classes as
 * the only way in.
 */
public final class DaggerIdentityVerificationSheetComponent {
    private DaggerIdentityVerificationSheetComponent() {
    }

    /**
     * Each call returns a new, empty Builder, so context(...) must be set on it before build().
     */
    public static IdentityVerificationSheetComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements IdentityVerificationSheetComponent.Builder {
        /**
         * Null until context(...) is called; a second call overwrites the first value.
         */
        private Context context;

        @Override
        public IdentityVerificationSheetComponent build() {
            // Each build() makes a fresh CoroutineContextModule and a new component, so two built
            // components never share provider fields.
            e_2.d(Context.class, this.context);
            return new IdentityVerificationSheetComponentImpl(new CoroutineContextModule(), this.context);
        }

        @Override
        public Builder context(Context context) {
            context.getClass(); // rejects null
            this.context = context;
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Parent scope: its providers live as long as the component and are read directly by every
     * IdentityActivitySubcomponentImpl created from it.
     */
    public static final class IdentityVerificationSheetComponentImpl implements IdentityVerificationSheetComponent {
        private g_2<IdentityActivitySubcomponent.Builder> identityActivitySubcomponentBuilderProvider;
        /**
         * Refers to this same object and is set first in the constructor; the anonymous builder
         * provider passes it to each new IdentityActivitySubcomponentBuilder.
         */
        private final IdentityVerificationSheetComponentImpl identityVerificationSheetComponentImpl;
        private g_2<IdentityModelFetcher> bindIDDetectorFetcherProvider;
        private g_2<IdentityIO> bindIdentityIOProvider;
        private g_2<IdentityRepository> bindRepositoryProvider;
        /**
         * Provider form of the Context, handed to the IO, repository and analytics factories,
         * which take providers rather than plain values.
         */
        private g_2<Context> contextProvider;
        private g_2<DefaultIdentityIO> defaultIdentityIOProvider;
        private g_2<DefaultIdentityModelFetcher> defaultIdentityModelFetcherProvider;
        private g_2<DefaultIdentityRepository> defaultIdentityRepositoryProvider;
        private g_2<A_2> provideGlobalScopeProvider;
        private g_2<InterpreterInitializer> provideInterpreterInitializerProvider;
        private g_2<StripeNetworkClient> provideStripeNetworkClientProvider;
        private g_2<i_2> provideUIContextProvider;
        private g_2<i_2> provideWorkContextProvider;
        /**
         * Plain Context kept for LaplacianBlurDetector, which the subcomponent constructs directly
         * rather than through a provider.
         */
        private final Context context;

        /**
         * Assignments run in dependency order, because each factory call reads fields assigned
         * above it. For example, moving the repository line above bindIdentityIOProvider would
         * pass a still-null field into DefaultIdentityRepository_Factory.create.
         */
        private void initialize(CoroutineContextModule coroutineContextModule, Context context) {
            // Each get() returns a new IdentityActivitySubcomponentBuilder, so every activity can
            // build its own subcomponent against this parent.
            this.identityActivitySubcomponentBuilderProvider = new g_2<IdentityActivitySubcomponent.Builder>() {
                @Override
                public IdentityActivitySubcomponent.Builder get() {
                    return new IdentityActivitySubcomponentBuilder(identityVerificationSheetComponentImpl);
                }
            };
            this.provideUIContextProvider = b_2.c(CoroutineContextModule_ProvideUIContextFactory.create(coroutineContextModule));
            this.provideWorkContextProvider = b_2.c(CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModule));
            this.contextProvider = d_2.a(context);
            this.provideStripeNetworkClientProvider = b_2.c(IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory.create());
            this.defaultIdentityIOProvider = DefaultIdentityIO_Factory.create(this.contextProvider);
            // Exposes the DefaultIdentityIO provider under the IdentityIO type; the raw cast is
            // needed because Java generics do not let g_2<DefaultIdentityIO> be assigned to
            // g_2<IdentityIO>.
            this.bindIdentityIOProvider = b_2.c((g_2) this.defaultIdentityIOProvider);
            // Depends on the network client, the bound IO and the Context, all assigned above.
            this.defaultIdentityRepositoryProvider = DefaultIdentityRepository_Factory.create(this.provideStripeNetworkClientProvider, this.bindIdentityIOProvider, this.contextProvider);
            this.bindRepositoryProvider = b_2.c((g_2) this.defaultIdentityRepositoryProvider);
            this.provideGlobalScopeProvider = b_2.c(IdentityCommonModule_Companion_ProvideGlobalScopeFactory.create());
            // Takes the bound repository and IO providers, not the default-typed ones, so it
            // receives the same wrapped instances the rest of the graph uses.
            this.defaultIdentityModelFetcherProvider = DefaultIdentityModelFetcher_Factory.create(this.bindRepositoryProvider, this.bindIdentityIOProvider);
            this.bindIDDetectorFetcherProvider = b_2.c((g_2) this.defaultIdentityModelFetcherProvider);
            this.provideInterpreterInitializerProvider = b_2.c(IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory.create());
        }

        /**
         * Sets three members. The builder provider itself is stored so the activity can create
         * subcomponents later. The UI and work contexts are fetched with get() at injection time
         * and stored as values.
         */
        private IdentityActivity injectIdentityActivity(IdentityActivity identityActivity) {
            IdentityActivity_MembersInjector.injectSubComponentBuilderProvider(identityActivity, this.identityActivitySubcomponentBuilderProvider);
            IdentityActivity_MembersInjector.injectUiContext(identityActivity, this.provideUIContextProvider.get());
            IdentityActivity_MembersInjector.injectWorkContext(identityActivity, this.provideWorkContextProvider.get());
            return identityActivity;
        }

        @Override
        public void inject(IdentityActivity identityActivity) {
            // The instance returned by injectIdentityActivity is dropped, because injection
            // changes the passed activity in place.
            injectIdentityActivity(identityActivity);
        }

        /**
         * Reached only from Builder.build(). initialize runs last, so the self reference and
         * context are already set when providers are built.
         */
        private IdentityVerificationSheetComponentImpl(CoroutineContextModule coroutineContextModule, Context context) {
            this.identityVerificationSheetComponentImpl = this;
            this.context = context;
            initialize(coroutineContextModule, context);
        }
    }

    /**
     * Per-activity scope. It is built from the objects collected by
     * IdentityActivitySubcomponentBuilder, reads IO, repository, fetcher and interpreter providers
     * from its parent, and owns its analytics, FPS and screen tracker providers.
     */
    public static final class IdentityActivitySubcomponentImpl implements IdentityActivitySubcomponent {
        private g_2<IdentityVerificationSheetContract.Args> argsProvider;
        /**
         * Returned as is by getVerificationArgs; argsProvider wraps the same object for the
         * analytics factory.
         */
        private final IdentityVerificationSheetContract.Args args;
        private g_2<FPSTracker> fPSTrackerProvider;
        private final IdentityActivitySubcomponentImpl identityActivitySubcomponentImpl;
        private g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;
        private final IdentityVerificationSheetComponentImpl identityVerificationSheetComponentImpl;
        private g_2<ScreenTracker> screenTrackerProvider;
        /**
         * Given to every document and selfie scan view model factory this subcomponent creates.
         */
        private final VerificationFlowFinishable verificationFlowFinishable;

        private IdentityActivitySubcomponentImpl(IdentityVerificationSheetComponentImpl identityVerificationSheetComponentImpl, IdentityVerificationSheetContract.Args args, CameraPermissionEnsureable cameraPermissionEnsureable, AppSettingsOpenable appSettingsOpenable, VerificationFlowFinishable verificationFlowFinishable, ViewModelProvider.Factory factory, FallbackUrlLauncher fallbackUrlLauncher) {
            this.identityActivitySubcomponentImpl = this;
            this.identityVerificationSheetComponentImpl = identityVerificationSheetComponentImpl;
            this.verificationFlowFinishable = verificationFlowFinishable;
            this.args = args;
            initialize(args, cameraPermissionEnsureable, appSettingsOpenable, verificationFlowFinishable, factory, fallbackUrlLauncher);
        }

        /**
         * Builds a new detector on each call from the parent's plain Context, so each view model
         * factory gets its own.
         */
        private LaplacianBlurDetector laplacianBlurDetector() {
            return new LaplacianBlurDetector(this.identityVerificationSheetComponentImpl.context);
        }

        /**
         * Builds a new tracker per call around the analytics request factory taken from
         * identityAnalyticsRequestFactoryProvider.
         */
        private ModelPerformanceTracker modelPerformanceTracker() {
            return new ModelPerformanceTracker(this.identityAnalyticsRequestFactoryProvider.get());
        }

        @Override
        public DocumentScanViewModel.DocumentScanViewModelFactory getDocumentScanViewModelFactory() {
            // Calling this twice yields two factories with distinct ModelPerformanceTracker and
            // LaplacianBlurDetector instances. The FPS tracker and analytics factory come from the
            // providers set up in initialize.
            return new DocumentScanViewModel.DocumentScanViewModelFactory(this.verificationFlowFinishable, modelPerformanceTracker(), laplacianBlurDetector(), this.fPSTrackerProvider.get(), this.identityAnalyticsRequestFactoryProvider.get());
        }

        @Override
        public FPSTracker getFpsTracker() {
            return this.fPSTrackerProvider.get();
        }

        @Override
        public IdentityAnalyticsRequestFactory getIdentityAnalyticsRequestFactory() {
            return this.identityAnalyticsRequestFactoryProvider.get();
        }

        @Override
        public IdentityIO getIdentityIO() {
            // IO, model fetcher, repository and interpreter initializer all come from parent
            // providers, so subcomponents of one parent draw on the same providers.
            return this.identityVerificationSheetComponentImpl.bindIdentityIOProvider.get();
        }

        @Override
        public IdentityImageHandler getIdentityImageHandler() {
            // Each call wraps the parent's IdentityIO in a new IdentityImageHandler.
            return new IdentityImageHandler(this.identityVerificationSheetComponentImpl.bindIdentityIOProvider.get());
        }

        @Override
        public IdentityModelFetcher getIdentityModelFetcher() {
            return this.identityVerificationSheetComponentImpl.bindIDDetectorFetcherProvider.get();
        }

        @Override
        public IdentityRepository getIdentityRepository() {
            return this.identityVerificationSheetComponentImpl.bindRepositoryProvider.get();
        }

        @Override
        public ScreenTracker getScreenTracker() {
            return this.screenTrackerProvider.get();
        }

        @Override
        public SelfieScanViewModel.SelfieScanViewModelFactory getSelfieScanViewModelFactory() {
            // Assembled the same way as the document factory, with its own fresh performance
            // tracker and blur detector.
            return new SelfieScanViewModel.SelfieScanViewModelFactory(this.verificationFlowFinishable, modelPerformanceTracker(), laplacianBlurDetector(), this.fPSTrackerProvider.get(), this.identityAnalyticsRequestFactoryProvider.get());
        }

        @Override
        public InterpreterInitializer getTfLiteInitializer() {
            return this.identityVerificationSheetComponentImpl.provideInterpreterInitializerProvider.get();
        }

        @Override
        public IdentityVerificationSheetContract.Args getVerificationArgs() {
            return this.args;
        }

        /**
         * The analytics factory combines the parent's context, repository and global scope
         * providers with this activity's args. It must be assigned before the FPS and screen
         * tracker providers, which take it as input.
         */
        private void initialize(IdentityVerificationSheetContract.Args args, CameraPermissionEnsureable cameraPermissionEnsureable, AppSettingsOpenable appSettingsOpenable, VerificationFlowFinishable verificationFlowFinishable, ViewModelProvider.Factory factory, FallbackUrlLauncher fallbackUrlLauncher) {
            this.argsProvider = d_2.a(args);
            this.identityAnalyticsRequestFactoryProvider = b_2.c(IdentityAnalyticsRequestFactory_Factory.create(this.identityVerificationSheetComponentImpl.contextProvider, this.argsProvider, this.identityVerificationSheetComponentImpl.bindRepositoryProvider, this.identityVerificationSheetComponentImpl.provideGlobalScopeProvider));
            this.fPSTrackerProvider = b_2.c(FPSTracker_Factory.create(this.identityAnalyticsRequestFactoryProvider));
            this.screenTrackerProvider = b_2.c(ScreenTracker_Factory.create(this.identityAnalyticsRequestFactoryProvider));
        }
    }

    /**
     * Collects the six per-activity objects. Each setter overwrites any earlier value and returns
     * this for chaining.
     */
    public static final class IdentityActivitySubcomponentBuilder implements IdentityActivitySubcomponent.Builder {
        private IdentityVerificationSheetContract.Args args;
        private CameraPermissionEnsureable cameraPermissionEnsureable;
        private FallbackUrlLauncher fallbackUrlLauncher;
        private ViewModelProvider.Factory identityViewModelFactory;
        private final IdentityVerificationSheetComponentImpl identityVerificationSheetComponentImpl;
        private AppSettingsOpenable appSettingsOpenable;
        private VerificationFlowFinishable verificationFlowFinishable;

        /**
         * Private, so it is created only through the parent's builder provider, which passes in
         * the parent it belongs to.
         */
        private IdentityActivitySubcomponentBuilder(IdentityVerificationSheetComponentImpl identityVerificationSheetComponentImpl) {
            this.identityVerificationSheetComponentImpl = identityVerificationSheetComponentImpl;
        }

        @Override
        public IdentityActivitySubcomponent build() {
            // Each of the six fields is passed to e_2.d with its class before any of them reaches
            // the constructor.
            e_2.d(IdentityVerificationSheetContract.Args.class, this.args);
            e_2.d(CameraPermissionEnsureable.class, this.cameraPermissionEnsureable);
            e_2.d(AppSettingsOpenable.class, this.appSettingsOpenable);
            e_2.d(VerificationFlowFinishable.class, this.verificationFlowFinishable);
            e_2.d(ViewModelProvider.Factory.class, this.identityViewModelFactory);
            e_2.d(FallbackUrlLauncher.class, this.fallbackUrlLauncher);
            // The stored parent reference links the new subcomponent to the shared parent
            // providers.
            return new IdentityActivitySubcomponentImpl(this.identityVerificationSheetComponentImpl, this.args, this.cameraPermissionEnsureable, this.appSettingsOpenable, this.verificationFlowFinishable, this.identityViewModelFactory, this.fallbackUrlLauncher);
        }

        @Override
        public IdentityActivitySubcomponentBuilder args(IdentityVerificationSheetContract.Args args) {
            args.getClass(); // rejects null
            this.args = args;
            return this;
        }

        @Override
        public IdentityActivitySubcomponentBuilder cameraPermissionEnsureable(CameraPermissionEnsureable cameraPermissionEnsureable) {
            cameraPermissionEnsureable.getClass(); // rejects null
            this.cameraPermissionEnsureable = cameraPermissionEnsureable;
            return this;
        }

        @Override
        public IdentityActivitySubcomponentBuilder fallbackUrlLauncher(FallbackUrlLauncher fallbackUrlLauncher) {
            fallbackUrlLauncher.getClass(); // rejects null
            this.fallbackUrlLauncher = fallbackUrlLauncher;
            return this;
        }

        @Override
        public IdentityActivitySubcomponentBuilder identityViewModelFactory(ViewModelProvider.Factory factory) {
            factory.getClass(); // rejects null
            this.identityViewModelFactory = factory;
            return this;
        }

        @Override
        public IdentityActivitySubcomponentBuilder appSettingsOpenable(AppSettingsOpenable appSettingsOpenable) {
            appSettingsOpenable.getClass(); // rejects null
            this.appSettingsOpenable = appSettingsOpenable;
            return this;
        }

        @Override
        public IdentityActivitySubcomponentBuilder verificationFlowFinishable(VerificationFlowFinishable verificationFlowFinishable) {
            verificationFlowFinishable.getClass(); // rejects null
            this.verificationFlowFinishable = verificationFlowFinishable;
            return this;
        }
    }
}
