/*
 * Writes one GetListing.Node as reached from an edge. It writes __typename, a custom-scalar id,
 * optional seating nested through SeatingMarshaller, and the status as a string.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class NodeMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Node node;

  public NodeMarshaller(GetListing.Node node) {
    this.node = node;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.Node.responseFields[0], node.__typename);
    writer.writeCustom((ResponseField.CustomTypeField) GetListing.Node.responseFields[1], node.id);
    // Seating is optional, so absent seating is written with a null marshaller instead of a
    // SeatingMarshaller.
    writer.writeObject(GetListing.Node.responseFields[2], node.seating.isPresent() ? new SeatingMarshaller(node.seating.get()) : null);
    // status has no presence check and is written as the string from rawValue(), so it must be
    // non-null or this line throws NullPointerException.
    writer.writeString(GetListing.Node.responseFields[3], node.status.rawValue());
  }
}
