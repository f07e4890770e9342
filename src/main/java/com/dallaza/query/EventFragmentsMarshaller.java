/*
 * Writes the fragment data of an event object by passing the fragment's own marshaller to the
 * response writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EventFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Event.Fragments fragments;

  public EventFragmentsMarshaller(GetListing.Event.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The event fragment owns the list of fields it emits. This class only forwards it to
    // writeFragment.
    final ResponseFieldMarshaller $fragmentSimpleFieldsMarshaller = fragments.event.marshaller();
    writer.writeFragment($fragmentSimpleFieldsMarshaller);
  }
}
