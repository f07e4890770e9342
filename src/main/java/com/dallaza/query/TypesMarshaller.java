package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class TypesMarshaller implements ResponseFieldMarshaller {
  public final GetMyEvents.Types outer;

  public TypesMarshaller(GetMyEvents.Types outer) {
    this.outer = outer;
  }

  /**
   * Absent edges are passed to writeList as null; each present edge is written by
   * TypesEdgesWriter.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(GetMyEvents.Types.$responseFields[0], outer.typename);
    writer.writeList(GetMyEvents.Types.$responseFields[1], outer.edges.isPresent() ? outer.edges.get() : null, new TypesEdgesWriter(this));
  }
}
