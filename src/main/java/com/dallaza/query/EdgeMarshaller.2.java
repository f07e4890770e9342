/*
 * Writes one payouts Edge: its __typename, then its node as a nested object through
 * NodeMarshaller.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EdgeMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.Edge edge;

    public EdgeMarshaller(GetUserPayouts.Edge edge) {
        this.edge = edge;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserPayouts.Edge.FIELDS[0], edge.typename);
        // An absent node is written as a null object; a present one gets a fresh NodeMarshaller.
        writer.writeObject(GetUserPayouts.Edge.FIELDS[1], edge.node.isPresent() ? new NodeMarshaller(edge.node.get()) : null);
    }
}
