/*
 * Models an event listing with its products, state and event details, and moves them through a
 * Parcel by hand. TeltaRia.writeToParcel writes its own fields, then hands off to EventInfo, whose
 * product lists hold the @Parcelize SingleProduct and GroupedProduct types. Product writes an
 * optional Money and then its EventTypeInfo. Each CREATOR must read items in exactly the order its
 * writeToParcel wrote them, because a Parcel carries no field names and one item out of place
 * shifts every later read.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.eventtickets.EventCategory
import app.money.util.TicketProvider
import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Keep
data class TeltaRia(
    val id: ID,
    val name: String,
    val image: String?,
    val products: List<Product>?,
    val state: TeltaRiaState,
    val eventInfo: EventInfo,
    val organizerBrand: OrganizerBrand? = null,
    val ticketProvider: TicketProvider? = null,
) : Parcelable {

    /**
     * CREATOR maps the stored name back with valueOf, so a name that matches no constant throws on
     * read.
     */
    enum class TeltaRiaState() {
        Active,
        SoldOut,
    }

    override fun describeContents() = 0

    /**
     * The order here is a contract with createFromParcel below: id, name, image, products, state,
     * eventInfo, organizerBrand, ticketProvider. A new field has to go into the same slot on both
     * sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Calling ID's own writeToParcel writes no class name, so the reader must call ID.CREATOR
        // directly rather than readParcelable.
        id.writeToParcel(dest, flags)
        writeString(name)
        writeString(image)
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the two stay
        // apart. Two products write 1, 2 and then both product bodies.
        if (products == null) {
            writeInt(0)
        } else {
            // presence flag, then the list size, then each product
            writeInt(1)
            writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(state.name)
        eventInfo.writeToParcel(dest, flags)
        // writeParcelable accepts null and readParcelable returns null for it, which lets these
        // two optional fields skip a presence flag.
        writeParcelable(organizerBrand, flags)
        writeParcelable(ticketProvider, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeltaRia> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // name is read with !! because it was written from a non-null field at this slot;
                // if the read order drifts from the write order, this throws.
                TeltaRia(
                    id = ID.CREATOR.createFromParcel(parcel),
                    name = readString()!!,
                    image = readString(),
                    products = if (readInt() == 0) null else mutableListOf<Product>().apply {
                        // The size is read first. A size of 2 calls Product.CREATOR twice, and
                        // each call consumes one whole product body.
                        repeat(readInt()) { add(Product.CREATOR.createFromParcel(parcel)) }
                    },
                    state = TeltaRiaState.valueOf(readString()!!),
                    eventInfo = EventInfo.CREATOR.createFromParcel(parcel),
                    organizerBrand = readParcelable(OrganizerBrand::class.java.classLoader),
                    ticketProvider = readParcelable(TicketProvider::class.java.classLoader),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TeltaRia>(size)
        }
    }

    /**
     * Event details written into the parcel between TeltaRia's state and its organizerBrand; its
     * lists hold SingleProduct and GroupedProduct elements.
     */
    @Keep
    data class EventInfo(
        val id: ID,
        val name: String,
        val location: String?,
        val city: String?,
        val eventDateInfo: Event.EventDateInfo,
        val category: EventCategory? = null,
        val country: Country? = null,
        val imageUrl: String? = null,
        val headerImageUrl: String? = null,
        val singleProducts: List<SingleProduct>? = null,
        val groupedProducts: List<GroupedProduct>? = null,
        val exclusiveSingleProducts: List<SingleProduct>? = null,
        val exclusiveGroupedProducts: List<GroupedProduct>? = null,
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                id.writeToParcel(dest, flags)
                writeString(name)
                writeString(location)
                writeString(city)
                // The dates and the product lists go as parcelables, each with its class name; a
                // null one reads back as null, so null and empty lists stay apart.
                writeParcelable(eventDateInfo, flags)
                // The category goes as its enum name or null, and the reader turns a null string
                // back into a null category.
                writeString(category?.name)
                writeParcelable(country, flags)
                writeString(imageUrl)
                writeString(headerImageUrl)
                writeList(singleProducts)
                writeList(groupedProducts)
                writeList(exclusiveSingleProducts)
                writeList(exclusiveGroupedProducts)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EventInfo> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    // eventDateInfo uses !! because the writer always stores its non-null field.
                    // The four readProductList calls consume the lists in the same order as the
                    // four writeList calls.
                    EventInfo(
                        id = ID.CREATOR.createFromParcel(parcel),
                        name = readString()!!,
                        location = readString(),
                        city = readString(),
                        eventDateInfo = readParcelable(Event.EventDateInfo::class.java.classLoader)!!,
                        category = readString()?.let { EventCategory.valueOf(it) },
                        country = readParcelable(Country::class.java.classLoader),
                        imageUrl = readString(),
                        headerImageUrl = readString(),
                        singleProducts = readProductList(),
                        groupedProducts = readProductList(),
                        exclusiveSingleProducts = readProductList(),
                        exclusiveGroupedProducts = readProductList(),
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<EventInfo>(size)
            }
        }
    }

    /**
     * A product tied to one event type; its id and displayPrice may be absent.
     */
    @Keep
    data class Product(
        val id: ID? = null,
        val name: String?,
        val displayPrice: Money?,
        val eventType: EventTypeInfo
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // Unlike the other ID fields, id is nullable, so it goes through writeParcelable
                // and is read back with readParcelable.
                writeParcelable(id, flags)
                writeString(name)
                // The flag tells the reader whether Money's fields follow before eventType.
                if (displayPrice == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    displayPrice.writeToParcel(dest, flags)
                }
                // eventType is always written last and has no presence flag, since it is never
                // null.
                eventType.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Product> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    // The flag is read before Money: 0 means displayPrice is null and the next
                    // bytes already belong to eventType.
                    Product(
                        id = readParcelable(ID::class.java.classLoader),
                        name = readString(),
                        displayPrice = if (readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                        eventType = EventTypeInfo.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Product>(size)
            }
        }

        /**
         * The title and date span of the event type that a Product belongs to.
         */
        @Keep
        data class EventTypeInfo(
            val id: ID,
            val title: String,
            val startDate: OffsetDateTime,
            val endDate: OffsetDateTime?
        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    id.writeToParcel(dest, flags)
                    writeString(title)
                    // Java serialization for both dates, matched by the reads in CREATOR below.
                    writeSerializable(startDate)
                    // When endDate is null, writeSerializable writes a null marker and
                    // readSerializable returns null, which the nullable cast keeps.
                    writeSerializable(endDate)
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<EventTypeInfo> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        // startDate is cast without ? because it was written from a non-null
                        // field; title uses !! for the same reason.
                        EventTypeInfo(
                            id = ID.CREATOR.createFromParcel(parcel),
                            title = readString()!!,
                            startDate = readSerializable() as OffsetDateTime,
                            endDate = readSerializable() as OffsetDateTime?
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<EventTypeInfo>(size)
                }
            }
        }
    }

    /** An entrance or exclusive event type of the shop's event, with its organizer product if it has one. */
    @Keep
    @Parcelize
    data class SingleProduct(
        val id: ID,
        val name: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val product: Product?,
    ) : Parcelable

    /** A group of event types; dateRange spans its products' dates, null when none has a start. */
    @Keep
    @Parcelize
    data class GroupedProduct(
        val id: ID,
        val name: String,
        val products: List<Product>,
        val dateRange: DateRange?,
    ) : Parcelable
}

/**
 * Reads back a list written by writeList, or null when a null list was written. Element classes
 * resolve through TeltaRia's class loader, which also loads the nested SingleProduct and
 * GroupedProduct. The cast to List<T> is unchecked, so the element type comes only from the type
 * the caller expects.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
private fun <T> Parcel.readProductList(): List<T>? =
    readArrayList(TeltaRia::class.java.classLoader) as List<T>?
