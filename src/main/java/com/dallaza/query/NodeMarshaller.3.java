/*
 * Writes a payout Node back through a ResponseWriter, making one call per entry of Node.FIELDS in
 * index order. The event, buyer and totalPriceSeller fields are delegated to their own
 * marshallers.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class NodeMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.Node node;

    public NodeMarshaller(GetUserPayouts.Node node) {
        this.node = node;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserPayouts.Node.FIELDS[0], this.node.typename);
        writer.writeCustom((ResponseField.CustomTypeField) GetUserPayouts.Node.FIELDS[1], this.node.id);
        // state is an enum value, so its raw string is written. This reverses the safeValueOf
        // conversion done in Node.Mapper.
        writer.writeString(GetUserPayouts.Node.FIELDS[2], this.node.state.rawValue());
        writer.writeCustom((ResponseField.CustomTypeField) GetUserPayouts.Node.FIELDS[3], this.node.createdAt);
        // The optional arrival date is unwrapped to null when absent; the other custom fields are
        // required and are written as held.
        writer.writeCustom((ResponseField.CustomTypeField) GetUserPayouts.Node.FIELDS[4], this.node.predictedPayoutArrivalDate.isPresent() ? this.node.predictedPayoutArrivalDate.get() : null);
        writer.writeObject(GetUserPayouts.Node.FIELDS[5], new EventMarshaller(this.node.event));
        writer.writeInt(GetUserPayouts.Node.FIELDS[6], this.node.amountOfTickets);
        writer.writeObject(GetUserPayouts.Node.FIELDS[7], new BuyerMarshaller(this.node.buyer));
        writer.writeObject(GetUserPayouts.Node.FIELDS[8], new TotalPriceSellerMarshaller(this.node.totalPriceSeller));
    }
}
