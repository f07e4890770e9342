/*
 * Writes the EventConnection fragment held by an artist's events field. Every field is delegated
 * to the fragment's own marshaller through writeFragment on the enclosing writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GetArtistInfo$EventsFragmentsMarshaller implements ResponseFieldMarshaller {

  public final GetArtistInfo.Events.Fragments fragments;

  public GetArtistInfo$EventsFragmentsMarshaller(GetArtistInfo.Events.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeFragment(fragments.eventConnection.marshaller());
  }
}
