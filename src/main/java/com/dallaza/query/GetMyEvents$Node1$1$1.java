/*
 * Writes the elements of a Node1 neededPersonalizationFields list, one
 * GetMyEvents$NeededPersonalizationField$1 per element, in list order.
 */
package com.dallaza.query;

import g.d.a.i.j.n;

import java.util.List;

public class GetMyEvents$Node1$1$1 implements n.b {
    public final GetMyEvents$Node1$1 this$1;

    public GetMyEvents$Node1$1$1(GetMyEvents$Node1$1 marshaller) {
        this$1 = marshaller;
    }

    @Override
    public void write(List list, n.a listItemWriter) {
      // The unchecked cast means a list element of any other type fails with ClassCastException.
      for (GetMyEvents.NeededPersonalizationField field : (List<GetMyEvents.NeededPersonalizationField>) list) {
        listItemWriter.writeObject(new GetMyEvents$NeededPersonalizationField$1(field));
      }
    }
}
