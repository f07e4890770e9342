package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.time.OffsetDateTime

@Keep
data class TeltaRia(
    val id: String,
    val name: String,
    val image: String?,
    val products: List<Product>?,
    val state: TeltaRiaState,
    val eventInfo: EventInfo
) : Parcelable {

    enum class TeltaRiaState() {
        Active,
        SoldOut,
    }

    override fun describeContents() = 0

    /**
     * This write order is the read order in CREATOR. Add or move a field on both sides together,
     * or every later field reads misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(image)
        // Null and empty differ here. Null writes only 0, while an empty list writes 1 and then
        // size 0, so it comes back empty rather than null.
        if (products == null) {
            writeInt(0)
        } else {
            // presence flag, then the list size, then each product
            writeInt(1)
            writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
        }
        // Stored by name, so a renamed or removed constant makes valueOf throw on read.
        writeString(state.name)
        // No presence flag because eventInfo is non-null and the reader always expects one.
        eventInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeltaRia> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                TeltaRia(
                    id = readString()!!,
                    name = readString()!!,
                    image = readString(),
                    products = if (readInt() == 0) null else mutableListOf<Product>().apply {
                        // Reads exactly the written count. Each Product consumes its own fields,
                        // so a layout change inside Product shifts everything after it.
                        repeat(readInt()) { add(Product.CREATOR.createFromParcel(parcel)) }
                    },
                    state = TeltaRiaState.valueOf(readString()!!),
                    eventInfo = EventInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TeltaRia>(size)
        }
    }

    @Keep
    data class EventInfo(
        val id: String,
        val name: String,
        val location: String?,
        val city: String?,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(id)
                writeString(name)
                writeString(location)
                writeString(city)
                // Both dates use Java serialization. A null endDate reads back as null, which the
                // nullable cast accepts.
                writeSerializable(startDate)
                writeSerializable(endDate)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EventInfo> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    EventInfo(
                        id = readString()!!,
                        name = readString()!!,
                        location = readString(),
                        city = readString(),
                        startDate = readSerializable() as OffsetDateTime,
                        endDate = readSerializable() as OffsetDateTime?
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<EventInfo>(size)
            }
        }
    }

    @Keep
    data class Product(
        val name: String?,
        val displayPrice: Money?,
        val eventTypeInfo: EventTypeInfo
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(name)
                // The flag tells the reader whether Money's fields follow before eventTypeInfo.
                if (displayPrice == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    displayPrice.writeToParcel(dest, flags)
                }
                eventTypeInfo.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Product> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    Product(
                        name = readString(),
                        displayPrice = if (readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                        eventTypeInfo = EventTypeInfo.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Product>(size)
            }
        }

        @Keep
        data class EventTypeInfo(
            val id: String,
            val name: String,
            val startDate: OffsetDateTime,
            val endDate: OffsetDateTime?
        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    writeString(id)
                    writeString(name)
                    // Same date layout and order as EventInfo, matched by the reads in CREATOR
                    // below.
                    writeSerializable(startDate)
                    writeSerializable(endDate)
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<EventTypeInfo> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        EventTypeInfo(
                            id = readString()!!,
                            name = readString()!!,
                            startDate = readSerializable() as OffsetDateTime,
                            endDate = readSerializable() as OffsetDateTime?
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<EventTypeInfo>(size)
                }
            }
        }
    }
}
