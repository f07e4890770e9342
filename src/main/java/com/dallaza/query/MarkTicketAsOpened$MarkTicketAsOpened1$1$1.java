/*
 * Item writer for an errors list. It casts the raw list to Error elements and hands each one, in
 * list order, to listItemWriter wrapped in a MarkTicketAsOpened$Error$1 marshaller.
 */
package com.dallaza.query;

import g.d.a.i.j.n;

import java.util.List;

public class MarkTicketAsOpened$MarkTicketAsOpened1$1$1 implements n.b {
  public final MarkTicketAsOpened$MarkTicketAsOpened1$1 this$1;

  public MarkTicketAsOpened$MarkTicketAsOpened1$1$1(MarkTicketAsOpened$MarkTicketAsOpened1$1 markTicketAsOpened1Marshaller) {
    this$1 = markTicketAsOpened1Marshaller;
  }

  @Override
  public void write(List list, n.a listItemWriter) {
    for (MarkTicketAsOpened.Error error : (List<MarkTicketAsOpened.Error>) list) {
      listItemWriter.writeObject(new MarkTicketAsOpened$Error$1(error));
    }
  }
}
