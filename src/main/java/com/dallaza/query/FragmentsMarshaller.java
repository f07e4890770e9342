package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

/**
 * Writes the DraftResponse fragment using that fragment's own marshaller, so its field layout is
 * defined in only one place.
 */
public class FragmentsMarshaller implements ResponseFieldMarshaller {
  public final ChangeDraftToPrivate.ChangeDraftToPrivate1.Fragments fragments;

  public FragmentsMarshaller(ChangeDraftToPrivate.ChangeDraftToPrivate1.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    final ResponseFieldMarshaller draftResponseMarshaller = fragments.draftResponse.marshaller();
    writer.writeFragment(draftResponseMarshaller);
  }
}
