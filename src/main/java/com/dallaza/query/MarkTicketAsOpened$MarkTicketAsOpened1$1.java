/*
 * Writes one MarkTicketAsOpened1 result. The typename goes first, then the errors list, which is
 * emitted element by element through the $1$1 item writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

import java.util.List;

public class MarkTicketAsOpened$MarkTicketAsOpened1$1 implements l {
  public final MarkTicketAsOpened.MarkTicketAsOpened1 this$0;

  public MarkTicketAsOpened$MarkTicketAsOpened1$1(MarkTicketAsOpened.MarkTicketAsOpened1 markTicketAsOpened1) {
    this$0 = markTicketAsOpened1;
  }

  @Override
  public void marshal(n writer) {
    // Stays null unless errors is present, so an absent list reaches writeList as null rather than
    // as an empty list.
    List list = null;
    writer.writeString(MarkTicketAsOpened.MarkTicketAsOpened1.FIELDS[0], this$0.typename);
    ResponseField responseField = MarkTicketAsOpened.MarkTicketAsOpened1.FIELDS[1];
    if (this$0.errors.isPresent()) {
      list = this$0.errors.get();
    }
    writer.writeList(responseField, list, new MarkTicketAsOpened$MarkTicketAsOpened1$1$1(this));
  }
}
