/*
 * Writes a TotalPriceWithTransactionFee as __typename, amount and currency, each at the index of
 * TotalPriceWithTransactionFee.responseFields that the matching Mapper reads from.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$TotalPriceWithTransactionFee$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.TotalPriceWithTransactionFee this$0;

    public JoinRaffle$TotalPriceWithTransactionFee$1(JoinRaffle.TotalPriceWithTransactionFee totalPriceWithTransactionFee) {
        this.this$0 = totalPriceWithTransactionFee;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.TotalPriceWithTransactionFee.responseFields[0], this.this$0.typename);
        // amount is a primitive int and is always written; the constructor has already checked
        // that currency is not null.
        w.writeInt(JoinRaffle.TotalPriceWithTransactionFee.responseFields[1], this.this$0.amount);
        w.writeString(JoinRaffle.TotalPriceWithTransactionFee.responseFields[2], this.this$0.currency);
    }
}
