/*
 * Writes the EventConnection fragment of the nearby result by handing the fragment's own
 * marshaller to writeFragment on the writer for the enclosing object.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GetArtistInfo$NearbyFragmentsMarshaller implements ResponseFieldMarshaller {

  public final GetArtistInfo.Nearby.Fragments fragments;

  public GetArtistInfo$NearbyFragmentsMarshaller(GetArtistInfo.Nearby.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeFragment(fragments.eventConnection.marshaller());
  }
}
