/*
 * Writes the nearby result: __typename, then the EventConnection fragment fields written into the
 * same object through GetArtistInfo$NearbyFragmentsMarshaller, which reverses how Nearby.Mapper
 * reads both from one reader.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GetArtistInfo$NearbyMarshaller implements ResponseFieldMarshaller {

  public final GetArtistInfo.Nearby nearby;

  public GetArtistInfo$NearbyMarshaller(GetArtistInfo.Nearby nearby) {
    this.nearby = nearby;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetArtistInfo.Nearby.responseFields[0], nearby.$typename);
    new GetArtistInfo$NearbyFragmentsMarshaller(nearby.fragments).marshal(writer);
  }
}
