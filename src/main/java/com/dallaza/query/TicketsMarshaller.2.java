/*
 * Writes a GetMyEvents tickets holder: __typename, then edges as a list through
 * TicketsEdgesWriter, or null when the edges holder is empty.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class TicketsMarshaller implements l {
  public final GetMyEvents.Tickets outer;

  public TicketsMarshaller(GetMyEvents.Tickets outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeString(GetMyEvents.Tickets.$responseFields[0], outer.typename);
    writer.writeList(GetMyEvents.Tickets.$responseFields[1], outer.edges.isPresent() ? outer.edges.get() : null, new TicketsEdgesWriter(this));
  }
}
