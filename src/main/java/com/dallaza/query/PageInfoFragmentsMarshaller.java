/*
 * Writes the page-info fragment of a tickets connection by handing the fragment's marshaller to
 * writeFragment.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PageInfoFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.PageInfo.Fragments fragments;

  public PageInfoFragmentsMarshaller(GetListing.PageInfo.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The fragment's own marshaller chooses the emitted fields, so this class needs no changes
    // when those fields change.
    final ResponseFieldMarshaller $fragmentSimpleFieldsMarshaller = fragments.pageInfo.marshaller();
    writer.writeFragment($fragmentSimpleFieldsMarshaller);
  }
}
