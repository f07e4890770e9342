/*
 * Writes the errors list of a SetCaseOnHold1 item by item, handing each Error's own marshaller to
 * the list item writer so every element becomes a nested object.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class ErrorsListWriter implements ResponseWriter.ListWriter {
  private final SetCaseOnHold1Marshaller marshaller;

  public ErrorsListWriter(SetCaseOnHold1Marshaller marshaller) {
    this.marshaller = marshaller;
  }

  @Override
  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    List<SetCaseOnHold.Error> errors = items;
    for (SetCaseOnHold.Error errorElement : errors) {
      listItemWriter.writeObject(errorElement.marshaller());
    }
  }
}
