/*
 * Models a draft listing of tickets for sale: the draft with its event, event type, uploaded
 * files, tickets with barcodes and errors, validation state, listing and price suggestions. Draft
 * answers questions by filtering its tickets list, for example which entrance tickets are
 * sellable, which tickets carry errors and whether attachments cover the entrance tickets. It also
 * reads its state sections in a fixed order to find the first error. Every data class is
 * Parcelable, so the whole tree can travel in a Bundle. Draft, DraftTicket, DraftBarcode,
 * DraftTicketError and DraftWarning use @Parcelize, and the rest write and read their fields by
 * hand. In each hand-written pair, the reader must consume values in exactly the order and form
 * the writer produced them, and enum values travel by constant name.
 */
package com.dallaza.android.core.model.sell

import android.os.Parcelable
import android.os.Parcel
import androidx.annotation.Keep
import app.graphql.EventCategory
import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.EventUploadWarning
import com.dallaza.android.core.model.event.SeatingOptions
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import java.io.File
import java.time.OffsetDateTime

@Keep
@Parcelize
data class Draft(
    val id: String,
    val sellingPrice: Money?,
    val originalTicketPrice: Money?,
    val originalTicketServiceFee: Money?,
    val originalTicketPriceSource: OriginalTicketPriceSource?,
    val description: String?,
    val isDescriptionRequired: Boolean?,
    val knownBuyerEmail: String?,
    val tickets: List<DraftTicket>,
    val event: DraftEvent?,
    val eventType: DraftEventType?,
    val dateRange: DateRange?,
    val files: List<DraftFile>,
    val state: DraftState?,
    val requiresAttachments: Boolean,
    val allowsAttachments: Boolean,
    val sellingPriceSuggestions: SellingPriceSuggestion?,
    val seller: UserDetails?,
    val listing: Listing?,
    val isPotentialRisk: Boolean?,
    val transferEmailAddress: String?,
    val forwardTicketsEmailAddress: String?,
    val ticketIssuanceMethod: DraftFileType?,
    // The methods the draft's event accepts, in the server's order.
    val ticketIssuanceMethodOptions: List<DraftFileType> = emptyList(),
) : Parcelable {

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
     * Used both for the chosen ticketIssuanceMethod and for the list of options. Nothing in this
     * class checks that the chosen method is among the options.
     */
    enum class DraftFileType {
        PDF,
        CLOSED_LOOP,
        EMAIL,
        IMAGE,
        TICKET_TRANSFER
    }

    /**
     * A ticket counts only if all four conditions hold: its type is ENTRANCE, so null and UNKNOWN
     * types drop out; isForSale is true; and both error lists are null or empty. Example: E1 (for
     * sale), E2 (for sale, one file error) and E3 (not for sale) give [E1]. hasEntranceTickets and
     * allTheEntranceTicketsHaveAttachments both build on this list.
     */
    fun entranceTicketsForSale(): List<DraftTicket> {
        return tickets.filter {
            it.ticketType == DraftTicket.TicketType.ENTRANCE && it.isForSale &&
                it.errors.isNullOrEmpty() && it.fileErrors.isNullOrEmpty()
        }
    }

    /**
     * True as soon as one file has FORWARDED_EMAIL as its source, and an empty files list gives
     * false. Only files are looked at, not tickets.
     */
    fun hasFilesFromEmailForward(): Boolean {
        return files.any { it.source == DraftFile.Source.FORWARDED_EMAIL }
    }

    /**
     * Derived purely from whether transferEmailAddress is set. ticketIssuanceMethod and its
     * options play no part in it.
     */
    val eventIsTransferOnly: Boolean
        get() = transferEmailAddress != null

    /**
     * A ticket can become an attachment when the draft allows attachments and some other entrance
     * ticket has no attachment yet.
     */
    fun canTicketBeAttachedToAnotherTicket(ticketId: String): Boolean =
        allowsAttachments && tickets.any { other ->
            other.id != ticketId && other.ticketType == DraftTicket.TicketType.ENTRANCE && tickets.none { it.attachedTo == other.id }
        }

    /**
     * Collects every ATTACHMENT ticket regardless of isForSale or errors, unlike
     * entranceTicketsForSale. As a result, the count compared in
     * allTheEntranceTicketsHaveAttachments includes attachments that carry errors.
     */
    fun attachmentTickets(): List<DraftTicket> {
        return tickets.filter { it.ticketType == DraftTicket.TicketType.ATTACHMENT }
    }

    /**
     * Delegates to entranceTicketsForSale, so an entrance ticket that has errors or is not for
     * sale does not count.
     */
    fun hasEntranceTickets(): Boolean {
        return entranceTicketsForSale().isNotEmpty()
    }

    /**
     * Works by count, comparing all tickets with the error-free ones. Example: 5 tickets of which
     * 2 carry errors or file errors leave 3 error-free, and 5 != 3 gives true. With no tickets,
     * both sizes are 0 and the result is false.
     */
    fun hasTicketErrors() = tickets.size != ticketsWithoutErrors().size

    /**
     * Looks only at the tickets section of state, not at per-ticket errors. The safe-call chain
     * yields null when state, its tickets unit or the error list is missing, and comparing with
     * true turns that into false.
     */
    fun isMissingSeatingInformation(): Boolean =
        state?.tickets?.errors?.any { it.code == DraftState.DraftError.ErrorCode.MISSING_SEATING } == true

    /**
     * Only event and tickets are looked at, so a draft with an event type but no event and no
     * tickets still counts as new. This can never be true together with isTicketUploadFirstDraft,
     * because one needs an empty tickets list and the other a non-empty one.
     */
    fun isNew(): Boolean = event == null && tickets.isEmpty()

    // Tickets were uploaded before an event or event type was chosen.
    fun isTicketUploadFirstDraft(): Boolean = tickets.isNotEmpty() && event == null && eventType == null

    /**
     * True if any one of the four seating flags is set. A missing eventType or seatingOptions
     * makes every term null, which is not equal to true, so the result is false.
     */
    fun requiresSeatingOptions(): Boolean =
        eventType?.seatingOptions?.entrance == true ||
            eventType?.seatingOptions?.section == true ||
            eventType?.seatingOptions?.row == true ||
            eventType?.seatingOptions?.seat == true

    // Tickets with ticket errors or file errors.
    fun ticketsWithErrors(): List<DraftTicket> =
        tickets.filter { !it.errors.isNullOrEmpty() || !it.fileErrors.isNullOrEmpty() }

    // Tickets with neither ticket errors nor file errors.
    fun ticketsWithoutErrors(): List<DraftTicket> =
        tickets.filter { it.errors.isNullOrEmpty() && it.fileErrors.isNullOrEmpty() }

    // First error of the first invalid state section, sections checked in a fixed order.
    fun firstDraftStateError(): DraftState.DraftError? {
        // The when takes the first branch whose section is explicitly invalid, passing over a
        // section that is valid or missing. Once a branch matches, later sections are not looked
        // at, so an invalid event with a null errors list returns null even if tickets are invalid
        // with errors. Example: with event valid and tickets invalid with errors [A, B], the
        // result is A. The == false test smart-casts state and the section, so each branch body
        // reads them without safe calls.
        return when {
            state?.event?.valid == false -> state.event.errors?.firstOrNull()
            state?.tickets?.valid == false -> state.tickets.errors?.firstOrNull()
            state?.originalPrice?.valid == false -> state.originalPrice.errors?.firstOrNull()
            state?.sellingPrice?.valid == false -> state.sellingPrice.errors?.firstOrNull()
            state?.personalInformation?.valid == false -> state.personalInformation.errors?.firstOrNull()
            state?.phoneNumber?.valid == false -> state.phoneNumber.errors?.firstOrNull()
            state?.payout?.valid == false -> state.payout.errors?.firstOrNull()
            state?.verification?.valid == false -> state.verification.errors?.firstOrNull()
            else -> null
        }
    }

    /**
     * A zero return declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares counts only: the sellable, error-free entrance tickets against all attachment
     * tickets. Which entrance ticket each attachment names in attachedTo is not checked. Example:
     * 3 entrance tickets, one with an error, and 2 attachments give 2 == 2, so true. With no
     * tickets at all, both counts are 0 and the result is true.
     */
    fun allTheEntranceTicketsHaveAttachments(): Boolean {
        return entranceTicketsForSale().size == attachmentTickets().size
    }

    /**
     * Attachments are missing only where the draft requires them and some sellable entrance
     * ticket has none.
     */
    fun mandatoryAttachmentsAreMissing(): Boolean =
        requiresAttachments && !allTheEntranceTicketsHaveAttachments()

    /**
     * Event summary carried by the draft, parceled by hand. writeToParcel and DraftEventCreator
     * must list the same fields in the same order with the same encodings, so adding a field means
     * changing both at the same spot.
     */
    @Keep data class DraftEvent(
        val id: String,
        val title: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val isClosedLoop: Boolean,
        val venueName: String?,
        val cityName: String?,
        val countryName: String?,
        val venueSupportsAttachments: Boolean,
        val uploadWarning: EventUploadWarning?,
        val priceCapPercentage: Int?,
        val eventHasMultipleTypes: Boolean?,
        val category: EventCategory?,
        val soldTicketsCount: Int,
        val availableTicketsCount: Int,
        val imageTicketsAllowed: Boolean,
        val isVerified: Boolean,
        val imageUrl: String?,
    ) : Parcelable {

        // The Android framework looks up a static CREATOR field when unparceling. @JvmField
        // exposes the companion property as that field rather than only through a getter.
        companion object {
            @JvmField @Suppress("unused")
            val CREATOR: Parcelable.Creator<DraftEvent> = DraftEventCreator()
        }

        override fun describeContents(): Int =
            0

        // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            // OffsetDateTime is Serializable, so both dates go through Java serialization.
            // writeSerializable accepts null, which is how a missing endDate is stored without a
            // presence flag.
            parcel.writeSerializable(startDate)
            parcel.writeSerializable(endDate)
            // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
            parcel.writeInt(if (isClosedLoop) 1 else 0)
            // Nullable strings such as venueName and imageUrl need no flag, because writeString
            // and readString carry null themselves.
            parcel.writeString(venueName)
            parcel.writeString(cityName)
            parcel.writeString(countryName)
            parcel.writeInt(if (venueSupportsAttachments) 1 else 0)
            if (uploadWarning == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // uploadWarning is non-null in this branch, so the safe call always runs. The
                // warning writes its own fields, which EventUploadWarning.CREATOR reads back.
                uploadWarning?.writeToParcel(parcel, flags)
            }
            if (priceCapPercentage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(priceCapPercentage)
            }
            if (eventHasMultipleTypes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A nullable Boolean takes one or two ints: 0 alone is null, 1 then 0 is false,
                // and 1 then 1 is true.
                parcel.writeInt(if (eventHasMultipleTypes) 1 else 0)
            }
            if (category == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The category travels by constant name and comes back through
                // EventCategory.valueOf, which throws IllegalArgumentException for a name it does
                // not know.
                parcel.writeString(category.name)
            }
            parcel.writeInt(soldTicketsCount)
            parcel.writeInt(availableTicketsCount)
            parcel.writeInt(if (imageTicketsAllowed) 1 else 0)
            parcel.writeInt(if (isVerified) 1 else 0)
            parcel.writeString(imageUrl)
        }

        // Mirrors writeToParcel step by step. Kotlin evaluates named arguments in the order they
        // are written, so this argument list, not the constructor's parameter order, decides the
        // read order. That list matches the writer.
        class DraftEventCreator : Parcelable.Creator<DraftEvent> {
            /**
             * Each optional field first reads its presence int and reads the value only when that
             * int is non-zero, which keeps the read position aligned with what the writer
             * produced.
             */
            override fun createFromParcel(parcel: Parcel) = DraftEvent(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                startDate = parcel.readSerializable() as OffsetDateTime,
                endDate = parcel.readSerializable() as OffsetDateTime?,
                isClosedLoop = parcel.readInt() != 0,
                venueName = parcel.readString(),
                cityName = parcel.readString(),
                countryName = parcel.readString(),
                venueSupportsAttachments = parcel.readInt() != 0,
                uploadWarning = if (parcel.readInt() == 0) null else EventUploadWarning.CREATOR.createFromParcel(parcel),
                priceCapPercentage = if (parcel.readInt() == 0) null else parcel.readInt(),
                eventHasMultipleTypes = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                category = if (parcel.readInt() == 0) null else EventCategory.valueOf(parcel.readString()!!),
                soldTicketsCount = parcel.readInt(),
                availableTicketsCount = parcel.readInt(),
                imageTicketsAllowed = parcel.readInt() != 0,
                isVerified = parcel.readInt() != 0,
                imageUrl = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<DraftEvent>(size)
        }
    }

    /**
     * Event type chosen for the draft, parceled by hand like DraftEvent. Its CREATOR object and
     * writeToParcel must keep the same field order. Draft.requiresSeatingOptions reads its
     * seatingOptions.
     */
    @Keep
    data class DraftEventType(
        val id: String,
        val title: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val seatingOptions: SeatingOptions?,
        val bundleTicketsAmount: Int?,
        val uploadWarning: EventTypeUploadWarning?,
        val isRaffleEnabled: Boolean,
        val isOngoing: Boolean,
        val soldTicketsCount: Int,
        val availableTicketsCount: Int,
        val evleZaCount: Int,
    ) : Parcelable {

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<DraftEventType> {
                    // The uploadWarning flag is tested the other way round from the lines above
                    // it, non-zero first, but with the same meaning: non-zero means a value
                    // follows.
                    override fun createFromParcel(parcel: Parcel) =
                        DraftEventType(
                            id = parcel.readString()!!,
                            title = parcel.readString()!!,
                            startDate = parcel.readSerializable() as OffsetDateTime,
                            endDate = parcel.readSerializable() as OffsetDateTime?,
                            seatingOptions = if (parcel.readInt() == 0) null else SeatingOptions.CREATOR.createFromParcel(parcel),
                            bundleTicketsAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
                            uploadWarning = if (parcel.readInt() != 0) EventTypeUploadWarning.CREATOR.createFromParcel(parcel) else null,
                            isRaffleEnabled = parcel.readInt() != 0,
                            isOngoing = parcel.readInt() != 0,
                            soldTicketsCount = parcel.readInt(),
                            availableTicketsCount = parcel.readInt(),
                            evleZaCount = parcel.readInt(),
                        )

                    override fun newArray(size: Int) = arrayOfNulls<DraftEventType>(size)
                }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeSerializable(startDate)
            parcel.writeSerializable(endDate)
            // The let block ends with a call returning Unit, which is non-null, so the ?: branch
            // runs only when seatingOptions itself is null. A block that ended in null would write
            // a second flag and shift every later read.
            seatingOptions?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            bundleTicketsAmount?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            uploadWarning?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (isRaffleEnabled) 1 else 0)
            parcel.writeInt(if (isOngoing) 1 else 0)
            parcel.writeInt(soldTicketsCount)
            parcel.writeInt(availableTicketsCount)
            parcel.writeInt(evleZaCount)
        }
    }

    /**
     * A file with the tickets found in it and its file-level errors. Both lists are optional and
     * are parceled as a presence flag, then a count, then each element. isScreenshot lowercases
     * the extension after the last dot of name, so Ticket.JPG from MANUAL counts, while a name
     * without a dot gives an empty extension and false.
     */
    @Keep
    data class DraftFile(
        val id: String,
        val name: String,
        val state: State?,
        val source: Source,
        val ticketCount: Int,
        val tickets: List<DraftTicket>?,
        val errors: List<DraftFileError>?
    ) : Parcelable {

        // Only manually uploaded image files count as screenshots.
        fun isScreenshot(): Boolean = source == Source.MANUAL && listOf("png", "jpg", "jpeg").contains(File(name).extension.lowercase())

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // out.run makes the parcel the receiver, so the bare writeInt and writeString calls
            // below go to out.
            out.run {
                writeString(id)
                writeString(name)
                if (state == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // State goes by constant name and comes back through State.valueOf in the
                    // creator.
                    writeString(state.name)
                }
                writeString(source.name)
                writeInt(ticketCount)
                if (tickets == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The size is written before the elements because the reader uses it as its
                    // repeat count. Each ticket writes itself with its Parcelize-generated
                    // writeToParcel.
                    writeInt(tickets.size)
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
         * A file-level error, which DraftTicket also carries in its fileErrors list. All four
         * fields are written as strings, type by constant name, and the creator reads them back in
         * the same order.
         */
        @Keep
        data class DraftFileError(
            val type: Type,
            val message: String?,
            val proposalEventId: String?,
            val proposalEventTitle: String?
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                    writeString(type.name)
                    writeString(message)
                    writeString(proposalEventId)
                    writeString(proposalEventTitle)
                }
            }

            enum class Type {
                SCAN,
                TICKET_PROVIDER_EVENT_ID_MISMATCH,
                FILE_TYPE_BANNED_FOR_TICKET_PROVIDER,
                BANNED_TICKET_PROVIDER,
                UNKNOWN
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DraftFileError> = object : Parcelable.Creator<DraftFileError> {
                    override fun createFromParcel(parcel: Parcel): DraftFileError =
                        parcel.run {
                            DraftFileError(
                                type = Type.valueOf(readString()!!),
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
         * hasFilesFromEmailForward and isScreenshot test this value. It is parceled by name and
         * read back with Source.valueOf, which throws for an unknown name.
         */
        enum class Source {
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

        enum class State {
            RECEIVED,
            PROCESSING,
            COMPLETED,
            FAILED,
            UNKNOWN
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DraftFile> = object : Parcelable.Creator<DraftFile> {
                // Reads in writer order: id, name, the state flag and name, the source name and
                // ticketCount. It then reads the tickets and errors lists, each as flag, count and
                // elements.
                override fun createFromParcel(parcel: Parcel): DraftFile =
                    parcel.run {
                        DraftFile(
                            id = readString()!!,
                            name = readString()!!,
                            state = if (readInt() == 0) {
                                null
                            } else {
                                // valueOf throws if the stored name is not a State
                                // constant.
                                State.valueOf(readString()!!)
                            },
                            source = Source.valueOf(readString()!!),
                            ticketCount = readInt(),
                            tickets = if (readInt() == 0) {
                                null
                            } else ArrayList<DraftTicket>().apply {
                                // repeat uses the count written just before the elements.
                                // this@apply is the list being filled and this@run is the parcel;
                                // the labels keep them apart because both are receivers in scope.
                                repeat(readInt()) {
                                    // parcelableCreator returns the creator Parcelize generated
                                    // for DraftTicket, matching how each ticket wrote itself.
                                    this@apply.add(parcelableCreator<DraftTicket>().createFromParcel(this@run))
                                }
                            },
                            errors = if (readInt() == 0) {
                                null
                            } else {
                                ArrayList<DraftFileError>().apply {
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
     * Validation state in sections: valid and readyToPublish are nullable booleans, and each of
     * the eight DraftStateUnit sections is optional. firstDraftStateError walks the sections in
     * its own fixed order, and isMissingSeatingInformation reads the tickets section.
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
         * One validation error with an optional code, field and message, plus a non-null list of
         * actions. The list is written as a bare count followed by the actions, with no presence
         * flag, since it cannot be null.
         */
        @Keep
        data class DraftError(
            val code: ErrorCode?,
            val field: String?,
            val message: String?,
            val actions: List<DraftErrorAction>,
        ) : Parcelable {
            /**
             * An action offered with an error. All three fields are non-null and written as
             * strings, with variant written by constant name.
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
                 * Naming the companion object CREATOR gives the class a static field of that name
                 * holding the companion, which is where the framework looks for the creator.
                 */
                companion object CREATOR : Parcelable.Creator<DraftErrorAction> {
                    override fun createFromParcel(parcel: Parcel) =
                        with(parcel) {
                            // The arguments are positional: title, link, then variant, in the same
                            // order as writeToParcel. valueOf throws for an unknown variant name.
                            DraftErrorAction(
                                readString()!!,
                                readString()!!,
                                ActionVariant.valueOf(readString()!!),
                            )
                        }

                    override fun newArray(size: Int) = arrayOfNulls<DraftErrorAction>(size)
                }

                override fun writeToParcel(
                    parcel: Parcel,
                    flags: Int,
                ): Unit =
                    with(parcel) {
                        writeString(title)
                        writeString(link)
                        writeString(variant.name)
                    }

                override fun describeContents() = 0
            }

            /**
             * Reads the code flag and name, then field, message, the action count and each action,
             * in the order writeToParcel wrote them.
             */
            companion object CREATOR : Parcelable.Creator<DraftError> {
                override fun createFromParcel(parcel: Parcel) =
                    with(parcel) {
                        // valueOf throws IllegalArgumentException for a name that is not in
                        // ErrorCode, so renaming or removing a constant makes parcels written
                        // with the old name unreadable.
                        DraftError(
                            readInt().takeIf { it != 0 }?.run { ErrorCode.valueOf(readString()!!) },
                            readString(),
                            readString(),
                            readInt().let { size ->
                                ArrayList<DraftErrorAction>(size).apply {
                                    // ArrayList takes the count as its capacity and is then filled
                                    // by reading that many actions, so a count of 0 gives an empty
                                    // list.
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
                    // with(code) makes the nullable code the receiver. Inside, this is the code
                    // and name is the enum constant's name, while writeInt and writeString still
                    // go to the parcel from the outer with.
                    with(code) {
                        if (this == null) writeInt(0) else {
                            writeInt(1)
                            writeString(name)
                        }
                    }
                    writeString(field)
                    writeString(message)
                    writeInt(actions.size)
                    actions.forEach { it.writeToParcel(parcel, flags) }
                }

            override fun describeContents() = 0

            /**
             * Only MISSING_SEATING is tested in this file, by isMissingSeatingInformation. The
             * other constants only travel by name through the parcel.
             */
            enum class ErrorCode {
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
             * Each argument first reads a presence int, and takeIf turns 0 into null and skips the
             * value read. For the two booleans a second int follows, with non-zero meaning true.
             * The arguments are positional, so they must match writeToParcel: valid,
             * readyToPublish, event, tickets, originalPrice, sellingPrice, personalInformation,
             * phoneNumber, payout, verification.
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
                // Inside valid?.run the receiver is the Boolean, so this is the value, while
                // writeInt still resolves to the parcel. The block ends with a Unit call, so ?:
                // writes the 0 flag only when valid is null. Example: false writes 1 then 0, and
                // null writes just 0.
                valid?.run {
                    writeInt(1)
                    writeInt(if (this) 1 else 0)
                } ?: writeInt(0)
                readyToPublish?.run {
                    writeInt(1)
                    writeInt(if (this) 1 else 0)
                } ?: writeInt(0)
                // Here run's receiver is the unit, so writeToParcel means the unit's own method.
                // writeInt, which the unit lacks, goes to the parcel from the outer with.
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

        /**
         * One area of the draft's state: whether it is valid and touched, with its errors and
         * warnings. Parceled by hand like DraftState, which reads it through CREATOR.
         */
        @Keep
        data class DraftStateUnit(
            val valid: Boolean,
            val touched: Boolean,
            val errors: List<DraftError>?,
            val warnings: List<DraftWarning>?,
        ) : Parcelable {
            override fun describeContents() = 0

            /**
             * Unlike the other types, the lists use no separate flag: -1 stands for null and any
             * other value is the element count. An empty list writes 0 and comes back empty, not
             * null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (valid) 1 else 0)
                parcel.writeInt(if (touched) 1 else 0)
                if (errors == null) parcel.writeInt(-1) else {
                    parcel.writeInt(errors.size)
                    errors.forEach { it.writeToParcel(parcel, flags) }
                }
                if (warnings == null) parcel.writeInt(-1) else {
                    parcel.writeInt(warnings.size)
                    warnings.forEach { it.writeToParcel(parcel, flags) }
                }
            }

            companion object CREATOR : Parcelable.Creator<DraftStateUnit> {
                /**
                 * takeIf { it >= 0 } maps the -1 marker to null. Otherwise List(size) calls its
                 * initializer size times in index order, reading one element per call. Example: a
                 * warnings count of 2 reads two DraftWarning records through the Parcelize
                 * creator.
                 */
                override fun createFromParcel(parcel: Parcel) =
                    DraftStateUnit(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt().takeIf { it >= 0 }?.let { size -> List(size) { DraftError.CREATOR.createFromParcel(parcel) } },
                        parcel.readInt().takeIf { it >= 0 }?.let { size ->
                            List(size) { parcelableCreator<DraftWarning>().createFromParcel(parcel) }
                        },
                    )

                override fun newArray(size: Int) = arrayOfNulls<DraftStateUnit>(size)
            }
        }

        /**
         * Parceled by Parcelize. DraftStateUnit writes it with the generated writeToParcel and
         * reads it with parcelableCreator, so both sides use the same generated format.
         */
        @Keep
        @Parcelize
        data class DraftWarning(
            val code: Code?,
            val key: String?,
            val message: String?,
        ) : Parcelable {
            enum class Code {
                USER_PHONE_VERIFICATION_SKIPPED,
                USER_SOCIAL_ACCOUNTS_NOT_CONNECTED,
                UNKNOWN,
            }
        }
    }

    /**
     * A ticket found in a draft, which the Draft queries filter on ticketType, isForSale, errors,
     * fileErrors and attachedTo. isForSale is a var, so changing it changes this ticket's equals
     * and hashCode results and what entranceTicketsForSale returns.
     */
    @Keep
    @Parcelize
    data class DraftTicket(
        val id: String,
        val state: State,
        val thumbnailUrl: String?,
        val fullUrl: String?,
        val pageNumber: Int?,
        val ticketNumber: Int?,
        val number: String?,
        var isForSale: Boolean,
        val ticketType: TicketType?,
        val isValid: Boolean?,
        val barcodes: List<DraftBarcode>?,
        val seating: Seating?,
        val errors: List<DraftTicketError>?,
        val fileErrors: List<Draft.DraftFile.DraftFileError>?,
        // The entrance ticket an attachment belongs to; null for entrance tickets.
        val attachedTo: String? = null,
    ) : Parcelable {

        enum class State {
            PROCESSING,
            COMPLETED,
            UNKNOWN,
        }

        enum class TicketType {
            ENTRANCE, ATTACHMENT, UNKNOWN
        }

        /**
         * Searches in two passes, checking every formattedValue before any raw value, so a
         * formatted value on a later barcode wins over a raw value on an earlier one. Example:
         * barcodes (value 123, no formatted value) and (value 456, formatted 4-5-6) give 4-5-6. A
         * null barcodes list, or one where every value is null, gives null.
         */
        fun firstDisplayableBarcode(): String? =
            barcodes?.firstNotNullOfOrNull { it.formattedValue } ?: barcodes?.firstNotNullOfOrNull { it.value }

        /**
         * All fields but id are nullable, and firstDisplayableBarcode reads only value and
         * formattedValue.
         */
        @Keep
        @Parcelize
        data class DraftBarcode(
            val id: String,
            val type: String?,
            val value: String?,
            val formattedValue: String?,
        ) : Parcelable

        /**
         * Any entry in a ticket's errors list counts against it in entranceTicketsForSale,
         * ticketsWithErrors and ticketsWithoutErrors, whatever its type.
         */
        @Keep
        @Parcelize
        data class DraftTicketError(
            val errorType: Type,
            val message: String?,
            val suggestedEventId: String?,
            val suggestedEventName: String?,
            val suggestedEventTypeId: String?,
            val suggestedEventTypeTitle: String?,
            val startDate: OffsetDateTime?,
            val endDate: OffsetDateTime?,
        ) : Parcelable {
            enum class Type {
                BLOCKED,
                CLOSED_LOOP_LOCKING_FAILED,
                SCAN,
                SECURE_SWAP_EVENT_MISMATCH,
                SECURE_SWAP_RESELL_NOT_ALLOWED,
                SECURE_SWAP_TICKET_ALREADY_SCANNED,
                SECURE_SWAP_TICKET_ALREADY_SWAPPED,
                SECURE_SWAP_TICKET_NOT_FOUND,
                SECURE_SWAP_TICKET_ORDER_HAS_BEEN_CANCELLED,
                SECURE_SWAP_TYPE_MISMATCH,
                SECURE_SWAP_VALIDATION,
                TICKET_BARCODE_ALREADY_ACTIVE_ON_THE_PLATFORM,
                TICKET_BARCODE_ALREADY_SOLD_BY_THE_SELLER,
                TICKET_BARCODE_BLOCKLISTED,
                TICKET_BARCODE_CURRENTLY_LISTED_BY_ANOTHER_USER,
                TICKET_BARCODE_CURRENTLY_LISTED_BY_THE_SELLER,
                TICKET_BARCODE_OWNED_BY_ANOTHER_USER,
                TICKET_BUNDLE_TICKET,
                TICKET_HAS_NO_BARCODE,
                TICKET_PROVIDER_NOT_FOUND,
                TICKET_UPLOAD_VERIFY_WRONG_EVENT,
                TICKET_UPLOAD_VERIFY_WRONG_EVENT_TYPE,
                TICKET_VERIFICATION_FAILED,
                UNKNOWN,
            }
        }
    }

    /**
     * Both fields are written as plain strings in this order. The reader asserts id with !!, while
     * hash may come back null.
     */
    @Keep
    data class Listing(
        val id: String,
        val hash: String?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(hash)
        }

        companion object CREATOR : Parcelable.Creator<Listing> {
            override fun createFromParcel(parcel: Parcel): Listing =
                Listing(
                    parcel.readString()!!,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<Listing?> = arrayOfNulls(size)
        }

    }

    /**
     * Five optional prices, each written as a 0 or 1 flag followed, when 1, by the Money's own
     * fields. The creator reads them positionally in the same order: minimum, maximum, cheapest
     * available, optimal, face value.
     */
    @Keep
    data class SellingPriceSuggestion(
        val minimumSellingPrice: Money?,
        val maximumSellingPrice: Money?,
        val cheapestTicketAvailable: Money?,
        val optimalSellingPrice: Money?,
        val faceValueTicketPrice: Money?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (minimumSellingPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                minimumSellingPrice.writeToParcel(parcel, flags)
            }
            if (maximumSellingPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                maximumSellingPrice.writeToParcel(parcel, flags)
            }
            if (cheapestTicketAvailable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cheapestTicketAvailable.writeToParcel(parcel, flags)
            }
            if (optimalSellingPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                optimalSellingPrice.writeToParcel(parcel, flags)
            }
            if (faceValueTicketPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                faceValueTicketPrice.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SellingPriceSuggestion> {
            /**
             * Money.CREATOR reads exactly what Money.writeToParcel wrote, so each flag is followed
             * by either nothing or one complete Money.
             */
            override fun createFromParcel(parcel: Parcel): SellingPriceSuggestion =
                SellingPriceSuggestion(
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<SellingPriceSuggestion?> = arrayOfNulls(size)
        }

    }
}
