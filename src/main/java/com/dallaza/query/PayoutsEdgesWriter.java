/*
 * Writes the payouts edges list item by item, giving each Edge its own EdgeMarshaller.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class PayoutsEdgesWriter implements ResponseWriter.ListWriter {
    public final PayoutsMarshaller payoutsMarshaller;

    public PayoutsEdgesWriter(PayoutsMarshaller payoutsMarshaller) {
        this.payoutsMarshaller = payoutsMarshaller;
    }

    @Override
    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        // The raw list is cast to Edge elements. PayoutsMarshaller passes Payouts.edges here, and
        // list order is preserved.
        for (GetUserPayouts.Edge item : (List<GetUserPayouts.Edge>) items) {
            listItemWriter.writeObject(new EdgeMarshaller(item));
        }
    }
}
