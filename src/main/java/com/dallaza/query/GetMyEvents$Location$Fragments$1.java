/*
 * Passes the marshaller of the locationFields fragment to writer.writeFragment, so that fragment
 * writes its own fields for the enclosing Location.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$Location$Fragments$1 implements l {
    public final GetMyEvents.Location.Fragments this$0;

    public GetMyEvents$Location$Fragments$1(GetMyEvents.Location.Fragments fragments) {
        this$0 = fragments;
    }

    @Override
    public void marshal(n writer) {
      writer.writeFragment(this$0.locationFields.marshaller());
    }
}
