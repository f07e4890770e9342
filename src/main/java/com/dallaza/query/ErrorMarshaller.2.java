package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class ErrorMarshaller implements ResponseFieldMarshaller {

    private final StopSharingTicket.Error error;

    public ErrorMarshaller(StopSharingTicket.Error error) {
        this.error = error;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(StopSharingTicket.Error.FIELDS[0], error.typename);
        // Same field order as Error.Mapper. An absent message is written as null.
        writer.writeString(StopSharingTicket.Error.FIELDS[1], error.message.isPresent() ? error.message.get() : null);
    }
}
