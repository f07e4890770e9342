/*
 * Chooses between two no-argument actions by kind. Kind 0 passes a new EventCreatedEffect for an
 * AddPaymentMethodViewModel to Hw.g_2.c, along with n0_2.a of that view model and its background
 * dispatcher. Any other kind asks the event content callbacks to open the BuyingSellingBlocked
 * article.
 */
package app.notifications.ui;

import Wu.D_2;

import androidx.lifecycle.n0_2;

import app.eventrouter.EventContentCallbacks;

import app.support.EventState;

/** Backs several no-argument callbacks; {@code kind} selects which one runs. */
public final class BuyingBlockedThunk implements lv.a_2 {
    public final int kind;
    public final Object target;

    public BuyingBlockedThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                AddPaymentMethodViewModel notification = (AddPaymentMethodViewModel) this.target;
                // A fresh EventCreatedEffect is built on each invocation, with null as its second
                // constructor argument.
                Hw.g_2.c(n0_2.a(notification), notification.dispatchers.background, null, new EventCreatedEffect(notification, null), 2);
                break;
            default:
                ((EventContentCallbacks) this.target).onOpenIntercomArticle.invoke(EventState.Article.BuyingSellingBlocked);
                break;
        }
        return D_2.a;
    }
}
