/*
 * Writes one genre as __typename, id and name, in the index order of
 * GetArtistInfo.Genre.responseFields. The id goes through writeCustom because its descriptor is
 * the ID custom type.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GetArtistInfo$GenreMarshaller implements ResponseFieldMarshaller {

  public final GetArtistInfo.Genre genre;

  public GetArtistInfo$GenreMarshaller(GetArtistInfo.Genre genre) {
    this.genre = genre;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetArtistInfo.Genre.responseFields[0], genre.$typename);
    writer.writeCustom((ResponseField.CustomTypeField) GetArtistInfo.Genre.responseFields[1], genre.id);
    writer.writeString(GetArtistInfo.Genre.responseFields[2], genre.name);
  }
}
