/*
 * Writes one SetCaseOnHold.Error into a response through a ResponseWriter, using the same
 * responseFields order that Error.Mapper reads.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ErrorMarshaller implements ResponseFieldMarshaller {
  private final SetCaseOnHold.Error error;

  public ErrorMarshaller(SetCaseOnHold.Error error) {
    this.error = error;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(SetCaseOnHold.Error.responseFields[0], error.__typename);
    // An absent message is written as null, mirroring how Error.Mapper turns a null message into
    // an absent Optional.
    writer.writeString(SetCaseOnHold.Error.responseFields[1], error.message.isPresent() ? error.message.get() : null);
  }
}
