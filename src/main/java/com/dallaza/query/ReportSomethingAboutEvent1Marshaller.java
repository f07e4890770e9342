/*
 * Writes a ReportSomethingAboutEvent1 through a ResponseWriter, first its typename and then its
 * optional event, by index into that type's responseFields.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import org.jetbrains.annotations.NotNull;

/**
 * ResponseFieldMarshaller implementation for ReportSomethingAboutEvent1 type
 *
 * @see ReportSomethingAboutEvent.ReportSomethingAboutEvent1
 */
public class ReportSomethingAboutEvent1Marshaller implements ResponseFieldMarshaller {
  private final ReportSomethingAboutEvent.ReportSomethingAboutEvent1 reportSomethingAboutEvent1;

  public ReportSomethingAboutEvent1Marshaller(@NotNull ReportSomethingAboutEvent.ReportSomethingAboutEvent1 reportSomethingAboutEvent1) {
    this.reportSomethingAboutEvent1 = reportSomethingAboutEvent1;
  }

  @Override
  public void marshal(@NotNull ResponseWriter writer) {
    writer.writeString(ReportSomethingAboutEvent.ReportSomethingAboutEvent1.responseFields[0], reportSomethingAboutEvent1.typename);
    // An absent event is written as null. A present one delegates to the Event's own marshaller,
    // which writes the nested typename and id.
    writer.writeObject(ReportSomethingAboutEvent.ReportSomethingAboutEvent1.responseFields[1], reportSomethingAboutEvent1.event.isPresent() ? reportSomethingAboutEvent1.event.get().marshaller() : null);
  }
}
