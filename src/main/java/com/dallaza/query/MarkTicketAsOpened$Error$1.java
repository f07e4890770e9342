/*
 * Writes one MarkTicketAsOpened.Error back out in FIELDS order: typename as it is, code as its raw
 * value, then message. An absent code or message is written as null.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class MarkTicketAsOpened$Error$1 implements l {
  public final MarkTicketAsOpened.Error this$0;

  public MarkTicketAsOpened$Error$1(MarkTicketAsOpened.Error error) {
    this$0 = error;
  }

  @Override
  public void marshal(n writer) {
    writer.writeString(MarkTicketAsOpened.Error.FIELDS[0], this$0.typename);
    writer.writeString(MarkTicketAsOpened.Error.FIELDS[1], this$0.code.isPresent() ? this$0.code.get().rawValue() : null);
    writer.writeString(MarkTicketAsOpened.Error.FIELDS[2], this$0.message.isPresent() ? this$0.message.get() : null);
  }
}
