/*
 * Writes one GetListing.Edge. It writes __typename, then the optional node as a nested object
 * through NodeMarshaller.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EdgeMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Edge edge;

  public EdgeMarshaller(GetListing.Edge edge) {
    this.edge = edge;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.Edge.responseFields[0], edge.__typename);

    // When node is absent, a null marshaller is passed instead, so no NodeMarshaller is built for
    // that edge.
    writer.writeObject(GetListing.Edge.responseFields[1], edge.node.isPresent() ? new NodeMarshaller(edge.node.get()) : null);
  }
}
