/*
 * Writes a GetMyEvents.Edge2 as its __typename followed by its node.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$Edge2$1 implements l {
    public final GetMyEvents.Edge2 this$0;

    public GetMyEvents$Edge2$1(GetMyEvents.Edge2 edge) {
        this$0 = edge;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.Edge2.responseFields[0], this$0.__typename);
      // A present node is wrapped in GetMyEvents$Node2$1 and written as a nested object; an absent
      // node is written as null.
      writer.writeObject(GetMyEvents.Edge2.responseFields[1], this$0.node.isPresent() ? new GetMyEvents$Node2$1(this$0.node.get()) : null);
    }
}
