/*
 * Kind-selected callback with four branches over one untyped target. Kind 0 calls b on an optional
 * y1.x1_2. Kind 1 hands a dismiss action for a FollowingViewModel to Hw.g_2.c. Kind 2 wraps the
 * payout view model's country-picker results in a chain of stages, subscribes an observer and
 * returns it. Any other kind builds a new wrapper object around a ManageActivityAction for a
 * ManageActivity.
 */
package app.ixretix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import com.stripe.android.paymentelement.embedded.manage.ManageActivity;

import Ku.G_2;
import Ku.t_2;

import app.actions.AddressNavigationLambda;
import app.actions.ManageActivityAction;
import app.callback.StringCallback;
import app.country.CountryCodeMapper;
import account.following.DismissSpotifyConnectAction;
import app.following.FollowingViewModel;
import app.sell.payout.BooleanPredicateAdapter;
import app.sell.payout.ConversationStartHandler;
import app.sell.payout.ConversationStartHandlerAdapter;
import app.sell.payout.PayoutDetailsViewModel;
import app.sell.payout.ResultMapperAdapter;

public final class ManageLoadAction implements Function0 {
    private final int kind;
    private final Object target;

    public ManageLoadAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                y1.x1_2 controller = (y1.x1_2) this.target;
                // A null target is allowed and simply skips the call.
                if (controller != null) {
                    controller.b();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FollowingViewModel followingViewModel = (FollowingViewModel) this.target;
                // Uses the view model's own scope and the dispatcher from its dispatchers field,
                // with null and the literal 2 as the remaining arguments; the dismiss action is
                // built with the view model and null.
                Hw.g_2.c(
                    ViewModelKt.getViewModelScope(followingViewModel),
                    followingViewModel.dispatchers.dispatcher,
                    null,
                    new DismissSpotifyConnectAction(followingViewModel, null),
                    2
                );
                return Unit.INSTANCE;
            }
            case 2: {
                PayoutDetailsViewModel payoutDetailsViewModel = (PayoutDetailsViewModel) this.target;
                // Results are looked up under the key "country_picker" each time this branch runs.
                G_2 countryPickerResults = payoutDetailsViewModel.dialogEventBus.get("country_picker");
                StringCallback filterCallback = new StringCallback(1);
                BooleanPredicateAdapter filterPredicate = new BooleanPredicateAdapter(filterCallback);
                Ku.k_2 filtered = new Ku.k_2<>(countryPickerResults, filterPredicate);
                CountryCodeMapper mapper = new CountryCodeMapper(1);
                ResultMapperAdapter mapFunction = new ResultMapperAdapter(mapper);
                t_2 mapped = new t_2<>(filtered, mapFunction);
                // The bound method reference captures this one AddressNavigationLambda, built with
                // the view model and kind 1.
                Bu.d_2 onResult = (new AddressNavigationLambda(payoutDetailsViewModel, 1))::invoke;
                Ku.i_2 withSideEffect = new Ku.i_2<>(mapped, onResult);
                // Each stage wraps the previous one in turn, first with the StringCallback
                // predicate, then the CountryCodeMapper mapper, then the AddressNavigationLambda
                // reference, and finally this handler, built with kind 0.
                ConversationStartHandler handler = new ConversationStartHandler(payoutDetailsViewModel, 0);
                ConversationStartHandlerAdapter handlerAdapter = new ConversationStartHandlerAdapter(handler);
                xu.i_2 source = new t_2<>(withSideEffect, handlerAdapter);
                Fu.i_2 observer = new Fu.i_2<>(Du.a_2.d, Du.a_2.e);
                // The observer is built from Du.a_2.d and Du.a_2.e, attached to the outermost
                // stage and then returned, so the caller holds it after subscription.
                source.c(observer);
                return observer;
            }
            default: {
                ManageActivity manageActivity = (ManageActivity) this.target;
                int i = ManageActivity.g_4;
                // Builds a new object on each call around a ManageActivityAction of kind 2 for the
                // activity; nothing is called on the activity here.
                return new com.stripe.android.paymentelement.embedded.manage.k_2.a_2(
                    new ManageActivityAction(manageActivity, 2));
            }
        }
    }
}
