/*
 * Writes a Seller: __typename, then firstname and avatar unwrapped from their Optionals with null
 * for absence, then successfullySoldCount.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$Seller$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.Seller this$0;

    public JoinRaffle$Seller$1(JoinRaffle.Seller seller) {
        this.this$0 = seller;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.Seller.responseFields[0], this.this$0.typename);
        w.writeString(JoinRaffle.Seller.responseFields[1], this.this$0.firstname.isPresent() ? this.this$0.firstname.get() : null);
        w.writeString(JoinRaffle.Seller.responseFields[2], this.this$0.avatar.isPresent() ? this.this$0.avatar.get() : null);
        // successfullySoldCount is a primitive int, so it is written even when it is zero.
        w.writeInt(JoinRaffle.Seller.responseFields[3], this.this$0.successfullySoldCount);
    }
}
