package com.dallaza.query;

import com.apollographql.apollo2.api.ResponseField;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class SharedByMarshaller implements ResponseFieldMarshaller {
  public final GetMyEvents.SharedBy outer;

  public SharedByMarshaller(GetMyEvents.SharedBy outer) {
    this.outer = outer;
  }

  /**
   * Field order follows $responseFields. The id goes through the custom-scalar path, so slot 1
   * must stay a CustomTypeField or the cast fails.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(GetMyEvents.SharedBy.$responseFields[0], outer.typename);
    writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.SharedBy.$responseFields[1], outer.id);
    writer.writeString(GetMyEvents.SharedBy.$responseFields[2], outer.firstname.isPresent() ? outer.firstname.get() : null);
    writer.writeString(GetMyEvents.SharedBy.$responseFields[3], outer.avatarBig.isPresent() ? outer.avatarBig.get() : null);
  }
}
