/*
 * Writes the errors list item by item and wraps each Error in its own JoinRaffle$Error$1
 * marshaller; an empty list produces no item writes at all.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class JoinRaffle$JoinRaffle1$1$1 implements ResponseWriter.ListWriter {
    public final JoinRaffle$JoinRaffle1$1 this$1;

    public JoinRaffle$JoinRaffle1$1$1(JoinRaffle$JoinRaffle1$1 marshaller) {
        this.this$1 = marshaller;
    }

    @Override
    public void write(List items, ResponseWriter.ListItemWriter w) {
        for (JoinRaffle.Error errors : (List<JoinRaffle.Error>) items) {
            w.writeObject(new JoinRaffle$Error$1(errors));
        }
    }
}
