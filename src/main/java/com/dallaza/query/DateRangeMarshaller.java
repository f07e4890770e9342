/*
 * Writes a GetListing.DateRange into a response. It writes __typename as a string, then the start
 * and end dates as custom-scalar fields, whose conversion is set by each field's custom type.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class DateRangeMarshaller implements ResponseFieldMarshaller {
  public final GetListing.DateRange range;

  public DateRangeMarshaller(GetListing.DateRange range) {
    this.range = range;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.DateRange.responseFields[0], range.__typename);
    // The cast assumes positions 1 and 2 of responseFields are custom-scalar descriptors. Any
    // other field kind at those positions would throw ClassCastException.
    writer.writeCustom((ResponseField.CustomTypeField) GetListing.DateRange.responseFields[1], range.startDate);
    // An absent endDate is written as null, while startDate is passed unchecked.
    writer.writeCustom((ResponseField.CustomTypeField) GetListing.DateRange.responseFields[2], range.endDate.isPresent() ? range.endDate.get() : null);
  }
}
