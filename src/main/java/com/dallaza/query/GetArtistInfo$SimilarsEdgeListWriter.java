/*
 * Acts as the ListWriter for a similars edges list. It casts the raw list to GetArtistInfo.Edge
 * elements and writes each one, in list order, as an object through GetArtistInfo$EdgeMarshaller.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class GetArtistInfo$SimilarsEdgeListWriter implements ResponseWriter.ListWriter {

  public final GetArtistInfo$SimilarsMarshaller similarsMarshaller;

  public GetArtistInfo$SimilarsEdgeListWriter(
      GetArtistInfo$SimilarsMarshaller similarsMarshaller) {
    this.similarsMarshaller = similarsMarshaller;
  }

  @Override
  public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
    for (final GetArtistInfo.Edge edge : (List<GetArtistInfo.Edge>) list) {
      listItemWriter.writeObject(new GetArtistInfo$EdgeMarshaller(edge));
    }
  }
}
