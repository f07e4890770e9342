package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseWriter;

import java.util.List;

public class TicketsEdgesWriter implements ResponseWriter.ListWriter {
  public final TicketsMarshaller outer;

  public TicketsEdgesWriter(TicketsMarshaller outer) {
    this.outer = outer;
  }

  /**
   * Items are cast to Edge2 unchecked; each element gets its own marshaller, in list order.
   */
  @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    for (GetMyEvents.Edge2 $item : (List<GetMyEvents.Edge2>) items) {
      listItemWriter.writeObject(new Edge2Marshaller($item));
    }
  }
}
