/*
 * Writes a GetMyEvents sharer. It writes __typename as a string, then id through writeCustom, then
 * firstname and avatarBig, each null when absent. The cast on the second field definition throws
 * ClassCastException unless that field is a CustomTypeField.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class SharedByMarshaller implements l {
  public final GetMyEvents.SharedBy outer;

  public SharedByMarshaller(GetMyEvents.SharedBy outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeString(GetMyEvents.SharedBy.$responseFields[0], outer.typename);
    writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.SharedBy.$responseFields[1], outer.id);
    writer.writeString(GetMyEvents.SharedBy.$responseFields[2], outer.firstname.isPresent() ? outer.firstname.get() : null);
    writer.writeString(GetMyEvents.SharedBy.$responseFields[3], outer.avatarBig.isPresent() ? outer.avatarBig.get() : null);
  }
}
