/*
 * Serializes a Raffle in the order of Raffle.responseFields: two strings, the optional
 * viewerScore, four custom-typed time fields and the required listing. JoinRaffle$ViewerScore$1
 * and JoinRaffle$Listing$1 write the nested objects. JoinRaffle$JoinRaffle1$1 calls this only when
 * a raffle is present.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$Raffle$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.Raffle this$0;

    public JoinRaffle$Raffle$1(JoinRaffle.Raffle raffle) {
        this.this$0 = raffle;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.Raffle.responseFields[0], this.this$0.typename);
        w.writeString(JoinRaffle.Raffle.responseFields[1], this.this$0.stateUrl);
        w.writeObject(JoinRaffle.Raffle.responseFields[2], this.this$0.viewerScore.isPresent() ? new JoinRaffle$ViewerScore$1(this.this$0.viewerScore.get()) : null);
        // These four values are non-null by construction and are written with the DATETIME custom
        // type declared in responseFields[3] through responseFields[6].
        w.writeCustom((ResponseField.CustomTypeField) JoinRaffle.Raffle.responseFields[3], this.this$0.serverTime);
        w.writeCustom((ResponseField.CustomTypeField) JoinRaffle.Raffle.responseFields[4], this.this$0.endTime);
        w.writeCustom((ResponseField.CustomTypeField) JoinRaffle.Raffle.responseFields[5], this.this$0.openedTime);
        w.writeCustom((ResponseField.CustomTypeField) JoinRaffle.Raffle.responseFields[6], this.this$0.gracePeriodTime);
        w.writeObject(JoinRaffle.Raffle.responseFields[7], new JoinRaffle$Listing$1(this.this$0.listing));
    }
}
