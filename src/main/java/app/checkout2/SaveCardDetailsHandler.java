/*
 * Reacts to the save-card-details checkbox by storing the new checked value in valueState and then
 * sending an analytics event through the view model's checkout events tracker. The event goes to
 * the "rudder_event" target under the name "Save Credit Card Details Clicked", with a one-entry
 * map whose "value" key holds the checked value.
 */
package app.checkout2;

import java.util.Map;

import runtime.ValueState;

import com.dallaza.android.tracking.source.CheckoutEvents;

import kotlin.jvm.functions.Function1;

import analytics.EventTargets;

import util.MapUtils;

import lang.ValuePair;

import lang.UnitValue;

public final class SaveCardDetailsHandler implements Function1 {

    public final ValueState valueState;
    public final PaymentCardViewModel presenter;

    public SaveCardDetailsHandler(ValueState valueState, PaymentCardViewModel presenter) {
        this.valueState = valueState;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isChecked = ((Boolean) obj).booleanValue();
        this.valueState.setValue(Boolean.valueOf(isChecked));
        CheckoutEvents events = this.presenter.tracking.checkoutEvents;
        Map map = MapUtils.mapOf(new ValuePair<>("value", Boolean.valueOf(isChecked)));
        events.tracker.invoke(EventTargets.of("rudder_event"), "Save Credit Card Details Clicked", map);
        return UnitValue.INSTANCE;
    }
}
