/*
 * Writes the DraftResponse held by a ChangeDraftEventType1.Fragments by handing that fragment's
 * own marshaller to writer.writeFragment; the ChangeDraftEventType1$1 writer invokes it right
 * after writing the __typename field.
 */
package com.dallaza.query;

import fragment.DraftResponse;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class ChangeDraftEventType$ChangeDraftEventType1$Fragments$1 implements l {
  public final ChangeDraftEventType.ChangeDraftEventType1.Fragments fragments;

  public ChangeDraftEventType$ChangeDraftEventType1$Fragments$1(
      ChangeDraftEventType.ChangeDraftEventType1.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(n writer) {
    final DraftResponse draftResponse = fragments.draftResponse;
    writer.writeFragment(draftResponse.marshaller());
  }
}
