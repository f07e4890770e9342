package com.dallaza.query;

import com.apollographql.apollo2.api.ResponseField;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class ViewerMarshaller implements ResponseFieldMarshaller {
  public final GetMyEvents.Viewer outer;

  public ViewerMarshaller(GetMyEvents.Viewer outer) {
    this.outer = outer;
  }

  /**
   * Writes __typename, then the custom-scalar id, then myEvents. An absent myEvents is written as
   * null instead of a nested object.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(GetMyEvents.Viewer.$responseFields[0], outer.typename);
    writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Viewer.$responseFields[1], outer.id);
    writer.writeObject(GetMyEvents.Viewer.$responseFields[2], outer.myEvents.isPresent() ? new MyEventsMarshaller(outer.myEvents.get()) : null);
  }
}
