package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class GetMyEvents$PricePaid$1 implements ResponseFieldMarshaller {
    public final GetMyEvents.PricePaid this$0;

    public GetMyEvents$PricePaid$1(GetMyEvents.PricePaid paid) {
        this$0 = paid;
    }

    @Override
    public void marshal(ResponseWriter writer) {
      writer.writeString(GetMyEvents.PricePaid.responseFields[0], this$0.__typename);
      // The money fragment writes into the same writer after __typename, with no field of its own.
      new GetMyEvents$PricePaid$Fragments$1(this$0.fragments).marshal(writer);
    }
}
