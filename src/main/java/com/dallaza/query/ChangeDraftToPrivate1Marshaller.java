/*
 * Writes a ChangeDraftToPrivate1 in the order its Mapper reads it: first __typename under
 * responseFields[0], then the DraftResponse fragment through FragmentsMarshaller, using the same
 * writer.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class ChangeDraftToPrivate1Marshaller implements l {
  public final ChangeDraftToPrivate.ChangeDraftToPrivate1 changeDraftToPrivate1;

  public ChangeDraftToPrivate1Marshaller(
      ChangeDraftToPrivate.ChangeDraftToPrivate1 changeDraftToPrivate1) {
    this.changeDraftToPrivate1 = changeDraftToPrivate1;
  }

  @Override
  public void marshal(n writer) {
    writer.writeString(ChangeDraftToPrivate.ChangeDraftToPrivate1.responseFields[0], changeDraftToPrivate1.typename);
    ChangeDraftToPrivate.ChangeDraftToPrivate1.Fragments fragments = changeDraftToPrivate1.fragments;
    final l fragmentsMarshaller = new FragmentsMarshaller(fragments);
    fragmentsMarshaller.marshal(writer);
  }
}
