package com.dallaza.query;

import fragment.DraftResponse;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

/**
 * Writes the DraftResponse fragment into the enclosing object.
 */
public class ChangeDraftEventType$ChangeDraftEventType1$Fragments$1 implements ResponseFieldMarshaller {
  public final ChangeDraftEventType.ChangeDraftEventType1.Fragments fragments;

  public ChangeDraftEventType$ChangeDraftEventType1$Fragments$1(
      ChangeDraftEventType.ChangeDraftEventType1.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    final DraftResponse draftResponse = fragments.draftResponse;
    // No field name is given: the fragment's own marshaller writes each of its fields at the
    // current level.
    writer.writeFragment(draftResponse.marshaller());
  }
}
