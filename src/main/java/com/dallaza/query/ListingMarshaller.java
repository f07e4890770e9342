/*
 * Serializes a GetListing.Listing. Scalars are written directly, and each nested object is
 * delegated to its own marshaller, such as those for price, event, tickets, uri, event type and
 * date range. Each nested marshaller writes its own __typename and may delegate further, so one
 * call here walks the whole listing graph. The listing's fragment fields are appended at the end.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ListingMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Listing listing;

  public ListingMarshaller(GetListing.Listing listing) {
    this.listing = listing;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Each write uses the descriptor at a fixed index of GetListing.Listing.responseFields. Adding
    // or reordering descriptors there means updating these indexes.
    writer.writeString(GetListing.Listing.responseFields[0], listing.__typename);
    writer.writeCustom((ResponseField.CustomTypeField) GetListing.Listing.responseFields[1], listing.id);
    writer.writeInt(GetListing.Listing.responseFields[2], listing.numberOfTicketsInListing);
    writer.writeInt(GetListing.Listing.responseFields[3], listing.numberOfTicketsStillForSale);
    writer.writeBoolean(GetListing.Listing.responseFields[4], listing.ticketsHaveAttachments);
    // originalPrice, price and event are written without a presence check, so they must be
    // non-null. Otherwise the nested marshaller fails when it reads the value's __typename.
    writer.writeObject(GetListing.Listing.responseFields[5], new OriginalPriceMarshaller(listing.originalPrice));
    // Optional strings and objects are written as null when absent. For example, a listing with no
    // description writes null at position 6.
    writer.writeString(GetListing.Listing.responseFields[6], listing.description.isPresent() ? listing.description.get() : null);
    writer.writeObject(GetListing.Listing.responseFields[7], listing.uri.isPresent() ? new UriMarshaller(listing.uri.get()) : null);
    writer.writeString(GetListing.Listing.responseFields[8], listing.hash.isPresent() ? listing.hash.get() : null);
    writer.writeObject(GetListing.Listing.responseFields[9], new PriceMarshaller(listing.price));
    writer.writeBoolean(GetListing.Listing.responseFields[10], listing.isSecureSwapAvailable);
    // Absent tickets produce a null marshaller, so neither TicketsMarshaller nor its page info and
    // edges are written.
    writer.writeObject(GetListing.Listing.responseFields[11], listing.tickets.isPresent() ? new TicketsMarshaller(listing.tickets.get()) : null);
    writer.writeObject(GetListing.Listing.responseFields[12], new EventMarshaller(listing.event));
    writer.writeObject(GetListing.Listing.responseFields[13], listing.eventType.isPresent() ? new EventTypeMarshaller(listing.eventType.get()) : null);
    writer.writeObject(GetListing.Listing.responseFields[14], listing.dateRange.isPresent() ? new DateRangeMarshaller(listing.dateRange.get()) : null);

    // The fragment fields come last, written into this same writer after the fifteen declared
    // fields at positions 0 to 14.
    new ListingFragmentsMarshaller(listing.fragments).marshal(writer);
  }
}
