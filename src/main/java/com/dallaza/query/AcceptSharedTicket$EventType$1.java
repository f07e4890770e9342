package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

/**
 * Marshaller for EventType, following EventType.fields order.
 */
public class AcceptSharedTicket$EventType$1 implements ResponseFieldMarshaller {
    public final AcceptSharedTicket.EventType eventType;

    public AcceptSharedTicket$EventType$1(AcceptSharedTicket.EventType eventType) {
        this.eventType = eventType;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(AcceptSharedTicket.EventType.fields[0], this.eventType.typename);
        // event is non-null by construction, so there is no null branch here.
        writer.writeObject(AcceptSharedTicket.EventType.fields[1], new AcceptSharedTicket$Event$1(this.eventType.event));
    }
}
