package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class GetMyEvents$Seating$1 implements ResponseFieldMarshaller {
    public final GetMyEvents.Seating this$0;

    public GetMyEvents$Seating$1(GetMyEvents.Seating seating) {
        this$0 = seating;
    }

    @Override
    public void marshal(ResponseWriter writer) {
      writer.writeString(GetMyEvents.Seating.responseFields[0], this$0.__typename);
      // The fragments marshaller writes into the same writer after __typename, with no field of
      // its own.
      new GetMyEvents$Seating$Fragments$1(this$0.fragments).marshal(writer);
    }
}
