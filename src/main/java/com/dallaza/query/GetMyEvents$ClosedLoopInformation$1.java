package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class GetMyEvents$ClosedLoopInformation$1 implements ResponseFieldMarshaller {
    public final GetMyEvents.ClosedLoopInformation this$0;

    public GetMyEvents$ClosedLoopInformation$1(GetMyEvents.ClosedLoopInformation information) {
        this$0 = information;
    }

    @Override
    public void marshal(ResponseWriter writer) {
      writer.writeString(GetMyEvents.ClosedLoopInformation.responseFields[0], this$0.__typename);
      // The enum goes out as its rawValue string; ticketProviderName has no presence check, so
      // null throws here.
      writer.writeString(GetMyEvents.ClosedLoopInformation.responseFields[1], this$0.ticketProviderName.rawValue());
    }
}
