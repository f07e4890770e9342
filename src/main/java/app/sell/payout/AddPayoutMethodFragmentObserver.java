/*
 * A one-argument callback holding an AddPayoutMethodFragment. It passes a FunctionReferenceAdapter
 * bound to that fragment with tag 1 to Event2.consume, then returns D_2.a.
 */
package app.sell.payout;

import adapters.FunctionReferenceAdapter;

import app.support.Event2;

import Wu.D_2;

import com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment;

import kotlin.jvm.functions.Function1;

import tv.l;

public final class AddPayoutMethodFragmentObserver implements Function1 {
    public final AddPayoutMethodFragment fragment;

    public AddPayoutMethodFragmentObserver(AddPayoutMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an Event2, or this cast throws ClassCastException.
        Event2 event = (Event2) o;
        l<Object>[] delegatedProperties = AddPayoutMethodFragment.$$delegatedProperties;
        event.consume(new FunctionReferenceAdapter(fragment, 1));
        return D_2.a;
    }
}
