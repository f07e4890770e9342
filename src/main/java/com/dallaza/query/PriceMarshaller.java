/*
 * Writes a GetListing.Price. It writes __typename, then nests the required originalPrice as an
 * object through OriginalPrice1Marshaller.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PriceMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Price price;

  public PriceMarshaller(GetListing.Price price) {
    this.price = price;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.Price.responseFields[0], price.__typename);
    // This uses OriginalPrice1, not the listing-level OriginalPrice type. The value has no
    // presence check, so it must be non-null.
    writer.writeObject(GetListing.Price.responseFields[1], new OriginalPrice1Marshaller(price.originalPrice));
  }
}
