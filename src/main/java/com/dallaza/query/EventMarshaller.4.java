/*
 * Writes an Event back through a ResponseWriter so that a mapped response can be serialized again,
 * using the indices of Event.responseFields.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import org.jetbrains.annotations.NotNull;

/**
 * ResponseFieldMarshaller implementation for Event type
 *
 * @see ReportSomethingAboutEvent.Event
 */
public class EventMarshaller implements ResponseFieldMarshaller {
  private final ReportSomethingAboutEvent.Event event;

  public EventMarshaller(@NotNull ReportSomethingAboutEvent.Event event) {
    this.event = event;
  }

  @Override
  public void marshal(@NotNull ResponseWriter writer) {
    writer.writeString(ReportSomethingAboutEvent.Event.responseFields[0], event.typename);
    // The id field is declared as the custom ID scalar, so it is written through writeCustom and
    // its field is cast to CustomTypeField.
    writer.writeCustom((ResponseField.CustomTypeField) ReportSomethingAboutEvent.Event.responseFields[1], event.id);
  }
}
