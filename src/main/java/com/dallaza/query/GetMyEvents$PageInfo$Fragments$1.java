package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class GetMyEvents$PageInfo$Fragments$1 implements ResponseFieldMarshaller {
    public final GetMyEvents.PageInfo.Fragments this$0;

    public GetMyEvents$PageInfo$Fragments$1(GetMyEvents.PageInfo.Fragments fragments) {
        this$0 = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
      // Delegates to the pageInfo fragment's marshaller; writeFragment takes no responseFields
      // index.
      writer.writeFragment(this$0.pageInfo.marshaller());
    }
}
