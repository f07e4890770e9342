/*
 * Writes a GetMyEvents.PageInfo as its __typename, followed by the fields carried by its
 * fragments.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$PageInfo$1 implements l {
    public final GetMyEvents.PageInfo this$0;

    public GetMyEvents$PageInfo$1(GetMyEvents.PageInfo info) {
        this$0 = info;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.PageInfo.responseFields[0], this$0.__typename);
      // The fragments marshaller runs on the same writer directly, so its fields land beside
      // __typename rather than nested under a field.
      new GetMyEvents$PageInfo$Fragments$1(this$0.fragments).marshal(writer);
    }
}
