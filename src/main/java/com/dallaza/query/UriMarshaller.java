/*
 * Serializes a GetListing.Uri. It writes __typename, then writes the uri fragment fields through
 * UriFragmentsMarshaller into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UriMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Uri uri;

  public UriMarshaller(GetListing.Uri uri) {
    this.uri = uri;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.Uri.responseFields[0], uri.__typename);

    // The fragment fields are appended right after __typename at the same level.
    new UriFragmentsMarshaller(uri.fragments).marshal(writer);
  }
}
