/*
 * Writes a GetEvent.Node: first its __typename through Node.fields[0], then its fragments through
 * a new FragmentsMarshaller on the same writer.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class NodeMarshaller implements l {

    public final GetEvent.Node node;

    public NodeMarshaller(GetEvent.Node node) {
        this.node = node;
    }

    @Override // g.d.a.i.j.l
    public void marshal(n writer) {
        writer.writeString(GetEvent.Node.fields[0], node.typename);
        new FragmentsMarshaller(node.fragments).marshal(writer);
    }
}
