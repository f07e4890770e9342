/*
 * Writes a SetCaseOnHold1 result object back into a response: its __typename string, then its
 * errors list, which ErrorsListWriter expands into one nested object per Error.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class SetCaseOnHold1Marshaller implements ResponseFieldMarshaller {
  private final SetCaseOnHold.SetCaseOnHold1 hold;

  public SetCaseOnHold1Marshaller(SetCaseOnHold.SetCaseOnHold1 hold) {
    this.hold = hold;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(SetCaseOnHold.SetCaseOnHold1.responseFields[0], hold.__typename);
    // An absent errors Optional is written as null rather than an empty list, keeping it distinct
    // from a present but empty list.
    writer.writeList(SetCaseOnHold.SetCaseOnHold1.responseFields[1], hold.errors.isPresent() ? hold.errors.get() : null,
        new ErrorsListWriter(this));
  }
}
