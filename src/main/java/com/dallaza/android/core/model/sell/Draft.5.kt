/*
 * Defines a sell draft and its nested file, file-error and draft-state records, all of which can
 * be passed through an Android Parcel. Each Parcelable pairs a writeToParcel with a CREATOR that
 * must read the same fields in the same order, because a Parcel carries no field names. Nullable
 * fields are preceded by an int flag, 0 for null and 1 for present, and enums travel as their
 * constant names. Draft nests its children with writeParcelable, while DraftFile and DraftState
 * call the child's writeToParcel and CREATOR directly, so each writer and reader pair must be
 * changed together.
 */
package com.dallaza.android.core.model.sell

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.dallaza.android.core.model.event.Money

import java.io.File

/**
 * Top-level draft; its parcel layout is id, then flagged sellingPrice, tickets, event and state in
 * that order, and createFromParcel below reads them back in the same sequence.
 */
@Keep
data class Draft(
    val id: String,
    val sellingPrice: Money?,
    val tickets: List<DraftTicket>,
    val event: DraftEvent?,
    val state: DraftState?
) : Parcelable {

    enum class TicketType {
        PDF,
        CLOSED_LOOP,
        EMAIL,
        IMAGE,
        TICKET_TRANSFER
    }

    enum class OriginalTicketPriceSource {
        USER,
        RESELL,
        CLOSED_LOOP,
        SECURE_SWAP,
        DEXTER,
        TICKET_ANALYZER,
        EVENT_TYPE,
        UNKNOWN
    }

    /**
     * One file attached to a draft, with an optional status, its source, a ticket count kept apart
     * from the optional tickets list, and optional errors.
     */
    @Keep
    data class DraftFile(
        val id: String,
        val name: String,
        val state: DraftFileStatus?,
        val source: DraftFileSource,
        val ticketCount: Int,
        val tickets: List<DraftTicket>?,
        val errors: List<DraftFileError>?
    ) : Parcelable {

        // Only manually uploaded image files count as screenshots.
        fun isScreenshot(): Boolean = source == DraftFileSource.MANUAL && listOf("png", "jpg", "jpeg").contains(File(name).extension.lowercase())

        /**
         * 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes id, name, flagged state, source, ticketCount, flagged tickets and flagged errors;
         * the CREATOR reads this exact order, so inserting or reordering a field here without
         * doing the same there shifts every later read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(id)
                writeString(name)
                // A null status is written as the single int 0; otherwise 1 is written, followed
                // by the constant's name, so FAILED costs one int and one string.
                if (state == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(state.name)
                }
                writeString(source.name)
                writeInt(ticketCount)
                // Lists are written as a presence flag, then the size, then each element; two
                // tickets give 1, 2 and two ticket bodies, while a null list gives only 0. An
                // empty non-null list writes 1, 0 and reads back as an empty list, not null.
                if (tickets == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(tickets.size)
                    // Elements are written with writeToParcel rather than writeParcelable, so no
                    // class name precedes them and the reader must call DraftTicket.CREATOR
                    // directly.
                    tickets.forEach { it.writeToParcel(out, flags) }
                }
                if (errors == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(errors.size)
                    errors.forEach { it.writeToParcel(out, flags) }
                }
            }
        }

        /**
         * One error reported for a draft file: a category, an optional message and two optional
         * proposal-event strings.
         */
        @Keep
        data class DraftFileError(
            val type: DraftFileErrorType,
            val message: String?,
            val proposalEventId: String?,
            val proposalEventTitle: String?
        ) : Parcelable {

            override fun describeContents(): Int = 0

            /**
             * No presence flags are needed here because Parcel.writeString accepts null and
             * readString returns it; only type is non-null and is stored by name.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                    writeString(type.name)
                    writeString(message)
                    writeString(proposalEventId)
                    writeString(proposalEventTitle)
                }
            }

            enum class DraftFileErrorType {
                SCAN,
                TICKET_PROVIDER_EVENT_ID_MISMATCH,
                FILE_TYPE_BANNED_FOR_TICKET_PROVIDER,
                BANNED_TICKET_PROVIDER,
                UNKNOWN
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DraftFileError> = object : Parcelable.Creator<DraftFileError> {
                    // Reads the four strings in write order; valueOf throws
                    // IllegalArgumentException if the stored name is not a DraftFileErrorType
                    // constant, so renaming a constant changes what is written and what can be
                    // read.
                    override fun createFromParcel(parcel: Parcel): DraftFileError =
                        parcel.run {
                            DraftFileError(
                                type = DraftFileErrorType.valueOf(readString()!!),
                                message = readString(),
                                proposalEventId = readString(),
                                proposalEventTitle = readString()
                            )
                        }

                    override fun newArray(size: Int): Array<DraftFileError?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * isScreenshot accepts only MANUAL; for example source FILE_INBOX with the name "a.png"
         * gives false.
         */
        enum class DraftFileSource {
            ADMIN_MANUAL,
            CLOSED_LOOP,
            CLOSED_LOOP_RESELL,
            FILE_INBOX,
            FORWARDED_EMAIL,
            GMAIL,
            IMPORTED_TICKET,
            MANUAL,
            ORGANIZER_TICKET,
            OUTLOOK,
            RESELL,
            RESELL_ATTACHMENT,
            URL,
            UNKNOWN
        }

        /**
         * Held as a nullable field on DraftFile, so a missing status stays distinct from UNKNOWN.
         */
        enum class DraftFileStatus {
            RECEIVED,
            PROCESSING,
            COMPLETED,
            FAILED,
            UNKNOWN
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DraftFile> = object : Parcelable.Creator<DraftFile> {
                // Mirrors writeToParcel field by field; the !! on id, name and source rely on the
                // writer, whose non-null properties always put real strings there.
                override fun createFromParcel(parcel: Parcel): DraftFile =
                    parcel.run {
                        DraftFile(
                            id = readString()!!,
                            name = readString()!!,
                            state = if (readInt() == 0) {
                                null
                            } else {
                                DraftFileStatus.valueOf(readString()!!)
                            },
                            source = DraftFileSource.valueOf(readString()!!),
                            ticketCount = readInt(),
                            tickets = if (readInt() == 0) {
                                // Flag 0 restores null, keeping a missing tickets list distinct
                                // from an empty one.
                                null
                            } else ArrayList<DraftTicket>().apply {
                                // This readInt is the element count written after the flag; each
                                // iteration consumes one ticket body from the shared parcel
                                // through this@run, so the count must match exactly what was
                                // written.
                                repeat(readInt()) {
                                    this@apply.add(DraftTicket.CREATOR.createFromParcel(this@run))
                                }
                            },
                            errors = if (readInt() == 0) {
                                null
                            } else {
                                ArrayList<DraftFileError>().apply {
                                    // Same count-then-elements layout as tickets; errors are read
                                    // after tickets because they were written after them.
                                    repeat(readInt()) {
                                        this@apply.add(DraftFileError.CREATOR.createFromParcel(this@run))
                                    }
                                }
                            }
                        )
                    }

                override fun newArray(size: Int): Array<DraftFile?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Snapshot of a draft's state: two optional booleans and eight optional per-section units.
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
        val verification: DraftStateUnit?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes all ten fields in declaration order, each behind a presence flag; the booleans
         * take a second int for their value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                // A nullable Boolean uses up to two ints: null writes 0, true writes 1 then 1,
                // false writes 1 then 0, so false and null stay distinct.
                if (valid == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (valid) 1 else 0)
                }
                if (readyToPublish == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (readyToPublish) 1 else 0)
                }
                // Units are written inline with writeToParcel, so DraftStateUnit.CREATOR reads
                // them back with no class name header.
                if (event == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    event.writeToParcel(out, flags)
                }
                if (tickets == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    tickets.writeToParcel(out, flags)
                }
                if (originalPrice == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    originalPrice.writeToParcel(out, flags)
                }
                if (sellingPrice == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    sellingPrice.writeToParcel(out, flags)
                }
                if (personalInformation == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    personalInformation.writeToParcel(out, flags)
                }
                if (phoneNumber == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    phoneNumber.writeToParcel(out, flags)
                }
                if (payout == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    payout.writeToParcel(out, flags)
                }
                if (verification == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    verification.writeToParcel(out, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DraftState> = object : Parcelable.Creator<DraftState> {
                override fun createFromParcel(parcel: Parcel): DraftState =
                    parcel.run {
                        // Named arguments are evaluated in the order they appear, which matches
                        // the write order; for valid the first readInt is the flag and the second
                        // the value, so the ints 1, 0 give false.
                        DraftState(
                            valid = if (readInt() == 0) null else readInt() != 0,
                            readyToPublish = if (readInt() == 0) null else readInt() != 0,
                            event = if (readInt() == 0) null else DraftStateUnit.CREATOR.createFromParcel(this),
                            tickets = if (readInt() == 0) null else DraftStateUnit.CREATOR.createFromParcel(this),
                            originalPrice = if (readInt() == 0) null else DraftStateUnit.CREATOR.createFromParcel(this),
                            sellingPrice = if (readInt() == 0) null else DraftStateUnit.CREATOR.createFromParcel(this),
                            personalInformation = if (readInt() == 0) null else DraftStateUnit.CREATOR.createFromParcel(this),
                            phoneNumber = if (readInt() == 0) null else DraftStateUnit.CREATOR.createFromParcel(this),
                            payout = if (readInt() == 0) null else DraftStateUnit.CREATOR.createFromParcel(this),
                            verification = if (readInt() == 0) null else DraftStateUnit.CREATOR.createFromParcel(this)
                        )
                    }

                override fun newArray(size: Int): Array<DraftState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Unlike the nested classes, children here go through writeParcelable, which also records the
     * class name so readParcelable can locate the matching CREATOR with the given class loader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            if (sellingPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeParcelable(sellingPrice, flags)
            }
            // An empty list writes only 0, and a non-empty one writes 1, its size and each ticket;
            // three tickets give 1, 3 and three parcelable entries.
            if (tickets.isEmpty()) {
                writeInt(0)
            } else {
                writeInt(1)
                val num = tickets.count()
                writeInt(num)
                // Indexing by position keeps the write order equal to list order, which the reader
                // keeps by appending in turn.
                repeat(num) { index -> writeParcelable(tickets[index], flags) }
            }
            if (event == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeParcelable(event, flags)
            }
            if (state == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeParcelable(state, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Draft> = object : Parcelable.Creator<Draft> {
            // The flag read before each child decides whether readParcelable is called at all;
            // skipping or adding one readInt misaligns every field that follows.
            override fun createFromParcel(parcel: Parcel): Draft =
                parcel.run {
                    Draft(
                        id = readString()!!,
                        sellingPrice = if (readInt() == 0) {
                            null
                        } else {
                            readParcelable<Money?>(Money::class.java.classLoader)
                        },
                        tickets = if (readInt() == 0) {
                            // Flag 0 yields emptyList(), matching the writer, which writes 0 only
                            // for an empty list because tickets itself is non-null.
                            emptyList()
                        } else {
                            ArrayList<DraftTicket>().apply {
                                repeat(readInt()) {
                                    // !! turns a null entry into a NullPointerException, so every
                                    // entry must decode to a DraftTicket.
                                    add(readParcelable<DraftTicket>(DraftTicket::class.java.classLoader)!!)
                                }
                            }
                        },
                        event = if (readInt() == 0) {
                            null
                        } else {
                            readParcelable<DraftEvent?>(DraftEvent::class.java.classLoader)
                        },
                        state = if (readInt() == 0) {
                            null
                        } else {
                            readParcelable<DraftState?>(DraftState::class.java.classLoader)
                        }
                    )
                }

            // Returns an array of nulls of the requested length, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<Draft?> = arrayOfNulls(size)
        }
    }
}
