/*
 * Writes the top-level GetMyEvents.MyEvents result: first __typename, then pageInfo as a nested
 * object. The edges list comes last, and GetMyEvents$MyEvents$1$1 writes each of its elements.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$MyEvents$1 implements l {
    public final GetMyEvents.MyEvents this$0;

    public GetMyEvents$MyEvents$1(GetMyEvents.MyEvents events) {
        this$0 = events;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.MyEvents.responseFields[0], this$0.__typename);
      // pageInfo is wrapped without a presence check, unlike edges on the next line.
      writer.writeObject(GetMyEvents.MyEvents.responseFields[1], new GetMyEvents$PageInfo$1(this$0.pageInfo));
      // The edges list is passed on when present and null when absent. The new
      // GetMyEvents$MyEvents$1$1 writes the elements.
      writer.writeList(GetMyEvents.MyEvents.responseFields[2], this$0.edges.isPresent() ? this$0.edges.get() : null, new GetMyEvents$MyEvents$1$1(this));
    }
}
