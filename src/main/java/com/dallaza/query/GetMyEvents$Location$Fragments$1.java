package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class GetMyEvents$Location$Fragments$1 implements ResponseFieldMarshaller {
    public final GetMyEvents.Location.Fragments this$0;

    public GetMyEvents$Location$Fragments$1(GetMyEvents.Location.Fragments fragments) {
        this$0 = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
      // Delegates to the locationFields marshaller; writeFragment takes no responseFields index.
      writer.writeFragment(this$0.locationFields.marshaller());
    }
}
