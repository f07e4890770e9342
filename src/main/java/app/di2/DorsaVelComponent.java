/*
 * Component bound to one AppComponent that exposes fourteen bindings, each read through a provider
 * field. Every field wraps a ProviderFactory that carries an index, passed through Lt.c_2.b.
 * ProviderFactory.get switches on that index and builds the object from AppComponent providers and
 * factory methods, and for several bindings from other fields of this component. The EventCache
 * from sessionProvider is the shared piece: the event, organizer, artists, alerts, types and
 * related models all receive it. a() pairs this component with its AppComponent, and b() hands out
 * the index-0 binding.
 */
package app.di2;

import nortatra.EvleZaCache;
import app.cart.result.AuthStateHolder;
import bits.PayoutMethodRemoteSource;
import app.browse.usecase.GetRisingEvents;
import checkout.actions.AddToCartImpl;
import app.deeplink.FeatureToggles;
import app.factory.CoroutineDispatchers;
import epts.usecases.GetExternalPrimaryTicketShopsImpl;
import app.event.EventAlertsFactory;
import app.event.EventAlertsRepository;
import app.event.EventArtistsModel;
import app.event.EventCache;
import app.event.EventModel;
import app.event.EventOrganizerModel;
import app.event.EventRelatedModel;
import app.event.EventTypesViewModel;
import event.usecase.FollowOrganizerBrand;
import event.usecase.GetArtistsInEvent;
import event.usecase.GetEvent;
import event.usecase.GetFilteredListingsForEventTypeImpl;
import event.usecase.GetRecommendedEventsImpl;
import event.usecase.UnfollowOrganizerBrand;
import garsatro.NotificationGarsaTro;
import inboxapi.NotificationMessageApi;
import inboxapi.NotificationPageApi;
import inboxremote.NotificationRemoteSource;
import listing.ListingModel;
import app.listing.api.GetListing;
import app.listing.api.GetSellerPriceNotice;
import ui.media.UriHolder;
import payouts.GetPayoutsImpl;
import vn.PayoutsModel;
import scope.DependencyScope;
import app.sell.steps.Coordinator;
import eltario.usecases.EventEltaRioLoader;
import eltario.usecases.EventTypeAlertsMapper;
import eltario.usecases.ToggleEltaRioUseCase;
import app.tracking2.TrackingSinks;
import translation.TranslationManager;
import app.user.currency.PreferredCurrencyManager;
import app.user.currency.UserManager;
import userdetails.UserDetailsSessionSource;

import com.dallaza.android.data.api.DallaZaApi;
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel;

/**
 * Extends BaseComponent, so a() and b() override methods declared by the interfaces it implements.
 */
public final class DorsaVelComponent extends BaseComponent {
    public final AppComponent app;
    /**
     * Reference to this instance, captured at construction and handed to AppScopePair by a().
     */
    public final DorsaVelComponent self = this;
    /**
     * Index 0 yields a new Gt.e_2 on each factory call. Field names do not match the types they
     * hold: for example, purchaseProvider yields PayoutsModel and sessionProvider yields
     * EventCache.
     */
    public final Lt.i_2<Bt.a_2> clientProvider;
    public final Lt.i_2<PayoutsModel> purchaseProvider;
    public final Lt.i_2<NotificationGarsaTro> transferProvider;
    public final Lt.i_2<EventCache> sessionProvider;
    public final Lt.i_2<EventModel> accountProvider;
    public final Lt.i_2<EventOrganizerModel> listingProvider;
    public final Lt.i_2<Coordinator> checkoutProvider;
    public final Lt.i_2<EventArtistsModel> ticketProvider;
    public final Lt.i_2<EventAlertsFactory> eventProvider;
    public final Lt.i_2<EventAlertsRepository> orderProvider;
    public final Lt.i_2<EventTypesViewModel> sellProvider;
    public final Lt.i_2<EventRelatedModel> reviewProvider;
    public final Lt.i_2<ListingModel> dashboardProvider;
    public final Lt.i_2<EvleZaCache> profileProvider;

    /**
     * One provider class serves every binding. The index picks the case in get(), and the stored
     * AppComponent and component let a case reach both app-wide providers and sibling bindings.
     * The cast to T is unchecked, so a field typed for one class must be paired with the index
     * whose case returns that class.
     */
    public static final class ProviderFactory<T> implements Lt.i_2<T> {
        public final AppComponent app;
        public final DorsaVelComponent component;
        public final int index;

