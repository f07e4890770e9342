/*
 * Serializes a Price by writing its __typename and then passing both required amount objects to
 * their own marshallers, JoinRaffle$TotalPriceWithTransactionFee$1 and JoinRaffle$OriginalPrice$1.
 * Neither value is Optional, so neither nested write is null.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$Price$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.Price this$0;

    public JoinRaffle$Price$1(JoinRaffle.Price price) {
        this.this$0 = price;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.Price.responseFields[0], this.this$0.typename);
        w.writeObject(JoinRaffle.Price.responseFields[1], new JoinRaffle$TotalPriceWithTransactionFee$1(this.this$0.totalPriceWithTransactionFee));
        w.writeObject(JoinRaffle.Price.responseFields[2], new JoinRaffle$OriginalPrice$1(this.this$0.originalPrice));
    }
}
