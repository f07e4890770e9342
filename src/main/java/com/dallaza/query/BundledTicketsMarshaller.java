/*
 * Serializes a GetListing.BundledTickets value. Its __typename goes into the first response field,
 * and then BundledTicketsFragmentsMarshaller writes its fragment fields into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class BundledTicketsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.BundledTickets tickets;

  public BundledTicketsMarshaller(GetListing.BundledTickets tickets) {
    this.tickets = tickets;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.BundledTickets.responseFields[0], tickets.__typename);

    // This is called on the same writer, not through writeObject, so the fragment's fields sit
    // beside __typename rather than in a nested object.
    new BundledTicketsFragmentsMarshaller(tickets.fragments).marshal(writer);
  }
}
