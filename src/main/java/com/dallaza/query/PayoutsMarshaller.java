/*
 * Writes one payouts page: __typename, then the edges list through PayoutsEdgesWriter, then the
 * required pageInfo object.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PayoutsMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.Payouts payouts;

    public PayoutsMarshaller(GetUserPayouts.Payouts payouts) {
        this.payouts = payouts;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserPayouts.Payouts.FIELDS[0], payouts.typename);
        // Absent edges are passed as a null list. A present list, even an empty one, is handed to
        // PayoutsEdgesWriter to write each edge.
        writer.writeList(GetUserPayouts.Payouts.FIELDS[1], payouts.edges.isPresent() ? payouts.edges.get() : null,
                new PayoutsEdgesWriter(this));
        writer.writeObject(GetUserPayouts.Payouts.FIELDS[2], new PageInfoMarshaller(payouts.pageInfo));
    }
}
