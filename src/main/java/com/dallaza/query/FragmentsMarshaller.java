/*
 * Passes the DraftResponse's own marshaller to writeFragment with no field key, which mirrors how
 * Fragments.Mapper reads the fragment at the level of the enclosing object.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class FragmentsMarshaller implements l {
  public final ChangeDraftToPrivate.ChangeDraftToPrivate1.Fragments fragments;

  public FragmentsMarshaller(ChangeDraftToPrivate.ChangeDraftToPrivate1.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(n writer) {
    final l draftResponseMarshaller = fragments.draftResponse.marshaller();
    writer.writeFragment(draftResponseMarshaller);
  }
}
