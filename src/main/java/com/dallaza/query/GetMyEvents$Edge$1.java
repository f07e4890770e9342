/*
 * Writes a GetMyEvents.Edge as its __typename followed by its node.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$Edge$1 implements l {
    public final GetMyEvents.Edge this$0;

    public GetMyEvents$Edge$1(GetMyEvents.Edge edge) {
        this$0 = edge;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.Edge.responseFields[0], this$0.__typename);
      // A present node is wrapped in GetMyEvents$Node$1 so its fields are written as a nested
      // object; an absent node is written as null.
      writer.writeObject(GetMyEvents.Edge.responseFields[1], this$0.node.isPresent() ? new GetMyEvents$Node$1(this$0.node.get()) : null);
    }
}
