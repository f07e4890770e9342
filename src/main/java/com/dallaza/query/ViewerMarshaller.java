/*
 * Writes a GetMyEvents viewer. It writes __typename, then id through writeCustom after casting the
 * field definition to CustomTypeField. It then writes myEvents as a nested object through
 * MyEventsMarshaller, or null when absent.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class ViewerMarshaller implements l {
  public final GetMyEvents.Viewer outer;

  public ViewerMarshaller(GetMyEvents.Viewer outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeString(GetMyEvents.Viewer.$responseFields[0], outer.typename);
    writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Viewer.$responseFields[1], outer.id);
    writer.writeObject(GetMyEvents.Viewer.$responseFields[2], outer.myEvents.isPresent() ? new MyEventsMarshaller(outer.myEvents.get()) : null);
  }
}
