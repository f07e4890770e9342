/*
 * Writes the six fields of a similar artist's node in the index order of
 * GetArtistInfo.Node1.responseFields. Each value is paired with the descriptor at the same index
 * that Node1.Mapper reads from.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GetArtistInfo$EdgeNodeMarshaller implements ResponseFieldMarshaller {

  public final GetArtistInfo.Node1 node;

  public GetArtistInfo$EdgeNodeMarshaller(GetArtistInfo.Node1 node) {
    this.node = node;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetArtistInfo.Node1.responseFields[0], node.$typename);
    // id is declared as the ID custom type, so it needs the CustomTypeField cast and writeCustom
    // instead of a plain string write.
    writer.writeCustom((ResponseField.CustomTypeField) GetArtistInfo.Node1.responseFields[1], node.id);
    writer.writeString(GetArtistInfo.Node1.responseFields[2], node.name);
    // An absent avatar is written as null, which fits its nullable descriptor.
    writer.writeString(GetArtistInfo.Node1.responseFields[3], node.avatar.isPresent() ? node.avatar.get() : null);
    writer.writeBoolean(GetArtistInfo.Node1.responseFields[4], node.isFollowedByViewer);
    writer.writeInt(GetArtistInfo.Node1.responseFields[5], node.numberOfUpcomingEvents);
  }
}
