/*
 * Adapts a Boolean callback into one that passes on a stored option's payment method.
 */
package app.autobuy;

import kotlin.jvm.functions.Function1;

import app.payment.setup.AutoBuyPaymentMethod;
import app.payment.setup.AutoBuyPaymentMethodOption;

public final class ProxyCallback implements Function1 {

    public final Function1 callback;
    public final AutoBuyPaymentMethodOption holder;

    public ProxyCallback(final Function1 callback,
                          final AutoBuyPaymentMethodOption holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object selection) {
        ((Boolean) selection).booleanValue();
        AutoBuyPaymentMethod method = holder.name;
        callback.invoke(method);
        return Wu.D_2.a;
    }
}
