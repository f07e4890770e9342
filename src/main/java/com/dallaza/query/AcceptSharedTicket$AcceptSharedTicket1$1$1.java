/*
 * Writes the errors list of an AcceptSharedTicket1 payload: write receives the list and an item
 * writer, and wraps each AcceptSharedTicket.Error in an AcceptSharedTicket$Error$1 marshaller
 * passed to writeObject.
 */
package com.dallaza.query;

import g.d.a.i.j.n;

import java.util.List;

public class AcceptSharedTicket$AcceptSharedTicket1$1$1 implements n.b {
    public final AcceptSharedTicket$AcceptSharedTicket1$1 parentMarshaller;

    public AcceptSharedTicket$AcceptSharedTicket1$1$1(AcceptSharedTicket$AcceptSharedTicket1$1 acceptSharedTicket$AcceptSharedTicket1$1) {
        this.parentMarshaller = acceptSharedTicket$AcceptSharedTicket1$1;
    }

    public void write(List items, n.a listItemWriter) {
        for (AcceptSharedTicket.Error item : (List<AcceptSharedTicket.Error>) items) {
            listItemWriter.writeObject(new AcceptSharedTicket$Error$1(item));
        }
    }
}
