/*
 * Writes an OriginalPrice as __typename, the int amount and the currency, using the same
 * three-entry layout as TotalPriceWithTransactionFee; JoinRaffle$Price$1 always creates one
 * because the value is required.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$OriginalPrice$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.OriginalPrice this$0;

    public JoinRaffle$OriginalPrice$1(JoinRaffle.OriginalPrice originalPrice) {
        this.this$0 = originalPrice;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.OriginalPrice.responseFields[0], this.this$0.typename);
        w.writeInt(JoinRaffle.OriginalPrice.responseFields[1], this.this$0.amount);
        w.writeString(JoinRaffle.OriginalPrice.responseFields[2], this.this$0.currency);
    }
}