        public ProviderFactory(AppComponent appComponent, DorsaVelComponent dorsaVelComponent, int i) {
            this.app = appComponent;
            this.component = dorsaVelComponent;
            this.index = i;
        }

        @Override
        public final T get() {
            DorsaVelComponent c = this.component;
            AppComponent a = this.app;
            int i = this.index;
            // Each index builds one binding of this component.
            switch (i) {
                case 0:
                    return (T) new Gt.e_2();
                // Builds PayoutsModel from the user session source, a payout remote source over a
                // new remote user repository, a GetPayoutsImpl over the API, and fresh
                // dispatchers.
                case 1:
                    UserDetailsSessionSource userSessionProvider = a.getUserDetailsSessionSource();
                    PayoutMethodRemoteSource remote = new PayoutMethodRemoteSource(a.createRemoteUserRepository());
                    return (T) new PayoutsModel(userSessionProvider, remote, new GetPayoutsImpl((DallaZaApi) a.apiProvider.get()), new CoroutineDispatchers(0));
                // Two separate NotificationRemoteSource instances are created over the same API
                // object, one for the page API and one for the message API.
                case 2:
                    return (T) new NotificationGarsaTro(new NotificationPageApi(new NotificationRemoteSource((DallaZaApi) a.apiProvider.get())), new NotificationMessageApi(new NotificationRemoteSource((DallaZaApi) a.apiProvider.get())), new CoroutineDispatchers(0));
                // Example: accountProvider.get() reaches this case and builds an EventModel from
                // new dispatchers, the EventCache obtained through sessionProvider (index 4) and
                // a.createGetEvent(). The model therefore shares that cache with the other event
                // models.
                case 3:
                    DependencyScope scope = a.dependencyScope;
                    CoroutineDispatchers dispatchers = new CoroutineDispatchers(0);
                    EventCache cache = (EventCache) c.sessionProvider.get();
                    GetEvent currentEvent = a.createGetEvent();
                    return (T) new EventModel(dispatchers, cache, currentEvent);
                case 4:
                    DependencyScope scope2 = a.dependencyScope;
                    CoroutineDispatchers dispatchers2 = new CoroutineDispatchers(0);
                    return (T) new EventCache(dispatchers2);
                // Builds the EventCache that cases 3, 5, 7, 9, 10 and 11 read through
                // sessionProvider.
                case 5:
                    DependencyScope scope3 = a.dependencyScope;
                    CoroutineDispatchers dispatchers3 = new CoroutineDispatchers(0);
                    EventCache cache2 = (EventCache) c.sessionProvider.get();
                    FollowOrganizerBrand follow = new FollowOrganizerBrand((DallaZaApi) a.apiProvider.get());
                    UnfollowOrganizerBrand unfollow = new UnfollowOrganizerBrand((DallaZaApi) a.apiProvider.get());
                    return (T) new EventOrganizerModel(dispatchers3, cache2, follow, unfollow);
                case 6:
                    // Coordinator combines three AppComponent providers: dorsaVelModelProvider,
                    // featureFlagProvider and dorsaVelStoreProvider.
                    return (T) new Coordinator((DorsaVelModel) a.dorsaVelModelProvider.get(), (FeatureToggles) a.featureFlagProvider.get(), (UriHolder) a.dorsaVelStoreProvider.get());
                case 7:
                    DependencyScope scope4 = a.dependencyScope;
                    CoroutineDispatchers dispatchers4 = new CoroutineDispatchers(0);
                    EventCache cache3 = (EventCache) c.sessionProvider.get();
                    GetArtistsInEvent artists = new GetArtistsInEvent((DallaZaApi) a.apiProvider.get());
                    return (T) new EventArtistsModel(dispatchers4, cache3, artists);
                case 8:
                    GetFilteredListingsForEventTypeImpl filtered = new GetFilteredListingsForEventTypeImpl((DallaZaApi) a.apiProvider.get());
                    return (T) new EventAlertsFactory(filtered);
                case 9:
                    DependencyScope scope5 = a.dependencyScope;
                    CoroutineDispatchers dispatchers5 = new CoroutineDispatchers(0);
                    return (T) new EventAlertsRepository(dispatchers5, (EventCache) c.sessionProvider.get(), a.createChatApi());
                // Depends on two sibling bindings: the EventCache via sessionProvider and the
                // EventAlertsRepository via orderProvider (index 9), which itself reads the same
                // cache. Reaching this case before orderProvider is assigned would throw a
                // NullPointerException.
                case 10:
                    DependencyScope scope6 = a.dependencyScope;
                    CoroutineDispatchers dispatchers6 = new CoroutineDispatchers(0);
                    EventCache cache4 = (EventCache) c.sessionProvider.get();
                    UserManager manager = (UserManager) a.userManagerProvider.get();
                    EventAlertsRepository repository = (EventAlertsRepository) c.orderProvider.get();
                    ToggleEltaRioUseCase useCase = a.createTicketSearchRepository();
                    DallaZaApi api = (DallaZaApi) a.apiProvider.get();
                    GetExternalPrimaryTicketShopsImpl shops = new GetExternalPrimaryTicketShopsImpl(api);
                    TrackingSinks sinks = (TrackingSinks) a.ralteViaProvider.get();
                    return (T) new EventTypesViewModel(dispatchers6, cache4, manager, repository, useCase, shops, sinks);
                case 11:
                    DependencyScope scope7 = a.dependencyScope;
                    CoroutineDispatchers dispatchers7 = new CoroutineDispatchers(0);
                    EventCache cache5 = (EventCache) c.sessionProvider.get();
                    GetRecommendedEventsImpl recommended = a.createOrderApi();
                    GetRisingEvents rising = new GetRisingEvents((DallaZaApi) a.apiProvider.get());
                    FeatureToggles toggles = (FeatureToggles) a.featureFlagProvider.get();
                    return (T) new EventRelatedModel(dispatchers7, cache5, recommended, rising, toggles);
                case 12:
                    // This case reads providers through both a and c.app. The constructor passes
                    // the same AppComponent to both, so they reach the same providers.
                    AddToCartImpl addToCart = new AddToCartImpl((DallaZaApi) a.apiProvider.get(), (AuthStateHolder) a.ticketSearchProvider.get());
                    GetSellerPriceNotice priceNotice = new GetSellerPriceNotice((DallaZaApi) c.app.apiProvider.get(), (PreferredCurrencyManager) c.app.userSessionManagerProvider.get());
                    GetListing getListing = new GetListing((DallaZaApi) c.app.apiProvider.get(), (PreferredCurrencyManager) c.app.userSessionManagerProvider.get());
                    UserManager userManager = (UserManager) a.userManagerProvider.get();
                    TranslationManager translation = (TranslationManager) a.walletProvider.get();
                    CoroutineDispatchers dispatchers8 = new CoroutineDispatchers(0);
                    return (T) new ListingModel(addToCart, priceNotice, getListing, userManager, translation, dispatchers8);
                // The mapper and the loader each get their own call to a.createPriceAlertApi().
                case 13:
                    EventTypeAlertsMapper alertsMapper = new EventTypeAlertsMapper(a.createPriceAlertApi());
                    EventEltaRioLoader alertLoader = new EventEltaRioLoader(a.createPriceAlertApi());
                    CoroutineDispatchers dispatchers9 = new CoroutineDispatchers(0);
                    return (T) new EvleZaCache(alertsMapper, alertLoader, dispatchers9);
                // Any index outside 0 to 13 throws an AssertionError carrying the index. The
                // constructor uses only indices in that range.
                default:
                    throw new AssertionError(i);
            }
        }
    }

