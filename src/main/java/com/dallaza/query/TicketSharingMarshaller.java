/*
 * Writes a GetMyEvents ticket share. It writes __typename, then status as its raw string value,
 * which requires a non-null status. It then writes acceptedBy and sharedBy as nested objects
 * through their own marshallers, each null when absent.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class TicketSharingMarshaller implements l {
  public final GetMyEvents.TicketSharing outer;

  public TicketSharingMarshaller(GetMyEvents.TicketSharing outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeString(GetMyEvents.TicketSharing.$responseFields[0], outer.typename);
    writer.writeString(GetMyEvents.TicketSharing.$responseFields[1], outer.status.rawValue());
    writer.writeObject(GetMyEvents.TicketSharing.$responseFields[2], outer.acceptedBy.isPresent() ? new AcceptedByMarshaller(outer.acceptedBy.get()) : null);
    writer.writeObject(GetMyEvents.TicketSharing.$responseFields[3], outer.sharedBy.isPresent() ? new SharedByMarshaller(outer.sharedBy.get()) : null);
  }
}
