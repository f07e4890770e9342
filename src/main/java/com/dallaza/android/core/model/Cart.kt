/*
 * Defines the checkout cart model and its nested item, event, discount and screen-text types, and
 * writes and reads each of them by hand through Android Parcel. Each type's writeToParcel writes
 * its fields in a fixed order, and its CREATOR reads them back in exactly that order. The parcel
 * holds only positions and no field names, so the writer and the reader must always change
 * together. A nullable nested object is preceded by an int flag (0 for null, or 1 followed by the
 * object), a list by its size, a boolean by a 0/1 int, and the payment platform enum by its name.
 * Cart.writeToParcel walks the whole tree by calling each child's writeToParcel, and CartCreator
 * rebuilds it through the children's CREATORs.
 */
package com.dallaza.android.core.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.checkout.InsuranceOptions
import com.dallaza.android.core.model.checkout.PaymentMethod
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.core.model.PaymentPlatform

/**
 * Properties declared in the class body with lazy are not constructor parameters. They take no
 * part in equals, hashCode, copy or toString, they are not parceled, and they are recomputed on
 * first access after unparceling.
 */
@Keep
data class Cart(
    val id: String? = null,
    val expiration: Expiration?,
    val totalPrice: Money,
    val totalPriceInPreferredCurrency: Money,
    val sellerPriceNotice: String?,
    val ticketingItems: List<TicketingItem>,
    val payoutReversalItems: List<GenericItem>,
    val genericItems: List<GenericItem>,
    val insuranceItems: List<InsuranceItem>,
    val paymentMethod: PaymentMethod?,
    val insuranceOptions: InsuranceOptions? = null,
    val paymentId: String?,
    val allowDiscountCodes: Boolean = true,
    val discountCode: DiscountCode?,
    val paymentPlatform: PaymentPlatform? = null,
    val notices: List<Notice> = emptyList(),
    val countdownText: String? = null,
    val screens: Screens = Screens.EMPTY
) : Parcelable {

    /**
     * Flattens the tickets of every ticketing item into their ids, through TicketingItem.tickets,
     * which itself flattens ticket groups. The order is item, then group, then ticket, and
     * duplicate ids are kept. Example: two items whose groups hold 2 and 1 tickets give three ids.
     * It is computed once, on first access.
     */
    val ticketIds: List<ID> by lazy {
        ticketingItems
            .flatMap { it.tickets }
            .map { it.id }
    }

    /**
     * Checks tickets rather than ticketing items and ignores insuranceItems. Example: a cart with
     * one ticketing item holding zero tickets and no other items gives isEmpty() true while
     * itemsCount() gives 1. A cart holding only insurance also reports empty.
     */
    fun isEmpty() = ticketIds.isEmpty() && payoutReversalItems.isEmpty() && genericItems.isEmpty()

    /**
     * Counts line items, not tickets or quantities: an item with quantity 3 counts once.
     * insuranceItems are not counted.
     */
    fun itemsCount() = ticketingItems.size + payoutReversalItems.size + genericItems.size

    /**
     * Remaining time split into minutes and seconds, parceled as two ints with minutes first.
     */
    data class Expiration(val minutes: Int, val seconds: Int) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(minutes)
            dest.writeInt(seconds)
        }

        override fun describeContents() = 0

        /**
         * Prints the name CartExpiration instead of the generated data-class form Expiration(...),
         * so logs and any string comparisons see that name.
         */
        override fun toString() = "CartExpiration(minutes=$minutes, seconds=$seconds)"

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Expiration> = ExpirationCreator()
        }

        /**
         * Reads minutes and then seconds, the same order writeToParcel writes them.
         */
        class ExpirationCreator : Parcelable.Creator<Expiration> {
            override fun createFromParcel(parcel: Parcel): Expiration {
                return Expiration(
                    minutes = parcel.readInt(),
                    seconds = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Expiration?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One event's purchase within the cart, with its listings held as ticketGroups and its totals
     * held both with and without fees.
     */
    @Keep
    data class TicketingItem(
        val id: ID,
        val ticketGroups: List<TicketGroup>,
        val event: Event,
        val isSecureSwap: Boolean,
        val totalPrice: Money,
        val totalPriceInPreferredCurrency: Money,
        val totalPriceWithFees: Money,
        val totalPriceWithFeesInPreferredCurrency: Money,
        val hasAttachments: Boolean,
        val isTalriTro: Boolean,
        val quantity: Int
    ) : Parcelable {

        /**
         * All tickets across groups, in group order. Computed once and, like ticketIds, not
         * parceled.
         */
        val tickets: List<Ticket> by lazy { ticketGroups.flatMap { it.tickets } }

        /**
         * Writes id, the group count and the groups, the event, and then the flags and prices. The
         * companion CREATOR at the end of this class must read the same sequence. The four Money
         * fields share one type, so reordering them here without changing the reader would not
         * fail but would silently swap the values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            id.writeToParcel(dest, flags)
            // The size prefix lets the reader build the list with List(size) { ... }. Zero groups
            // writes a lone 0.
            dest.writeInt(ticketGroups.size)
            ticketGroups.forEach { it.writeToParcel(dest, flags) }
            event.writeToParcel(dest, flags)
            // Booleans are written as ints, and every reader treats any non-zero value as true.
            dest.writeInt(if (isSecureSwap) 1 else 0)
            totalPrice.writeToParcel(dest, flags)
            totalPriceInPreferredCurrency.writeToParcel(dest, flags)
            totalPriceWithFees.writeToParcel(dest, flags)
            totalPriceWithFeesInPreferredCurrency.writeToParcel(dest, flags)
            dest.writeInt(if (hasAttachments) 1 else 0)
            dest.writeInt(if (isTalriTro) 1 else 0)
            dest.writeInt(quantity)
        }

        override fun describeContents() = 0

        /**
         * Tickets from one listing. seller and organizerResale are optional and carry presence
         * flags in the parcel.
         */
        @Keep
        data class TicketGroup(
            val listingDescription: String?,
            val listingId: ID,
            val listingDateRange: DateRange?,
            val price: Money,
            val priceInPreferredCurrency: Money,
            val originalPriceInPreferredCurrency: Money,
            val seller: Seller?,
            val tickets: List<Ticket>,
            val hasTicketTransfer: Boolean,
            val organizerResale: Organizer?
        ) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(listingDescription)
                listingId.writeToParcel(dest, flags)
                // Written with Java serialization, so DateRange must stay Serializable. A null
                // value is allowed and reads back as null.
                dest.writeSerializable(listingDateRange)
                price.writeToParcel(dest, flags)
                priceInPreferredCurrency.writeToParcel(dest, flags)
                originalPriceInPreferredCurrency.writeToParcel(dest, flags)
                // Presence flag for the optional seller: a lone 0 for null, or 1 followed by the
                // seller's two strings. The reader checks this int before it touches
                // Seller.CREATOR.
                if (seller == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    seller.writeToParcel(dest, flags)
                }
                dest.writeInt(tickets.size)
                tickets.forEach { it.writeToParcel(dest, flags) }
                dest.writeInt(if (hasTicketTransfer) 1 else 0)
                // Same flag scheme as seller. This is the last value of a group, so the next
                // group, or the Event once all groups are done, starts right after it.
                if (organizerResale == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    organizerResale.writeToParcel(dest, flags)
                }
            }

            override fun describeContents() = 0

            companion object {
                /**
                 * Reads fields in the same order as writeToParcel above. Reading one Money too
                 * many or too few would shift every later field, including those of the following
                 * groups and the Event.
                 */
                @JvmField val CREATOR = object : Parcelable.Creator<TicketGroup> {
                    override fun createFromParcel(parcel: Parcel): TicketGroup {
                        // readSerializable returns whatever object was stored, and the cast to
                        // DateRange? throws ClassCastException if the stream holds another type at
                        // this position.
                        return TicketGroup(
                            listingDescription = parcel.readString(),
                            listingId = ID.CREATOR.createFromParcel(parcel),
                            listingDateRange = parcel.readSerializable() as DateRange?,
                            price = Money.CREATOR.createFromParcel(parcel),
                            priceInPreferredCurrency = Money.CREATOR.createFromParcel(parcel),
                            originalPriceInPreferredCurrency = Money.CREATOR.createFromParcel(parcel),
                            seller = if (parcel.readInt() == 0) null else Seller.CREATOR.createFromParcel(parcel),
                            tickets = List(parcel.readInt()) { Ticket.CREATOR.createFromParcel(parcel) },
                            hasTicketTransfer = parcel.readInt() != 0,
                            organizerResale = if (parcel.readInt() == 0) null else Organizer.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<TicketGroup?> = arrayOfNulls(size)
                }
            }
        }

        @Keep
        data class Seller(
            val firstName: String?,
            val avatar: String?
        ) : Parcelable {
            /**
             * Both strings may be null, and writeString/readString carry a null through as null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(firstName)
                dest.writeString(avatar)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<Seller> {
                    override fun createFromParcel(parcel: Parcel): Seller {
                        return Seller(
                            firstName = parcel.readString(),
                            avatar = parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<Seller?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Optional resale organizer of a ticket group. Both fields are non-null.
         */
        @Keep
        data class Organizer(
            val name: String,
            val termsAndConditionsUrl: String
        ) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
                dest.writeString(termsAndConditionsUrl)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<Organizer> {
                    // Uses !! because both fields are non-null in the type, so writeToParcel never
                    // writes null for them. A parcel holding null at these positions would throw
                    // NullPointerException here.
                    override fun createFromParcel(parcel: Parcel): Organizer {
                        return Organizer(
                            name = parcel.readString()!!,
                            termsAndConditionsUrl = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Organizer?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Event details carried by a ticketing item. It holds two ID values, id and eventTypeId,
         * which are written at different positions.
         */
        @Keep
        data class Event(
            val id: ID,
            val name: String,
            val startDate: OffsetDateTime,
            val endDate: OffsetDateTime?,
            val city: String?,
            val location: String?,
            val hasSeating: Boolean,
            val hasOngoingEventType: Boolean,
            val eventTypeName: String,
            val eventTypeId: ID,
            val eventTypeSlug: String,
            val warning: String?,
            val closedLoopInformation: ClosedLoopInformation?,
            val priceCapPercentage: Int?
        ) : Parcelable {

            override fun writeToParcel(dest: Parcel, flags: Int) {
                id.writeToParcel(dest, flags)
                dest.writeString(name)
                // OffsetDateTime is Serializable, so both dates go through Java serialization.
                // endDate may be null.
                dest.writeSerializable(startDate)
                dest.writeSerializable(endDate)
                dest.writeString(city)
                dest.writeString(location)
                dest.writeInt(if (hasSeating) 1 else 0)
                dest.writeInt(if (hasOngoingEventType) 1 else 0)
                dest.writeString(eventTypeName)
                eventTypeId.writeToParcel(dest, flags)
                dest.writeString(eventTypeSlug)
                dest.writeString(warning)
                // Flag and then the object, the same scheme the reader checks with readInt() == 0.
                if (closedLoopInformation == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    closedLoopInformation.writeToParcel(dest, flags)
                }
                // An Int? cannot go through writeInt directly, so null becomes a lone 0 and a
                // value becomes 1 followed by the value. Example: 25 writes 1, 25, while null
                // writes only 0, and the reader then returns null without a second read.
                if (priceCapPercentage == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(priceCapPercentage)
                }
            }

            override fun describeContents() = 0

            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<Event> {
                    // Non-null strings are read with !!, which matches writeToParcel writing them
                    // from non-null fields.
                    override fun createFromParcel(parcel: Parcel): Event {
                        return Event(
                            id = ID.CREATOR.createFromParcel(parcel),
                            name = parcel.readString()!!,
                            startDate = parcel.readSerializable() as OffsetDateTime,
                            endDate = parcel.readSerializable() as OffsetDateTime?,
                            city = parcel.readString(),
                            location = parcel.readString(),
                            hasSeating = parcel.readInt() != 0,
                            hasOngoingEventType = parcel.readInt() != 0,
                            eventTypeName = parcel.readString()!!,
                            eventTypeId = ID.CREATOR.createFromParcel(parcel),
                            eventTypeSlug = parcel.readString()!!,
                            warning = parcel.readString(),
                            closedLoopInformation = if (parcel.readInt() == 0) {
                                null
                            } else {
                                ClosedLoopInformation.CREATOR.createFromParcel(parcel)
                            },
                            priceCapPercentage = if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads ticketGroups before event, the same order writeToParcel uses. Each group is read
         * completely, including its tickets, before the next one begins.
         */
        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<TicketingItem> {
                override fun createFromParcel(parcel: Parcel): TicketingItem {
                    return TicketingItem(
                        id = ID.CREATOR.createFromParcel(parcel),
                        ticketGroups = List(parcel.readInt()) { TicketGroup.CREATOR.createFromParcel(parcel) },
                        event = Event.CREATOR.createFromParcel(parcel),
                        isSecureSwap = parcel.readInt() != 0,
                        totalPrice = Money.CREATOR.createFromParcel(parcel),
                        totalPriceInPreferredCurrency = Money.CREATOR.createFromParcel(parcel),
                        totalPriceWithFees = Money.CREATOR.createFromParcel(parcel),
                        totalPriceWithFeesInPreferredCurrency = Money.CREATOR.createFromParcel(parcel),
                        hasAttachments = parcel.readInt() != 0,
                        isTalriTro = parcel.readInt() != 0,
                        quantity = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<TicketingItem?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A non-ticket line item. Cart uses this type for both payoutReversalItems and genericItems.
     */
    @Keep
    data class GenericItem(
        val id: ID,
        val title: String?,
        val description: String? = null,
        val uri: Uri? = null,
        val quantity: Int,
        val totalPrice: Money,
        val totalPriceInPreferredCurrency: Money,
        val isMandatory: Boolean
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            id.writeToParcel(dest, flags)
            dest.writeString(title)
            dest.writeString(description)
            // Uri is itself Parcelable, so writeParcelable stores its class and contents. A null
            // uri is written as null and read back as null.
            dest.writeParcelable(uri, flags)
            dest.writeInt(quantity)
            totalPrice.writeToParcel(dest, flags)
            totalPriceInPreferredCurrency.writeToParcel(dest, flags)
            dest.writeInt(if (isMandatory) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<GenericItem> {
                override fun createFromParcel(parcel: Parcel): GenericItem {
                    // readParcelable needs a class loader to resolve the stored Uri class, and
                    // GenericItem's own loader is passed for that.
                    return GenericItem(
                        id = ID.CREATOR.createFromParcel(parcel),
                        title = parcel.readString(),
                        description = parcel.readString(),
                        uri = parcel.readParcelable(GenericItem::class.java.classLoader),
                        quantity = parcel.readInt(),
                        totalPrice = Money.CREATOR.createFromParcel(parcel),
                        totalPriceInPreferredCurrency = Money.CREATOR.createFromParcel(parcel),
                        isMandatory = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<GenericItem?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Insurance line item. It is parceled with the cart but not looked at by isEmpty or
     * itemsCount.
     */
    @Keep
    data class InsuranceItem(
        val id: ID,
        val title: String?,
        val description: String? = null,
        val quantity: Int,
        val totalPriceWithFees: Money,
        val totalPriceWithFeesInPreferredCurrency: Money,
        val totalPrice: Money,
        val totalPriceInPreferredCurrency: Money,
        val isMandatory: Boolean
    ) : Parcelable {
        /**
         * Writes four Money fields in a row, first the with-fees pair and then the plain pair. The
         * reader must keep this order, because a swap between same-typed values would not be
         * detected.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            id.writeToParcel(dest, flags)
            dest.writeString(title)
            dest.writeString(description)
            dest.writeInt(quantity)
            totalPriceWithFees.writeToParcel(dest, flags)
            totalPriceWithFeesInPreferredCurrency.writeToParcel(dest, flags)
            totalPrice.writeToParcel(dest, flags)
            totalPriceInPreferredCurrency.writeToParcel(dest, flags)
            dest.writeInt(if (isMandatory) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<InsuranceItem> {
                override fun createFromParcel(parcel: Parcel): InsuranceItem {
                    return InsuranceItem(
                        id = ID.CREATOR.createFromParcel(parcel),
                        title = parcel.readString(),
                        description = parcel.readString(),
                        quantity = parcel.readInt(),
                        totalPriceWithFees = Money.CREATOR.createFromParcel(parcel),
                        totalPriceWithFeesInPreferredCurrency = Money.CREATOR.createFromParcel(parcel),
                        totalPrice = Money.CREATOR.createFromParcel(parcel),
                        totalPriceInPreferredCurrency = Money.CREATOR.createFromParcel(parcel),
                        isMandatory = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<InsuranceItem?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the cart top-down, and CartCreator.createFromParcel must read every value in this
     * order. Lazy properties such as ticketIds are not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is nullable, but writeString accepts null, so no presence flag is needed.
        dest.writeString(id)
        if (expiration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            expiration.writeToParcel(dest, flags)
        }
        totalPrice.writeToParcel(dest, flags)
        totalPriceInPreferredCurrency.writeToParcel(dest, flags)
        dest.writeString(sellerPriceNotice)
        dest.writeInt(ticketingItems.size)
        ticketingItems.forEach { it.writeToParcel(dest, flags) }
        // payoutReversalItems and genericItems both hold GenericItem, each list with its own size
        // prefix. Swapping their order on only one side would exchange the two lists without any
        // error.
        dest.writeInt(payoutReversalItems.size)
        payoutReversalItems.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(genericItems.size)
        genericItems.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(insuranceItems.size)
        insuranceItems.forEach { it.writeToParcel(dest, flags) }
        // Each optional object from here on uses the same 0, or 1-then-object, flag.
        if (paymentMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentMethod.writeToParcel(dest, flags)
        }
        if (insuranceOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            insuranceOptions.writeToParcel(dest, flags)
        }
        dest.writeString(paymentId)
        dest.writeInt(if (allowDiscountCodes) 1 else 0)
        if (discountCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountCode.writeToParcel(dest, flags)
        }
        // The enum is written by name, not by ordinal. Reordering its constants keeps parcels
        // readable, but renaming or removing one makes enumValueOf in CartCreator throw
        // IllegalArgumentException.
        if (paymentPlatform == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(paymentPlatform.name)
        }
        dest.writeInt(notices.size)
        notices.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(countdownText)
        // screens is non-null, so it has no flag. It always writes all three screens.
        screens.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * A named creator class is used here, like Expiration, instead of an anonymous object.
         */
        @JvmField val CREATOR: Parcelable.Creator<Cart> = CartCreator()

        /**
         * Replaces a missing cart with the shared EMPTY instance, so callers always get a non-null
         * Cart.
         */
        @JvmStatic
        fun fromNullable(cart: Cart?): Cart = cart ?: EMPTY

        /**
         * Shared placeholder cart with zero totals in the default currency, no items and no
         * payment data. allowDiscountCodes is false here, unlike the constructor default of true,
         * and id is set explicitly instead of left at the null default. The omitted fields take
         * their defaults, including Screens.EMPTY, and isEmpty() returns true for it.
         */
        @JvmField
        val EMPTY: Cart = Cart(
            id = "",
            expiration = null,
            totalPrice = Money(0, Currency.defaultCurrency()),
            totalPriceInPreferredCurrency = Money(0, Currency.defaultCurrency()),
            sellerPriceNotice = null,
            ticketingItems = listOf(),
            payoutReversalItems = listOf(),
            genericItems = listOf(),
            insuranceItems = listOf(),
            paymentMethod = null,
            paymentId = null,
            allowDiscountCodes = false,
            discountCode = null
        )
    }

    /**
     * The applied discount. It appears in Cart's parcel only behind a presence flag.
     */
    @Keep
    data class DiscountCode(
        val code: String,
        val amount: Money,
        val amountInPreferredCurrency: Money
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            amount.writeToParcel(dest, flags)
            amountInPreferredCurrency.writeToParcel(dest, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<DiscountCode> {
                // code is non-null in the type, which the !! read relies on.
                override fun createFromParcel(parcel: Parcel): DiscountCode {
                    return DiscountCode(
                        code = parcel.readString()!!,
                        amount = Money.CREATOR.createFromParcel(parcel),
                        amountInPreferredCurrency = Money.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<DiscountCode?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Overview-step texts. All four strings are optional and are written in declaration order.
     */
    @Keep
    data class OverviewScreen(
        val title: String?,
        val intro: String?,
        val footer: String?,
        val callToActionLabel: String?
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(intro)
            dest.writeString(footer)
            dest.writeString(callToActionLabel)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<OverviewScreen> {
                override fun createFromParcel(parcel: Parcel): OverviewScreen {
                    return OverviewScreen(
                        title = parcel.readString(),
                        intro = parcel.readString(),
                        footer = parcel.readString(),
                        callToActionLabel = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<OverviewScreen?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Payment-method-step texts, three optional strings with no call-to-action label.
     */
    @Keep
    data class PaymentMethodScreen(
        val title: String?,
        val intro: String?,
        val footer: String?
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(intro)
            dest.writeString(footer)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<PaymentMethodScreen> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodScreen {
                    return PaymentMethodScreen(
                        title = parcel.readString(),
                        intro = parcel.readString(),
                        footer = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PaymentMethodScreen?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Summary-step texts, laid out in the parcel the same way as OverviewScreen.
     */
    @Keep
    data class SummaryScreen(
        val title: String?,
        val intro: String?,
        val footer: String?,
        val callToActionLabel: String?
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(intro)
            dest.writeString(footer)
            dest.writeString(callToActionLabel)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<SummaryScreen> {
                override fun createFromParcel(parcel: Parcel): SummaryScreen {
                    return SummaryScreen(
                        title = parcel.readString(),
                        intro = parcel.readString(),
                        footer = parcel.readString(),
                        callToActionLabel = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<SummaryScreen?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Groups the three screen texts. Each child writes all its strings unconditionally, so a
     * Screens always takes 11 strings in the parcel (4 + 3 + 4).
     */
    @Keep
    data class Screens(
        val overview: OverviewScreen,
        val paymentMethod: PaymentMethodScreen,
        val summary: SummaryScreen
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            overview.writeToParcel(dest, flags)
            paymentMethod.writeToParcel(dest, flags)
            summary.writeToParcel(dest, flags)
        }

        override fun describeContents() = 0

        companion object {
            val EMPTY = Screens(
                overview = OverviewScreen(null, null, null, null),
                paymentMethod = PaymentMethodScreen(null, null, null),
                summary = SummaryScreen(null, null, null, null)
            )

            @JvmField val CREATOR = object : Parcelable.Creator<Screens> {
                override fun createFromParcel(parcel: Parcel): Screens {
                    return Screens(
                        overview = OverviewScreen.CREATOR.createFromParcel(parcel),
                        paymentMethod = PaymentMethodScreen.CREATOR.createFromParcel(parcel),
                        summary = SummaryScreen.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Screens?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Mirror of Cart.writeToParcel. Each flag int is read before its optional object, and each
     * List(parcel.readInt()) reads the size and then calls the element CREATOR that many times.
     */
    class CartCreator : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart {
            // Kotlin evaluates arguments in the order they appear at the call site, so the order
            // of these named arguments is the read order. Moving one argument changes which parcel
            // value it receives.
            return Cart(
                id = parcel.readString(),
                expiration = if (parcel.readInt() == 0) null else Expiration.CREATOR.createFromParcel(parcel),
                totalPrice = Money.CREATOR.createFromParcel(parcel),
                totalPriceInPreferredCurrency = Money.CREATOR.createFromParcel(parcel),
                sellerPriceNotice = parcel.readString(),
                ticketingItems = List(parcel.readInt()) { TicketingItem.CREATOR.createFromParcel(parcel) },
                payoutReversalItems = List(parcel.readInt()) { GenericItem.CREATOR.createFromParcel(parcel) },
                genericItems = List(parcel.readInt()) { GenericItem.CREATOR.createFromParcel(parcel) },
                insuranceItems = List(parcel.readInt()) { InsuranceItem.CREATOR.createFromParcel(parcel) },
                paymentMethod = if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel),
                insuranceOptions = if (parcel.readInt() == 0) {
                    null
                } else {
                    InsuranceOptions.CREATOR.createFromParcel(parcel)
                },
                paymentId = parcel.readString(),
                allowDiscountCodes = parcel.readInt() != 0,
                discountCode = if (parcel.readInt() == 0) {
                    null
                } else {
                    DiscountCode.CREATOR.createFromParcel(parcel)
                },
                paymentPlatform = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Throws IllegalArgumentException if the stored name is not a constant of
                    // PaymentPlatform.
                    enumValueOf<PaymentPlatform>(parcel.readString()!!)
                },
                notices = List(parcel.readInt()) { Notice.CREATOR.createFromParcel(parcel) },
                countdownText = parcel.readString(),
                screens = Screens.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Slots of the new array start as null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
    }
}
