/*
 * Writes a TotalPriceSeller: its __typename, then its Money fragment fields into the same object.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TotalPriceSellerMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.TotalPriceSeller seller;

    public TotalPriceSellerMarshaller(GetUserPayouts.TotalPriceSeller seller) {
        this.seller = seller;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserPayouts.TotalPriceSeller.FIELDS[0], seller.typename);
        // A direct call on the same writer, so the fragment's fields sit beside __typename rather
        // than in a nested object.
        new TotalPriceSellerFragmentsMarshaller(seller.fragments).marshal(writer);
    }
}
