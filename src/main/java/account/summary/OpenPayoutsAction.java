/*
 * Logs the Payouts account option to the tracking sink and then starts PayoutsActivity. Because of
 * this order, the event is sent before the screen is opened.
 */
package account.summary;

import android.content.Context;
import android.content.Intent;

import app.tracking2.TrackingSinks;

import appcontext.ContextHolder;

import com.dallaza.android.feature.payouts.PayoutsActivity;
import com.dallaza.android.tracking.source.Account;

import Wu.D_2;

public final class OpenPayoutsAction implements lv.a_2 {
    public final TrackingSinks $analyticsHolder;
    public final Context $context;
    public final ContextHolder $contextHolder;

    public OpenPayoutsAction(TrackingSinks analyticsHolder, Context context, ContextHolder contextHolder) {
        this.$analyticsHolder = analyticsHolder;
        this.$context = context;
        this.$contextHolder = contextHolder;
    }

    @Override
    public final Object invoke() {
        this.$analyticsHolder.accountSink.log(Account.AccountOption.Payouts);
        int companion = PayoutsActivity.Companion;
        // The Intent is built on the ContextHolder's context, while startActivity is called on
        // $context. These can be two different Context objects.
        Context holderContext = this.$contextHolder.context;
        this.$context.startActivity(new Intent(holderContext, PayoutsActivity.class));
        return D_2.a;
    }
}
