package app.di.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;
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
 * Builds a CloseHandler from fifteen injected providers and two objects created here. The
 * constructor, the field list and the get arguments each use a different order, so match entries
 * by name.
 */
public final class PaymentSheetViewModelFactory implements Factory {
    public final Provider<CategoryEntityViewModel> launcherProvider;
    public final Provider<CustomerStore> customerProvider;
    public final Provider<Function1<com.stripe.android.paymentsheet.l.j_2, CalteFenViewModel>> handlerProvider;
    public final Provider<Function1<ContextInput, ContextResult>> mapperProvider;
    public final Provider<Dispatcher> analyticsProvider;
    public final Provider<FollowRequestsViewModel> formatterProvider;
    public final Provider<SignalSource> signalProvider;
    public final Provider<DebugMetaValue> validatorProvider;
    public final Provider<Logger2> stateProvider;
    public final Provider<AccessConfig> paramsProvider;
    public final Provider<RepositorySource> configProvider;
    public final Provider<EventReporter> reporterProvider;
    public final Provider<SheetRepository> sheetRepositoryProvider;
    public final Provider<com.stripe.android.paymentsheet.repositories.j_2> repositoryProvider;
    public final Provider<av.i_2> dispatcherProvider;

    public PaymentSheetViewModelFactory(Provider handlerProvider, ContextMapperFactory mapperProvider, SheetRepositoryFactory sheetRepositoryProvider, Provider repositoryProvider, Provider customerProvider, Provider reporterProvider, DispatcherFactory analyticsProvider, Provider dispatcherProvider, RepositoryFactory configProvider, ServiceFactory formatterProvider, AccessConfigFactory paramsProvider, Provider launcherProvider, DebugMetaValueFactory validatorProvider, ContextBoundProvider stateProvider, Provider signalProvider) {
        this.handlerProvider = handlerProvider;
        this.mapperProvider = mapperProvider;
        // The double cast skips generic checks. A provider that yields the wrong type fails only
        // in get, with ClassCastException.
        this.sheetRepositoryProvider = (Provider<SheetRepository>) (Provider) sheetRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.customerProvider = customerProvider;
        this.reporterProvider = reporterProvider;
        this.analyticsProvider = (Provider<Dispatcher>) (Provider) analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = (Provider<RepositorySource>) (Provider) configProvider;
        this.formatterProvider = (Provider<FollowRequestsViewModel>) (Provider) formatterProvider;
        this.paramsProvider = paramsProvider;
        this.launcherProvider = launcherProvider;
        this.validatorProvider = validatorProvider;
        this.stateProvider = (Provider<Logger2>) (Provider) stateProvider;
        this.signalProvider = signalProvider;
    }

    @Override
    public final Object get() {
        // Each provider is read once per call, in argument order. A new Store and a new
        // Sessions.SessionStore are created on every call, so instances are never shared between
        // handlers. Argument positions must follow the CloseHandler constructor exactly, because
        // several of them share the Function1 type.
        return new CloseHandler((Function1) this.handlerProvider.get(), (Function1) this.mapperProvider.get(), (SheetRepository) this.sheetRepositoryProvider.get(), (com.stripe.android.paymentsheet.repositories.j_2) this.repositoryProvider.get(), new Store(), (CustomerStore) this.customerProvider.get(), (EventReporter) this.reporterProvider.get(), (Dispatcher) this.analyticsProvider.get(), (av.i_2) this.dispatcherProvider.get(), (RepositorySource) this.configProvider.get(), (FollowRequestsViewModel) this.formatterProvider.get(), (AccessConfig) this.paramsProvider.get(), (CategoryEntityViewModel) this.launcherProvider.get(), new Sessions.SessionStore(), (DebugMetaValue) this.validatorProvider.get(), (Logger2) this.stateProvider.get(), (SignalSource) this.signalProvider.get());
    }
}
