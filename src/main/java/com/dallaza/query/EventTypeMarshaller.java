/*
 * Serializes a GetListing.EventType in the order of its responseFields positions, 0 through 6.
 * Strings, an int and custom scalars are written directly, and the optional bundled tickets are
 * nested through BundledTicketsMarshaller. The hard-coded indexes must stay in step with
 * GetListing.EventType.responseFields.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EventTypeMarshaller implements ResponseFieldMarshaller {
  public final GetListing.EventType eventType;

  public EventTypeMarshaller(GetListing.EventType eventType) {
    this.eventType = eventType;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.EventType.responseFields[0], eventType.__typename);
    // Positions 1, 4 and 5 are cast to CustomTypeField, so those descriptors must be custom-scalar
    // fields or the cast throws.
    writer.writeCustom((ResponseField.CustomTypeField) GetListing.EventType.responseFields[1], eventType.id);
    writer.writeString(GetListing.EventType.responseFields[2], eventType.title);
    writer.writeInt(GetListing.EventType.responseFields[3], eventType.availableTicketsCount);
    writer.writeCustom((ResponseField.CustomTypeField) GetListing.EventType.responseFields[4], eventType.startDate);
    // Optional values become null when absent. For example, an event type with no end date writes
    // null at position 5.
    writer.writeCustom((ResponseField.CustomTypeField) GetListing.EventType.responseFields[5], eventType.endDate.isPresent() ? eventType.endDate.get() : null);
    // Without bundled tickets, a null marshaller is written at position 6 and
    // BundledTicketsMarshaller is never created.
    writer.writeObject(GetListing.EventType.responseFields[6], eventType.bundledTickets.isPresent() ? new BundledTicketsMarshaller(eventType.bundledTickets.get()) : null);
  }
}
