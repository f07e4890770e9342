/*
 * Passes the money fragment's own marshaller to writer.writeFragment, so that fragment writes its
 * fields for the enclosing PricePaid.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$PricePaid$Fragments$1 implements l {
    public final GetMyEvents.PricePaid.Fragments this$0;

    public GetMyEvents$PricePaid$Fragments$1(GetMyEvents.PricePaid.Fragments fragments) {
        this$0 = fragments;
    }

    @Override
    public void marshal(n writer) {
      writer.writeFragment(this$0.money.marshaller());
    }
}
