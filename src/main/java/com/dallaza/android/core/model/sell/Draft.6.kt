/*
 * Models a ticket-selling draft (selling price, tickets, event), its per-section validation state
 * and the errors attached to it, and lets each of these cross Android process or component
 * boundaries through hand-written Parcelable code. Each writeToParcel puts fields into the Parcel
 * in declaration order, and the matching CREATOR.createFromParcel reads them back in that same
 * order, so the two must always be changed together. Nullable nested objects and nullable enums
 * get a leading int flag (0 for null, 1 otherwise), lists get a leading size, and enums travel as
 * their name and are rebuilt with valueOf.
 */
package com.dallaza.android.core.model.sell

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.Money

/**
 * Top-level draft; its parcel layout is a sellingPrice flag plus Money, then the ticket count plus
 * each DraftTicket, then an event flag plus DraftEvent.
 */
@Keep
data class Draft(
    val sellingPrice: Money?,
    val tickets: List<DraftTicket>,
    val event: DraftEvent?,
) : Parcelable {
    enum class FileType {
        PDF,
        CLOSED_LOOP,
        EMAIL,
        IMAGE,
        TICKET_TRANSFER,
    }

    /**
     * Validation state split into sections; each section is nullable and is written as a presence
     * flag followed by its DraftStateUnit, so an absent section costs one int.
     */
    @Keep
    data class DraftState(
        val valid: Boolean?,
        val readyToPublish: Boolean?,
        val event: DraftStateUnit?,
        val tickets: DraftStateUnit?,
        val originalPrice: DraftStateUnit?,
        val sellingPrice: DraftStateUnit?,
        val personalInformation: DraftStateUnit?,
        val phoneNumber: DraftStateUnit?,
        val payout: DraftStateUnit?,
        val verification: DraftStateUnit?,
    ) : Parcelable {
        /**
         * One error with an optional code, optional field and message strings, and a list of
         * actions that is never null but may be empty.
         */
        @Keep
        data class DraftError(
            val code: DraftErrorCode?,
            val field: String?,
            val message: String?,
            val actions: List<DraftErrorAction>,
        ) : Parcelable {
            /**
             * A button-like action; all three values are non-null, and the variant travels as its
             * enum name.
             */
            @Keep
            data class DraftErrorAction(
                val title: String,
                val link: String,
                val variant: ActionVariant,
            ) : Parcelable {
                enum class ActionVariant {
                    PRIMARY,
                    SECONDARY,
                    DESTRUCTIVE,
                    UNKNOWN,
                }

                /**
                 * Reads title, link and variant in the order writeToParcel wrote them; a null
                 * string read here throws at the !!, and a name not in ActionVariant makes valueOf
                 * throw IllegalArgumentException.
                 */
                companion object CREATOR : Parcelable.Creator<DraftErrorAction> {
                    override fun createFromParcel(parcel: Parcel) =
                        with(parcel) {
                            DraftErrorAction(
                                readString()!!,
                                readString()!!,
                                ActionVariant.valueOf(readString()!!),
                            )
                        }

                    /**
                     * Returns an array of the requested size with every slot null, as the
                     * Parcelable.Creator contract expects.
                     */
                    override fun newArray(size: Int) = arrayOfNulls<DraftErrorAction>(size)
                }

                /**
                 * The layout is three strings in sequence: title, link, then variant.name.
                 */
                override fun writeToParcel(
                    parcel: Parcel,
                    flags: Int,
                ): Unit =
                    with(parcel) {
                        writeString(title)
                        writeString(link)
                        writeString(variant.name)
                    }

                /**
                 * 0 tells the framework that no special objects such as file descriptors are
                 * inside.
                 */
                override fun describeContents() = 0
            }

            /**
             * field and message need no presence flag because readString and writeString already
             * carry null; only the enum code uses an explicit flag.
             */
            companion object CREATOR : Parcelable.Creator<DraftError> {
                override fun createFromParcel(parcel: Parcel) =
                    with(parcel) {
                        DraftError(
                            readInt().takeIf { it != 0 }?.run { DraftErrorCode.valueOf(readString()!!) },
                            readString(),
                            readString(),
                            readInt().let { size ->
                                ArrayList<DraftErrorAction>(size).apply {
                                    // Each action reads its own three strings from the same parcel
                                    // at the current position, so a list of size 2 consumes six
                                    // strings after the size int.
                                    repeat(size) { add(DraftErrorAction.CREATOR.createFromParcel(parcel)) }
                                }
                            },
                        )
                    }

                override fun newArray(size: Int) = arrayOfNulls<DraftError>(size)
            }

            override fun writeToParcel(
                parcel: Parcel,
                flags: Int,
            ): Unit =
                with(parcel) {
                    // A null code writes just 0; a set code writes 1 and then its name, for
                    // example 1 followed by "MISSING_TICKETS".
                    with(code) {
                        if (this == null) writeInt(0) else {
                            writeInt(1)
                            writeString(name)
                        }
                    }
                    writeString(field)
                    writeString(message)
                    // The size goes first so the reader knows how many actions to read; an empty
                    // list writes 0, and the reader then builds an empty ArrayList.
                    writeInt(actions.size)
                    actions.forEach { it.writeToParcel(parcel, flags) }
                }

            override fun describeContents() = 0

            /**
             * Constants are stored in the parcel by name, so renaming one makes valueOf throw when
             * it reads a parcel written under the old name.
             */
            enum class DraftErrorCode {
                DESCRIPTION_REQUIRED,
                ATTACHMENT_REQUIRED,
                ERROR,
                INVALID_SELLING_PRICE,
                UNAUTHORIZED_ACCESS,
                NOT_BLANK,
                EXTERNAL_FILE_NOT_FOUND,
                DRAFT_NOT_FOUND,
                DISALLOWED_EMAIL_ADDRESS,
                EVENT_COULD_NOT_BE_UPDATED,
                EVENT_TYPE_NOT_FOUND,
                MISSING_EVENT,
                MISSING_EVENT_TYPE,
                NOT_READY_TO_BE_PUBLISHED,
                ORIGINAL_PRICE_MANDATED_BY_TICKET_PROVIDER,
                MISSING_ORIGINAL_PRICE,
                MISSING_SELLING_PRICE,
                SELLING_PRICE_TOO_LOW,
                SELLING_PRICE_TOO_HIGH,
                SELLING_PRICE_BELOW_MINIMUM,
                SELLING_PRICE_HIGHER_THAN_COUNTRY_LAWS,
                SELLING_PRICE_HIGHER_THAN_OUR_PRICE_CAP,
                SELLING_PRICE_CURRENCY_MISMATCH,
                IBAN_INVALID_COUNTRY_CODE,
                EMAIL_NOT_VERIFIED,
                EVENT_NOT_ACTIVE,
                EVENT_TYPE_EXPIRED,
                MISSING_TICKETS,
                MISSING_TICKETS_FOR_SALE,
                MISSING_SEATING,
                ATTACHMENTS_COUNT_DOES_NOT_MATCH_TICKETS,
                MISSING_KNOWN_BUYER_EMAIL,
                KNOWN_BUYER_EMAIL_MATCHES_SELLER,
                MISSING_USER_EMAIL,
                MISSING_USER_PHONE,
                USER_PHONE_NOT_VERIFIED,
                USER_PAYOUT_METHOD_NOT_SET,
                EVENT_BLOCKED_SELLING,
                EVENT_TYPE_BLOCKED_SELLING,
                TICKET_IS_SCAN,
                TICKET_CONTAINS_ERRORS,
                TICKET_UPLOAD_VERIFY,
                FILE_CONTAINS_ERRORS,
                VERIFICATION_ERROR,
                VERIFICATION_INVALID_PDF,
                VERIFICATION_USER_BLOCKED_SELLING,
                VERIFICATION_USER_BANNED,
                VERIFICATION_ATTACHMENTS_AS_ENTRANCE_TICKETS,
                VERIFICATION_DUPLICATE_BARCODE,
                VERIFICATION_INVALID_TICKETS,
                VERIFICATION_ORIGINAL_PRICE_TOO_HIGH,
                VERIFICATION_USER_IBAN,
                MISSING_AVAILABLE_TICKETS_FOR_RESELL,
                RESELLING_EVENT_TYPE_NOT_FOUND,
                DESCRIPTION_TOO_LONG,
                SELLING_PRICE_CURRENCY_MISMATCH_GENERIC,
                CAN_NOT_FIND_BARCODE,
                PRICE_LOWER_THAN_ZERO,
                CURRENCY_NOT_ALLOWED,
                TICKET_CONTAINS_BLOCKED_KEYWORDS_LEGAL,
                TICKET_CONTAINS_BLOCKED_KEYWORDS_GUESTLIST,
                TICKET_CONTAINS_BLOCKED_KEYWORDS_MEMBERSHIP,
                TICKET_CONTAINS_BLOCKED_KEYWORDS_LOCKER,
                TICKET_CONTAINS_BLOCKED_KEYWORDS_PREVENTION,
                NOT_OWNER_OF_TICKET_OR_LOCKED,
                AMOUNT_OF_REQUIRED_TICKETS_IN_BUNDLE_NOT_IN_DRAFT,
                UNKNOWN,
            }
        }

        // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise.
        companion object CREATOR : Parcelable.Creator<DraftState> {
            /**
             * Booleans use two ints: valid = false writes 1 then 0, valid = true writes 1 then 1,
             * and null writes a single 0, which takeIf turns back into null without reading a
             * second int.
             */
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    DraftState(
                        readInt().takeIf { it != 0 }?.run { readInt() != 0 },
                        readInt().takeIf { it != 0 }?.run { readInt() != 0 },
                        readInt().takeIf { it != 0 }?.run { DraftStateUnit.CREATOR.createFromParcel(parcel) },
                        readInt().takeIf { it != 0 }?.run { DraftStateUnit.CREATOR.createFromParcel(parcel) },
                        readInt().takeIf { it != 0 }?.run { DraftStateUnit.CREATOR.createFromParcel(parcel) },
                        readInt().takeIf { it != 0 }?.run { DraftStateUnit.CREATOR.createFromParcel(parcel) },
                        readInt().takeIf { it != 0 }?.run { DraftStateUnit.CREATOR.createFromParcel(parcel) },
                        readInt().takeIf { it != 0 }?.run { DraftStateUnit.CREATOR.createFromParcel(parcel) },
                        readInt().takeIf { it != 0 }?.run { DraftStateUnit.CREATOR.createFromParcel(parcel) },
                        readInt().takeIf { it != 0 }?.run { DraftStateUnit.CREATOR.createFromParcel(parcel) },
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<DraftState>(size)
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ): Unit =
            with(parcel) {
                // run returns Unit, which is never null, so the elvis branch writeInt(0) runs only
                // when the field itself is null.
                valid?.run {
                    writeInt(1)
                    writeInt(if (this) 1 else 0)
                } ?: writeInt(0)
                readyToPublish?.run {
                    writeInt(1)
                    writeInt(if (this) 1 else 0)
                } ?: writeInt(0)
                // Inside run the receiver is the DraftStateUnit, so writeToParcel here calls the
                // unit's own method rather than this DraftState's.
                event?.run {
                    writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: writeInt(0)
                tickets?.run {
                    writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: writeInt(0)
                originalPrice?.run {
                    writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: writeInt(0)
                sellingPrice?.run {
                    writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: writeInt(0)
                personalInformation?.run {
                    writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: writeInt(0)
                phoneNumber?.run {
                    writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: writeInt(0)
                payout?.run {
                    writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: writeInt(0)
                verification?.run {
                    writeInt(1)
                    writeToParcel(parcel, flags)
                } ?: writeInt(0)
            }

        override fun describeContents() = 0
    }

    /**
     * The reads mirror Draft.writeToParcel: a sellingPrice flag and Money, then the ticket count
     * and that many DraftTickets, then an event flag and DraftEvent.
     */
    companion object CREATOR : Parcelable.Creator<Draft> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                Draft(
                    readInt().takeIf { it != 0 }?.run { Money.CREATOR.createFromParcel(parcel) },
                    readInt().let { size ->
                        ArrayList<DraftTicket>(size).apply {
                            // Tickets are decoded one after another from the shared parcel; a
                            // count of 0 yields an empty list.
                            repeat(size) { add(DraftTicket.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    readInt().takeIf { it != 0 }?.run { DraftEvent.CREATOR.createFromParcel(parcel) },
                )
            }

        /**
         * Produces a null-filled Draft array of the given size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<Draft>(size)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ): Unit =
        with(parcel) {
            // Here run's receiver is the Money, so writeToParcel writes the price's own fields
            // after the flag.
            sellingPrice?.run {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
            // The count must precede the tickets because the reader sizes its loop from this int.
            writeInt(tickets.size)
            tickets.forEach { it.writeToParcel(parcel, flags) }
            // The event is written last to match the last argument read in createFromParcel.
            event?.run {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }

    /**
     * No file descriptors or other special objects are reported for a Draft.
     */
    override fun describeContents() = 0
}
