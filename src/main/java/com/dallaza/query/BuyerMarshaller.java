/*
 * Writes a parsed Buyer back through an Apollo ResponseWriter, emitting __typename, firstname and
 * lastname against Buyer.FIELDS in index order.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class BuyerMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.Buyer buyer;

    public BuyerMarshaller(GetUserPayouts.Buyer buyer) {
        this.buyer = buyer;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserPayouts.Buyer.FIELDS[0], buyer.typename);
        // An absent optional name is unwrapped to null, so the nullable field is still written,
        // with a null value.
        writer.writeString(GetUserPayouts.Buyer.FIELDS[1], buyer.firstname.isPresent() ? buyer.firstname.get() : null);
        writer.writeString(GetUserPayouts.Buyer.FIELDS[2], buyer.lastname.isPresent() ? buyer.lastname.get() : null);
    }
}
