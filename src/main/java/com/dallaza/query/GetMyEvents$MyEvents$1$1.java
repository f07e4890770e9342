package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseWriter;

import java.util.List;

public class GetMyEvents$MyEvents$1$1 implements ResponseWriter.ListWriter {
    public final GetMyEvents$MyEvents$1 this$1;

    public GetMyEvents$MyEvents$1$1(GetMyEvents$MyEvents$1 marshaller) {
        this$1 = marshaller;
    }

    @Override
    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
      // Every element must be an Edge or the cast throws ClassCastException; edges are written in
      // list order.
      for (GetMyEvents.Edge edge : (List<GetMyEvents.Edge>) list) {
        listItemWriter.writeObject(new GetMyEvents$Edge$1(edge));
      }
    }
}
