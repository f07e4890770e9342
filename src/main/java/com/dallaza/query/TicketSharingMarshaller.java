package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class TicketSharingMarshaller implements ResponseFieldMarshaller {
  public final GetMyEvents.TicketSharing outer;

  public TicketSharingMarshaller(GetMyEvents.TicketSharing outer) {
    this.outer = outer;
  }

  /**
   * Status is written as its raw string value. An absent acceptedBy or sharedBy is written as null
   * rather than as an empty object.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(GetMyEvents.TicketSharing.$responseFields[0], outer.typename);
    writer.writeString(GetMyEvents.TicketSharing.$responseFields[1], outer.status.rawValue());
    writer.writeObject(GetMyEvents.TicketSharing.$responseFields[2], outer.acceptedBy.isPresent() ? new AcceptedByMarshaller(outer.acceptedBy.get()) : null);
    writer.writeObject(GetMyEvents.TicketSharing.$responseFields[3], outer.sharedBy.isPresent() ? new SharedByMarshaller(outer.sharedBy.get()) : null);
  }
}