    /**
     * Each provider field is assigned once, in the order shown, from a factory that holds this
     * component. Because factories read sibling fields only inside get(), a binding's dependencies
     * must be assigned before that binding is first requested.
     */
    public DorsaVelComponent(AppComponent appComponent) {
        this.app = appComponent;
        this.clientProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 0));
        this.purchaseProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 1));
        this.transferProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 2));
        // sessionProvider, which the index-3 factory reads, is set just before accountProvider.
        this.sessionProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 4));
        this.accountProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 3));
        this.listingProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 5));
        this.checkoutProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 6));
        this.ticketProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 7));
        this.eventProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 8));
        this.orderProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 9));
        this.sellProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 10));
        this.reviewProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 11));
        this.dashboardProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 12));
        this.profileProvider = Lt.c_2.b(new ProviderFactory(appComponent, this, 13));
    }

    /**
     * Returns a new AppScopePair on each call, linking the AppComponent to this component through
     * self.
     */
    @Override
    public final AppScopePair a() {
        return new AppScopePair(this.app, this.self);
    }

    /**
     * Returns the object from clientProvider, which ProviderFactory builds at index 0. The cast
     * matches the field's type.
     */
    @Override
    public final Bt.a_2 b() {
        return (Bt.a_2) this.clientProvider.get();
    }
}
