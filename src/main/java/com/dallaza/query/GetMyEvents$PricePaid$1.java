/*
 * Writes a GetMyEvents.PricePaid as its __typename, followed by the fields carried by its
 * fragments.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$PricePaid$1 implements l {
    public final GetMyEvents.PricePaid this$0;

    public GetMyEvents$PricePaid$1(GetMyEvents.PricePaid paid) {
        this$0 = paid;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.PricePaid.responseFields[0], this$0.__typename);
      // Calling the fragments marshaller on the same writer puts the money fields beside
      // __typename instead of under a nested field.
      new GetMyEvents$PricePaid$Fragments$1(this$0.fragments).marshal(writer);
    }
}
