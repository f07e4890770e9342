/*
 * Writes the __typename of a ViewerScore and its three int counters current, receivedWhenLost and
 * totalWhenLost; JoinRaffle$Raffle$1 calls it only when viewerScore is present.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$ViewerScore$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.ViewerScore this$0;

    public JoinRaffle$ViewerScore$1(JoinRaffle.ViewerScore viewerScore) {
        this.this$0 = viewerScore;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.ViewerScore.responseFields[0], this.this$0.typename);
        // The counters are primitives, so none of these writes has a null case.
        w.writeInt(JoinRaffle.ViewerScore.responseFields[1], this.this$0.current);
        w.writeInt(JoinRaffle.ViewerScore.responseFields[2], this.this$0.receivedWhenLost);
        w.writeInt(JoinRaffle.ViewerScore.responseFields[3], this.this$0.totalWhenLost);
    }
}
