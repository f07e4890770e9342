/*
 * Writes an artist's events connection: __typename first, then the fragment fields on the same
 * writer rather than as a nested object, so they sit beside __typename just as Events.Mapper reads
 * them.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GetArtistInfo$EventsMarshaller implements ResponseFieldMarshaller {

  public final GetArtistInfo.Events events;

  public GetArtistInfo$EventsMarshaller(GetArtistInfo.Events events) {
    this.events = events;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetArtistInfo.Events.responseFields[0], events.$typename);
    new GetArtistInfo$EventsFragmentsMarshaller(events.fragments).marshal(writer);
  }
}
