/*
 * Writes an artist's uri object as its __typename and url strings, in the order of
 * GetArtistInfo.Uri.responseFields, which Uri.Mapper also reads.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GetArtistInfo$UriMarshaller implements ResponseFieldMarshaller {

  public final GetArtistInfo.Uri uri;

  public GetArtistInfo$UriMarshaller(GetArtistInfo.Uri uri) {
    this.uri = uri;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetArtistInfo.Uri.responseFields[0], uri.$typename);
    writer.writeString(GetArtistInfo.Uri.responseFields[1], uri.url);
  }
}
