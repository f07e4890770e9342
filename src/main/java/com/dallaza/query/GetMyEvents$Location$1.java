/*
 * Writes a GetMyEvents.Location as its __typename, followed by the fields carried by its
 * fragments.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$Location$1 implements l {
    public final GetMyEvents.Location this$0;

    public GetMyEvents$Location$1(GetMyEvents.Location location) {
        this$0 = location;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.Location.responseFields[0], this$0.__typename);
      // The fragments marshaller runs directly on the same writer rather than through writeObject,
      // so its output lands beside __typename, not under a field.
      new GetMyEvents$Location$Fragments$1(this$0.fragments).marshal(writer);
    }
}
