/*
 * Writes a StopSharingTicket1 to a response writer: its typename goes under FIELDS[0], then each
 * error in FIELDS[1] is written as an object through ErrorMarshaller.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

import java.util.List;

public class StopSharingTicket1Marshaller implements l {

    private final StopSharingTicket.StopSharingTicket1 ticket;

    public StopSharingTicket1Marshaller(StopSharingTicket.StopSharingTicket1 ticket) {
        this.ticket = ticket;
    }

    @Override
    public void marshal(n writer) {
        writer.writeString(StopSharingTicket.StopSharingTicket1.FIELDS[0], ticket.typename);
        writer.writeList(StopSharingTicket.StopSharingTicket1.FIELDS[1], ticket.errors, new n.b() {
            @Override
            public void write(List list, n.a listItemWriter) {
                // The callback receives a raw List, so it is cast back to the Error list; a null
                // element aborts the write with NullPointerException.
                for (StopSharingTicket.Error error : (List<StopSharingTicket.Error>) list) {
                    if (error == null) {
                        throw new NullPointerException();
                    }
                    listItemWriter.writeObject(new ErrorMarshaller(error));
                }
            }
        });
    }
}
