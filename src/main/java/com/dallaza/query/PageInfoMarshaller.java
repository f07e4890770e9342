/*
 * Serializes a GetListing.PageInfo. It writes __typename, then writes the page-info fragment
 * fields through PageInfoFragmentsMarshaller into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PageInfoMarshaller implements ResponseFieldMarshaller {
  public final GetListing.PageInfo info;

  public PageInfoMarshaller(GetListing.PageInfo info) {
    this.info = info;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.PageInfo.responseFields[0], info.__typename);

    // The fragment fields land at this object's level, right after __typename.
    new PageInfoFragmentsMarshaller(info.fragments).marshal(writer);
  }
}
