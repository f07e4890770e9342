/*
 * Two actions picked by kind. Kind 0 runs one callback and then another. Any other kind records a
 * "Product Added" checkout event for a listing's selected tickets and then hands the buy request
 * to BuySelectedTicketsContinuation on the view model's main dispatcher. The tracking properties
 * come from the ListingModel's listing, its listingState details and the selected ticket ids in
 * its state, so that state must be populated before invoke.
 */
package app.checkout;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.core.model.Cart;
import com.dallaza.android.core.model.SaleListing;
import com.dallaza.android.core.model.checkout.PaymentMethod;
import com.dallaza.android.core.model.event.Money;
import com.dallaza.android.tracking.source.CheckoutEvents;

import app.listing.compose.BuySelectedTicketsContinuation;
import app.listing.compose.ListingViewModel;
import app.ticket.listing2.ListingDetails;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import listing.ListingModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class MultiAction2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiAction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 expects two Function0 values; the first runs before the second, so
                    // the second sees whatever the first changed.
                    Function0 action = (Function0) this.first;
                    Function0 trackingAction = (Function0) this.second;
                    action.invoke();
                    trackingAction.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ListingViewModel viewModel = (ListingViewModel) this.first;
                    ListingViewModel.Action.Data data = (ListingViewModel.Action.Data) this.second;
                    ListingModel listingModel = viewModel.listingRepository;
                    SaleListing saleListing = listingModel.getListing();
                    Kw.v0_2 listingState = listingModel.listingState;
                    ListingDetails listingDetails = (ListingDetails) listingState.getValue();
                    Cart cart;
                    // Null details only leave cart null here; the later reads of listingState
                    // throw instead.
                    if (listingDetails != null) {
                        cart = listingDetails.cart;
                    } else {
                        cart = null;
                    }
                    // totalPrice is called with the argument 1; its cents become the price
                    // property and are multiplied by the selected ticket count below.
                    Money totalPrice = saleListing.sellerPricing.totalPrice(1);
                    CheckoutEvents checkoutEvents = viewModel.orwellRepository.checkoutEvents;
                    String listingId = saleListing.id.extractUUID();
                    ListingDetails eventDetails = (ListingDetails) listingState.getValue();
                    // listingState is read again rather than reusing listingDetails, and a null
                    // value throws IllegalStateException, so no event is sent without populated
                    // details.
                    if (eventDetails == null) {
                        throw new IllegalStateException("Model not populated");
                    }
                    String eventId = eventDetails.eventId.extractUUID();
                    ListingDetails nameDetails = (ListingDetails) listingState.getValue();
                    if (nameDetails == null) {
                        throw new IllegalStateException("Model not populated");
                    }
                    String eventName = nameDetails.eventName;
                    String eventTypeId = saleListing.eventTypeId.extractUUID();
                    String eventTypeName = saleListing.eventTypeName;
                    int amountCents = totalPrice.getAmountCents();
                    Integer price = amountCents;
                    // quantity is the size of the selected ticket id collection in the model
                    // state, not a value taken from data.
                    int quantity = ((ListingModel.ListingModelState) listingModel.state.getValue()).selectedTicketIDs.size();
                    Integer quantityValue = quantity;
                    String code = totalPrice.getCurrency().getCode();
                    PaymentMethod paymentMethod;
                    String paymentMethodName;
                    if (cart != null && (paymentMethod = cart.getPaymentMethod()) != null) {
                        paymentMethodName = paymentMethod.getName();
                    } else {
                        paymentMethodName = null;
                    }
                    // hasPaymentMethodSet is true only when the details hold a cart, the cart has
                    // a payment method, and that method's name is non-null.
                    Boolean hasPaymentMethodSet = paymentMethodName != null;
                    String eventTypeSlug = saleListing.eventTypeSlug;
                    Object[] formatArgs = new Object[2];
                    // The product is computed in long, so quantity times cents cannot overflow int
                    // before it is split into whole units and remainder.
                    long totalCents = (long) quantity * amountCents;
                    long centsPerUnit = 100;
                    formatArgs[0] = totalCents / centsPerUnit;
                    formatArgs[1] = totalCents % centsPerUnit;
                    // %02d pads the remainder to two digits: 3 tickets at 1205 cents give 3615,
                    // split into 36 and 15, which formats as "36.15"; 2 tickets at 1000 cents give
                    // "20.00".
                    String value = String.format("%d.%02d", Arrays.copyOf(formatArgs, 2));
                    List items;
                    // When eventId is non-null, items is built from the event id and the pair
                    // google_business_vertical to custom; otherwise items is null.
                    if (eventId != null) {
                        items = Cv.p_2.d(Xu.K_2.g(new Pair<>("id", eventId),
                                new Pair<>("google_business_vertical", "custom")));
                    } else {
                        items = null;
                    }
                    Map properties = Xu.K_2.g(new Pair<>("listingId", listingId), new Pair<>("eventId", eventId),
                            new Pair<>("eventName", eventName), new Pair<>("eventTypeId", eventTypeId),
                            new Pair<>("eventTypeName", eventTypeName), new Pair<>("crossSellProduct", null),
                            new Pair<>("price", price), new Pair<>("quantity", quantityValue),
                            new Pair<>("currency", code), new Pair<>("value", value), new Pair<>("items", items),
                            new Pair<>("hasPaymentMethodSet", hasPaymentMethodSet),
                            new Pair<>("eventTypeSlug", eventTypeSlug));
                    // Tracking runs first; if the tracker call throws, the purchase continuation
                    // below is never started.
                    checkoutEvents.tracker.invoke(Cv.p_2.d("rudder_event"), "Product Added", properties);
                    // The buy step gets the view model and the Action.Data passed as second, on
                    // the dispatcherProvider's main dispatcher.
                    Hw.g_2.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.main, null,
                            new BuySelectedTicketsContinuation(viewModel, data, null), 2);
                    return Unit.INSTANCE;
                }
        }
    }
}
