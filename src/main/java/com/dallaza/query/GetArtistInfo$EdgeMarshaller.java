/*
 * Writes one similar-artist edge through a ResponseWriter: its __typename, then its node as a
 * nested object through GetArtistInfo$EdgeNodeMarshaller, or null when the edge has no node.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GetArtistInfo$EdgeMarshaller implements ResponseFieldMarshaller {

  public final GetArtistInfo.Edge edge;

  public GetArtistInfo$EdgeMarshaller(GetArtistInfo.Edge edge) {
    this.edge = edge;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetArtistInfo.Edge.responseFields[0], edge.$typename);
    writer.writeObject(GetArtistInfo.Edge.responseFields[1], edge.node.isPresent() ? new GetArtistInfo$EdgeNodeMarshaller(edge.node.get()) : null);
  }
}
