/*
 * Writes one StopSharingTicket.Error to a response writer, putting its typename under FIELDS[0]
 * and its message under FIELDS[1], or null when no message is present.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class ErrorMarshaller implements l {

    private final StopSharingTicket.Error error;

    public ErrorMarshaller(StopSharingTicket.Error error) {
        this.error = error;
    }

    @Override
    public void marshal(n writer) {
        writer.writeString(StopSharingTicket.Error.FIELDS[0], error.typename);
        writer.writeString(StopSharingTicket.Error.FIELDS[1], error.message.isPresent() ? error.message.get() : null);
    }
}
