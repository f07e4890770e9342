/*
 * Writes a GetMyEvents.Seating as its __typename, followed by the fields carried by its fragments.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$Seating$1 implements l {
    public final GetMyEvents.Seating this$0;

    public GetMyEvents$Seating$1(GetMyEvents.Seating seating) {
        this$0 = seating;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.Seating.responseFields[0], this$0.__typename);
      // GetMyEvents$Seating$Fragments$1 runs on the same writer, so the fragment fields are
      // written at this level next to __typename.
      new GetMyEvents$Seating$Fragments$1(this$0.fragments).marshal(writer);
    }
}
