/*
 * Writes the listing-level fragment fields by passing that fragment's marshaller to the response
 * writer's writeFragment.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ListingFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Listing.Fragments fragments;

  public ListingFragmentsMarshaller(GetListing.Listing.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The fragment's marshaller decides which fields are emitted. ListingMarshaller runs this
    // class after all of its declared fields.
    final ResponseFieldMarshaller $fragmentSimpleFieldsMarshaller = fragments.listingItemFields.marshaller();
    writer.writeFragment($fragmentSimpleFieldsMarshaller);
  }
}
