/*
 * Models one payout record and makes it Parcelable by hand. writeToParcel writes each field in a
 * fixed order, and PayoutCreator reads the fields back in that same order to rebuild the object.
 * The enums travel by name and are restored with valueOf, and the optional failure reason is
 * preceded by an int flag. Adding or reordering a field means changing both methods together.
 */
package com.dallaza.android.core.model.payouts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.Money
import java.time.OffsetDateTime

@Keep
data class Payout(
    val id: String,
    val label: String,
    val description: String?,
    val statusName: String,
    val eventName: String,
    val eventDate: OffsetDateTime,
    val eventLocation: String?,
    val totalPrice: Money,
    val numTickets: Int,
    val predictedArrivalDate: OffsetDateTime?,
    val state: PayoutState,
    val failedReason: PayoutFailedReason?,
    val buyerName: String?,
    val sellDate: OffsetDateTime
) : Parcelable {
    enum class PayoutState {
        Collected, Failed, Received, Locked, Reversed, WillArriveOn, WillArriveAfterEvent, Settled,
        WillArriveOnDelayed
    }

    enum class PayoutFailedReason {
        Kyc, WrongBankAccount, Other
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The dates go through writeSerializable, and totalPrice writes itself inline, so the reader
     * must call Money.CREATOR at exactly this point in the sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(description)
        dest.writeString(statusName)
        dest.writeString(eventName)
        dest.writeSerializable(eventDate)
        dest.writeString(eventLocation)
        totalPrice.writeToParcel(dest, flags)
        dest.writeInt(numTickets)
        dest.writeSerializable(predictedArrivalDate)
        // Stored by name, so the reader's valueOf throws IllegalArgumentException for a name that
        // matches no constant.
        dest.writeString(state.name)
        // Presence flag precedes the optional failure reason
        if (failedReason == null) dest.writeInt(0) else {
            // A 0 means null; a 1 means a name string follows. The reader tests only for 0.
            dest.writeInt(1)
            dest.writeString(failedReason.name)
        }
        dest.writeString(buyerName)
        dest.writeSerializable(sellDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payout> = PayoutCreator()
    }

    class PayoutCreator : Parcelable.Creator<Payout> {
        /**
         * Arguments are read in write order. A null where a non-null String or date is expected
         * makes the !! or the cast throw.
         */
        override fun createFromParcel(source: Parcel): Payout = Payout(
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readSerializable() as OffsetDateTime,
            source.readString(),
            Money.CREATOR.createFromParcel(source),
            source.readInt(),
            source.readSerializable() as OffsetDateTime?,
            PayoutState.valueOf(source.readString()!!),
            if (source.readInt() == 0) null else PayoutFailedReason.valueOf(
                source.readString()!!
            ),
            source.readString(),
            source.readSerializable() as OffsetDateTime
        )

        override fun newArray(size: Int): Array<Payout?> = arrayOfNulls(size)
    }
}
