/*
 * Writes each item of a tickets edge list as a nested object through Edge2Marshaller. The raw list
 * is cast, so every item must be an Edge2.
 */
package com.dallaza.query;

import g.d.a.i.j.n;

import java.util.List;

public class TicketsEdgesWriter implements n.b {
  public final TicketsMarshaller outer;

  public TicketsEdgesWriter(TicketsMarshaller outer) {
    this.outer = outer;
  }

  @Override public void write(List items, n.a listItemWriter) {
    for (GetMyEvents.Edge2 $item : (List<GetMyEvents.Edge2>) items) {
      listItemWriter.writeObject(new Edge2Marshaller($item));
    }
  }
}
