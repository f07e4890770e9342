/*
 * Builds a new CloseHandler from fifteen injected providers plus two objects it creates itself.
 * The constructor only stores the providers, re-typing the concrete factories it receives so every
 * field has the same provider type. No provider is asked for a value until get() runs. Each get()
 * call asks every provider for a value, casts each result to the type the CloseHandler constructor
 * expects, and adds a fresh Store and Sessions.SessionStore, so no two results share those two
 * objects.
 */
package app.di.factories;

import app.config.AccessConfig;

import app.config.factory.AccessConfigFactory;

import app.customer.CustomerStore;

import app.di.factory.CategoryEntityViewModel;

import app.di3.ContextBoundProvider;

import app.di3.Logger2;

import app.inject.Dispatcher;

import app.inject.DispatcherFactory;

import app.inject.context.ContextInput;

import app.inject.context.ContextResult;

import app.inject.mapping.ContextMapperFactory;

import app.payments.CalteFenViewModel;

import app.session.Sessions;

import app.sheet.SheetRepository;

import app.sheet.SheetRepositoryFactory;

import app.signals.SignalSource;

import app.store.Store;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import kotlin.jvm.functions.Function1;

import ui3.DebugMetaValue;

import ui3.DebugMetaValueFactory;

/**
 * Field order, constructor parameter order and the argument order in get() all differ, so match by
 * name when adding or removing a dependency.
 */
public final class PaymentSheetViewModelFactory implements Lt.d_2 {
    public final Lt.i_2<CategoryEntityViewModel> launcherProvider;
    public final Lt.i_2<CustomerStore> customerProvider;
    public final Lt.i_2<Function1<com.stripe.android.paymentsheet.l.j_2, CalteFenViewModel>> handlerProvider;
    public final Lt.i_2<Function1<ContextInput, ContextResult>> mapperProvider;
    public final Lt.i_2<Dispatcher> analyticsProvider;
    public final Lt.i_2<FollowRequestsViewModel> formatterProvider;
    public final Lt.i_2<SignalSource> signalProvider;
    public final Lt.i_2<DebugMetaValue> validatorProvider;
    public final Lt.i_2<Logger2> stateProvider;
    public final Lt.i_2<AccessConfig> paramsProvider;
    public final Lt.i_2<RepositorySource> configProvider;
    public final Lt.i_2<EventReporter> reporterProvider;
    public final Lt.i_2<SheetRepository> sheetRepositoryProvider;
    public final Lt.i_2<com.stripe.android.paymentsheet.repositories.j_2> repositoryProvider;
    public final Lt.i_2<av.i_2> dispatcherProvider;

    /**
     * Parameters are matched to fields by name, not position. Several arrive as concrete factory
     * types and are stored through a raw cast.
     */
    public PaymentSheetViewModelFactory(Lt.i_2 handlerProvider, ContextMapperFactory mapperProvider, SheetRepositoryFactory sheetRepositoryProvider, Lt.i_2 repositoryProvider, Lt.i_2 customerProvider, Lt.i_2 reporterProvider, DispatcherFactory analyticsProvider, Lt.i_2 dispatcherProvider, RepositoryFactory configProvider, ServiceFactory formatterProvider, AccessConfigFactory paramsProvider, Lt.i_2 launcherProvider, DebugMetaValueFactory validatorProvider, ContextBoundProvider stateProvider, Lt.i_2 signalProvider) {
        this.handlerProvider = handlerProvider;
        this.mapperProvider = mapperProvider;
        // The cast through the raw type is unchecked, so a factory whose get() returns the wrong
        // type is accepted here and only fails with ClassCastException at the explicit cast in
        // get().
        this.sheetRepositoryProvider = (Lt.i_2<SheetRepository>) (Lt.i_2) sheetRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.customerProvider = customerProvider;
        this.reporterProvider = reporterProvider;
        this.analyticsProvider = (Lt.i_2<Dispatcher>) (Lt.i_2) analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = (Lt.i_2<RepositorySource>) (Lt.i_2) configProvider;
        this.formatterProvider = (Lt.i_2<FollowRequestsViewModel>) (Lt.i_2) formatterProvider;
        this.paramsProvider = paramsProvider;
        this.launcherProvider = launcherProvider;
        this.validatorProvider = validatorProvider;
        this.stateProvider = (Lt.i_2<Logger2>) (Lt.i_2) stateProvider;
        this.signalProvider = signalProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so providers are called in this order. A new
        // Store sits between the repository and customer values and a new SessionStore between the
        // launcher and validator values, 17 arguments in all.
        return new CloseHandler((Function1) this.handlerProvider.get(), (Function1) this.mapperProvider.get(), (SheetRepository) this.sheetRepositoryProvider.get(), (com.stripe.android.paymentsheet.repositories.j_2) this.repositoryProvider.get(), new Store(), (CustomerStore) this.customerProvider.get(), (EventReporter) this.reporterProvider.get(), (Dispatcher) this.analyticsProvider.get(), (av.i_2) this.dispatcherProvider.get(), (RepositorySource) this.configProvider.get(), (FollowRequestsViewModel) this.formatterProvider.get(), (AccessConfig) this.paramsProvider.get(), (CategoryEntityViewModel) this.launcherProvider.get(), new Sessions.SessionStore(), (DebugMetaValue) this.validatorProvider.get(), (Logger2) this.stateProvider.get(), (SignalSource) this.signalProvider.get());
    }
}
