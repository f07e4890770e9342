/*
 * Writes one ChangeDraftEventType1 for Data's marshaller: its __typename goes under
 * responseFields[0], then its fragments go through the Fragments$1 writer, in the same order that
 * ChangeDraftEventType1.Mapper reads them back.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class ChangeDraftEventType$ChangeDraftEventType1$1 implements l {
  public final ChangeDraftEventType.ChangeDraftEventType1 type;

  public ChangeDraftEventType$ChangeDraftEventType1$1(
      ChangeDraftEventType.ChangeDraftEventType1 type) {
    this.type = type;
  }

  @Override
  public void marshal(n writer) {
    writer.writeString(ChangeDraftEventType.ChangeDraftEventType1.responseFields[0], type.typename);
    final ChangeDraftEventType.ChangeDraftEventType1.Fragments fragments = type.fragments;
    new ChangeDraftEventType$ChangeDraftEventType1$Fragments$1(fragments).marshal(writer);
  }
}
