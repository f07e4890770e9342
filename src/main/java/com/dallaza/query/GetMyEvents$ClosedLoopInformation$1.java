/*
 * Writes a GetMyEvents.ClosedLoopInformation as its __typename and its ticketProviderName, the
 * latter turned into a string with rawValue.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$ClosedLoopInformation$1 implements l {
    public final GetMyEvents.ClosedLoopInformation this$0;

    public GetMyEvents$ClosedLoopInformation$1(GetMyEvents.ClosedLoopInformation information) {
        this$0 = information;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.ClosedLoopInformation.responseFields[0], this$0.__typename);
      // ticketProviderName is read without an isPresent check, so a null value here throws
      // NullPointerException.
      writer.writeString(GetMyEvents.ClosedLoopInformation.responseFields[1], this$0.ticketProviderName.rawValue());
    }
}
