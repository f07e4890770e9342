/*
 * Writes one GetMyEvents.Node2 into the writer, using 22 consecutive responseFields entries from 0
 * to 21, so the call order must match that array. Booleans, the ticket number, strings and custom
 * scalars go through their typed writer methods. personalization, pricePaid, seller, seating and
 * ticketSharing go through their own marshaller classes, and barcodes goes through
 * GetMyEvents$Node2$1$1. Absent optionals are written as null rather than skipped.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$Node2$1 implements l {
    public final GetMyEvents.Node2 this$0;

    public GetMyEvents$Node2$1(GetMyEvents.Node2 node) {
        this$0 = node;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.Node2.responseFields[0], this$0.__typename);
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Node2.responseFields[1], this$0.id);
      // status is converted with rawValue without a presence check, so a null status throws
      // NullPointerException.
      writer.writeString(GetMyEvents.Node2.responseFields[2], this$0.status.rawValue());
      // isResold, needsPersonalization, hasAttachment and isShareable are written as stored, with
      // no isPresent unwrapping.
      writer.writeBoolean(GetMyEvents.Node2.responseFields[3], this$0.isResold);
      writer.writeBoolean(GetMyEvents.Node2.responseFields[4], this$0.isSellable.isPresent() ? this$0.isSellable.get() : null);
      // lockReason and displayType are converted with rawValue only when present; otherwise null
      // is written.
      writer.writeString(GetMyEvents.Node2.responseFields[5], this$0.lockReason.isPresent() ? this$0.lockReason.get().rawValue() : null);
      writer.writeObject(GetMyEvents.Node2.responseFields[6], this$0.personalization.isPresent() ? new GetMyEvents$Personalization$1(this$0.personalization.get()) : null);
      writer.writeBoolean(GetMyEvents.Node2.responseFields[7], this$0.needsPersonalization);
      // ticketNumber is unwrapped when present, and null is passed to writeInt when it is absent.
      writer.writeInt(GetMyEvents.Node2.responseFields[8], this$0.ticketNumber.isPresent() ? this$0.ticketNumber.get() : null);
      writer.writeBoolean(GetMyEvents.Node2.responseFields[9], this$0.isSecureSwapped.isPresent() ? this$0.isSecureSwapped.get() : null);
      writer.writeObject(GetMyEvents.Node2.responseFields[10], this$0.pricePaid.isPresent() ? new GetMyEvents$PricePaid$1(this$0.pricePaid.get()) : null);
      writer.writeObject(GetMyEvents.Node2.responseFields[11], this$0.seller.isPresent() ? new GetMyEvents$Seller$1(this$0.seller.get()) : null);
      writer.writeObject(GetMyEvents.Node2.responseFields[12], this$0.seating.isPresent() ? new GetMyEvents$Seating$1(this$0.seating.get()) : null);
      // boughtAt and displayTicketAt go through writeCustom, so their responseFields entries must
      // be CustomTypeField instances, like id.
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Node2.responseFields[13], this$0.boughtAt.isPresent() ? this$0.boughtAt.get() : null);
      writer.writeString(GetMyEvents.Node2.responseFields[14], this$0.downloadURL.isPresent() ? this$0.downloadURL.get() : null);
      writer.writeBoolean(GetMyEvents.Node2.responseFields[15], this$0.hasAttachment);
      writer.writeString(GetMyEvents.Node2.responseFields[16], this$0.displayType.isPresent() ? this$0.displayType.get().rawValue() : null);
      writer.writeBoolean(GetMyEvents.Node2.responseFields[17], this$0.displayTicket.isPresent() ? this$0.displayTicket.get() : null);
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Node2.responseFields[18], this$0.displayTicketAt.isPresent() ? this$0.displayTicketAt.get() : null);
      // barcodes is passed as a list, or null when absent, and GetMyEvents$Node2$1$1 writes each
      // item.
      writer.writeList(GetMyEvents.Node2.responseFields[19], this$0.barcodes.isPresent() ? this$0.barcodes.get() : null, new GetMyEvents$Node2$1$1(this));
      writer.writeBoolean(GetMyEvents.Node2.responseFields[20], this$0.isShareable);
      // ticketSharing is wrapped without a presence check, so it is treated as always set.
      writer.writeObject(GetMyEvents.Node2.responseFields[21], new GetMyEvents$TicketSharing$1(this$0.ticketSharing));
    }
}
