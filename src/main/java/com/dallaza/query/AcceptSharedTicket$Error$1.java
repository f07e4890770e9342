/*
 * Writes one AcceptSharedTicket.Error: its __typename, then the code as its rawValue() string, or
 * null when code is absent, which is the form Error.Mapper reads back with safeValueOf.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class AcceptSharedTicket$Error$1 implements l {
    public final AcceptSharedTicket.Error error;

    public AcceptSharedTicket$Error$1(AcceptSharedTicket.Error error) {
        this.error = error;
    }

    public void marshal(n writer) {
        writer.writeString(AcceptSharedTicket.Error.fields[0], this.error.typename);
        writer.writeString(AcceptSharedTicket.Error.fields[1], this.error.code.isPresent() ? this.error.code.get().rawValue() : null);
    }
}
