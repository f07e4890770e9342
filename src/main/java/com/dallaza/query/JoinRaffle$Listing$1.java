/*
 * Serializes a Listing by writing the six entries of Listing.responseFields in index order and
 * handing each nested object to its own marshaller. Event and price are required and always get a
 * marshaller. eventType and seller are Optional and are written as null when absent.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$Listing$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.Listing this$0;

    public JoinRaffle$Listing$1(JoinRaffle.Listing listing) {
        this.this$0 = listing;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.Listing.responseFields[0], this.this$0.typename);
        w.writeCustom((ResponseField.CustomTypeField) JoinRaffle.Listing.responseFields[1], this.this$0.id);
        // The Listing constructor checks event for null, so no presence test is needed before
        // building its marshaller.
        w.writeObject(JoinRaffle.Listing.responseFields[2], new JoinRaffle$Event$1(this.this$0.event));
        ResponseField responseField = JoinRaffle.Listing.responseFields[3];
        JoinRaffle$EventType$1 eventTypeMarshaller = this.this$0.eventType.isPresent() ? new JoinRaffle$EventType$1(this.this$0.eventType.get()) : null;
        w.writeObject(responseField, eventTypeMarshaller);
        ResponseField responseField2 = JoinRaffle.Listing.responseFields[4];
        JoinRaffle$Seller$1 sellerMarshaller = this.this$0.seller.isPresent() ? new JoinRaffle$Seller$1(this.this$0.seller.get()) : null;
        w.writeObject(responseField2, sellerMarshaller);
        ResponseField responseField3 = JoinRaffle.Listing.responseFields[5];
        // price is required as well, and its marshaller writes both nested amount objects.
        w.writeObject(responseField3, new JoinRaffle$Price$1(this.this$0.price));
    }
}
