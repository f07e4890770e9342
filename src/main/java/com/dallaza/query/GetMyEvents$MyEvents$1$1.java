/*
 * Writes the elements of a MyEvents edges list to the item writer, turning each Edge into a
 * GetMyEvents$Edge$1.
 */
package com.dallaza.query;

import g.d.a.i.j.n;

import java.util.List;

public class GetMyEvents$MyEvents$1$1 implements n.b {
    public final GetMyEvents$MyEvents$1 this$1;

    public GetMyEvents$MyEvents$1$1(GetMyEvents$MyEvents$1 marshaller) {
        this$1 = marshaller;
    }

    @Override
    public void write(List list, n.a listItemWriter) {
      // The raw list is cast unchecked, so an element that is not an Edge fails with
      // ClassCastException; items are written in list order.
      for (GetMyEvents.Edge edge : (List<GetMyEvents.Edge>) list) {
        listItemWriter.writeObject(new GetMyEvents$Edge$1(edge));
      }
    }
}
