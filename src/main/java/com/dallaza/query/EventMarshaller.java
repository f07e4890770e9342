/*
 * Serializes a GetListing.Event. It writes __typename first, then writes the event's fragment
 * fields through EventFragmentsMarshaller into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EventMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Event event;

  public EventMarshaller(GetListing.Event event) {
    this.event = event;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.Event.responseFields[0], event.__typename);

    // Running the fragment marshaller directly keeps its fields at the event's level instead of
    // nesting them.
    new EventFragmentsMarshaller(event.fragments).marshal(writer);
  }
}
