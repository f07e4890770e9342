/*
 * Writes the seller total's Money fragment by giving the Money value's marshaller to
 * writeFragment.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class TotalPriceSellerFragmentsMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.TotalPriceSeller.Fragments fragments;

    public TotalPriceSellerFragmentsMarshaller(GetUserPayouts.TotalPriceSeller.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Money is required in TotalPriceSeller.Fragments, so its marshaller is available here.
        writer.writeFragment(fragments.money.marshaller());
    }
}
