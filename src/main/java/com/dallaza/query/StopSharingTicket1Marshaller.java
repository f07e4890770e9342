package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

import java.util.List;

public class StopSharingTicket1Marshaller implements ResponseFieldMarshaller {

    private final StopSharingTicket.StopSharingTicket1 ticket;

    public StopSharingTicket1Marshaller(StopSharingTicket.StopSharingTicket1 ticket) {
        this.ticket = ticket;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(StopSharingTicket.StopSharingTicket1.FIELDS[0], ticket.typename);
        writer.writeList(StopSharingTicket.StopSharingTicket1.FIELDS[1], ticket.errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                // Unchecked cast: the list is the errors field, typed List<Error>.
                for (StopSharingTicket.Error error : (List<StopSharingTicket.Error>) list) {
                    // A null item aborts marshalling with NullPointerException. Items already
                    // passed to listItemWriter stay written.
                    if (error == null) {
                        throw new NullPointerException();
                    }
                    listItemWriter.writeObject(new ErrorMarshaller(error));
                }
            }
        });
    }
}
