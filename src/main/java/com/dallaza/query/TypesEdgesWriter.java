/*
 * Writes each item of a types edge list as a nested object through Edge1Marshaller. The raw list
 * is cast, so every item must be an Edge1.
 */
package com.dallaza.query;

import g.d.a.i.j.n;

import java.util.List;

public class TypesEdgesWriter implements n.b {
  public final TypesMarshaller outer;

  public TypesEdgesWriter(TypesMarshaller outer) {
    this.outer = outer;
  }

  @Override public void write(List items, n.a listItemWriter) {
    for (GetMyEvents.Edge1 $item : (List<GetMyEvents.Edge1>) items) {
      listItemWriter.writeObject(new Edge1Marshaller($item));
    }
  }
}
