/*
 * Provider whose get result depends on kind. Kind 0 wraps the SessionState from the wrapped
 * provider in a new CloseHandler. Any other kind builds a new ListingComposables from the j_2
 * supplied through the provider, so for those kinds the provider must be a
 * ManageViewModelProvider. Each get call fetches from the provider again and constructs a new
 * object.
 */
package payments.link.di;

import app.di.factory.SessionState;
import app.di.runtime.LazyProvider;
import app.di.runtime.Provider2;
import app.flow.state.FollowRequestsViewModel;
import app.payments.ListingComposables;
import app.newevent.api.EventCreatedEffect;
import manage.CountryCodeUtils;
import manage.DismissController;
import manage.ManageViewModelProvider;
import manage.OnPaymentMethodRemovedFunction;

import com.stripe.android.paymentelement.embedded.manage.i_2;
import com.stripe.android.paymentelement.embedded.manage.j_2;

public final class ComponentProvider implements Provider2
{
    public final int kind;
    public final LazyProvider provider;

    public ComponentProvider(LazyProvider provider, int kind)
    {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        switch (kind) {
            case 0:
                // The provider's value must be a SessionState, or this cast throws
                // ClassCastException.
                SessionState AnalyticsEnvelopeThe = (SessionState)provider.get();

                return new CloseHandler(AnalyticsEnvelopeThe);

            default:
                // For nonzero kinds the provider is cast to ManageViewModelProvider, so a plain
                // LazyProvider built with such a kind throws ClassCastException here.
                j_2 manager = (j_2) ((ManageViewModelProvider)provider).get();

                EventCreatedEffect effect;

                // manager.c is read once into effect, so the selection argument and the
                // DismissController built with "set" share the same EventCreatedEffect instance.
                // The last two arguments are a state wrapping Boolean.FALSE and a literal false.
                return new ListingComposables(
                        FollowRequestsViewModel.stateOf(manager.f),
                        manager.a,
                        manager.i,
                        manager.g,
                        manager.h,
                        manager.b,
                        (effect = manager.c).selection,
                        new DismissController(1, effect, EventCreatedEffect.class, "set", "set(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V", 0),
                        manager.d,

                        new i_2(manager, null),
                        new OnPaymentMethodRemovedFunction(0, manager, j_2.class, "onPaymentMethodRemoved", "onPaymentMethodRemoved()V", 0),
                        new CountryCodeUtils(manager),

                        FollowRequestsViewModel.stateOf(Boolean.FALSE),
                        false
                );
        }
    }
}
