/*
 * Writes a similars connection: first __typename, then the edges list. An absent list is passed as
 * null; otherwise GetArtistInfo$SimilarsEdgeListWriter writes each edge as an object.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GetArtistInfo$SimilarsMarshaller implements ResponseFieldMarshaller {

  public final GetArtistInfo.Similars similars;

  public GetArtistInfo$SimilarsMarshaller(GetArtistInfo.Similars similars) {
    this.similars = similars;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetArtistInfo.Similars.responseFields[0], similars.$typename);
    writer.writeList(GetArtistInfo.Similars.responseFields[1], similars.edges.isPresent() ? similars.edges.get() : null, new GetArtistInfo$SimilarsEdgeListWriter(this));
  }
}
