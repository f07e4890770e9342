package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class GetMyEvents$PricePaid$Fragments$1 implements ResponseFieldMarshaller {
    public final GetMyEvents.PricePaid.Fragments this$0;

    public GetMyEvents$PricePaid$Fragments$1(GetMyEvents.PricePaid.Fragments fragments) {
        this$0 = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
      // Delegates to the money fragment's marshaller; writeFragment takes no responseFields index.
      writer.writeFragment(this$0.money.marshaller());
    }
}
