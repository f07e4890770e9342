/*
 * Writes a whole GetConversation.Case through a ResponseWriter, making one call for each entry of
 * Case.responseFields, from index 0 through 18 in order. Scalar values are written directly. The
 * seller, the buyer and the three price objects each get their own marshaller through writeObject.
 * The tickets and messages lists use the two list writers built around this marshaller. Optional
 * values are unwrapped and passed as null when they are absent.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

/**
 * Marshaller for Case
 */
public class GetConversation$Case$1 implements ResponseFieldMarshaller {
    public final GetConversation.Case caseValue;

    public GetConversation$Case$1(GetConversation.Case caseValue) {
        this.caseValue = caseValue;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Case.responseFields[0], this.caseValue.typename);
        // The id and the date-like values at indices 8 and 9 go through writeCustom, so their
        // descriptors are cast to CustomTypeField.
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.Case.responseFields[1], this.caseValue.id);
        writer.writeString(GetConversation.Case.responseFields[2], this.caseValue.hash);
        // The seller and buyer marshallers are built for every call, with no presence check.
        writer.writeObject(GetConversation.Case.responseFields[3], new GetConversation$Seller$1(this.caseValue.seller));
        writer.writeObject(GetConversation.Case.responseFields[4], new GetConversation$Buyer$1(this.caseValue.buyer));
        // Boolean flags go through writeBoolean at indices 5 to 7 and 11 to 13.
        writer.writeBoolean(GetConversation.Case.responseFields[5], this.caseValue.canReportSeller);
        writer.writeBoolean(GetConversation.Case.responseFields[6], this.caseValue.isHighSeason);
        writer.writeBoolean(GetConversation.Case.responseFields[7], this.caseValue.caseCanBeClosed);
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.Case.responseFields[8], this.caseValue.assistanceCanBeRequestedAt);
        // assistanceCanBeRequestedAt is written as it is, while reminderCanBeSentAt is optional
        // and becomes null when empty.
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.Case.responseFields[9], this.caseValue.reminderCanBeSentAt.isPresent() ? this.caseValue.reminderCanBeSentAt.get() : null);
        ResponseField responseField = GetConversation.Case.responseFields[10];
        List list = null;
        // status is written as its rawValue string, or as null when the optional is empty.
        writer.writeString(responseField, this.caseValue.status.isPresent() ? this.caseValue.status.get().rawValue() : null);
        writer.writeBoolean(GetConversation.Case.responseFields[11], this.caseValue.isSelfService);
        writer.writeBoolean(GetConversation.Case.responseFields[12], this.caseValue.canBeSetOnHold);
        writer.writeBoolean(GetConversation.Case.responseFields[13], this.caseValue.isResold);
        // When tickets is absent, a null list is passed. Otherwise the list writer turns each
        // element into a Ticket object.
        writer.writeList(GetConversation.Case.responseFields[14], this.caseValue.tickets.isPresent() ? this.caseValue.tickets.get() : null, new GetConversation$Case$1$1(this));
        writer.writeObject(GetConversation.Case.responseFields[15], new GetConversation$Price$1(this.caseValue.price));
        writer.writeObject(GetConversation.Case.responseFields[16], new GetConversation$PriceBuyerPaid$1(this.caseValue.priceBuyerPaid));
        writer.writeObject(GetConversation.Case.responseFields[17], new GetConversation$PriceSellerReceived$1(this.caseValue.priceSellerReceived));
        ResponseField responseField2 = GetConversation.Case.responseFields[18];
        // messages is unwrapped the same way, and list stays null when it is absent.
        if (this.caseValue.messages.isPresent()) {
            list = this.caseValue.messages.get();
        }
        writer.writeList(responseField2, list, new GetConversation$Case$1$2(this));
    }
}
