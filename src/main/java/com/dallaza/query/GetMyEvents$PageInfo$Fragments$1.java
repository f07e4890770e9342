/*
 * Passes the pageInfo fragment's own marshaller to writer.writeFragment, which writes that
 * fragment's fields for the enclosing PageInfo.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$PageInfo$Fragments$1 implements l {
    public final GetMyEvents.PageInfo.Fragments this$0;

    public GetMyEvents$PageInfo$Fragments$1(GetMyEvents.PageInfo.Fragments fragments) {
        this$0 = fragments;
    }

    @Override
    public void marshal(n writer) {
      writer.writeFragment(this$0.pageInfo.marshaller());
    }
}
