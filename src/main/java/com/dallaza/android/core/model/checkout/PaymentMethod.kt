/*
 * Describes a checkout payment method, with its type, an optional discount and a list of input
 * fields, and writes it into an Android Parcel by hand. PaymentMethod writes its strings first,
 * then the discount behind a presence flag, then a count followed by each Field. Each Field writes
 * its Options the same way, behind a flag and a count. Every CREATOR reads the values back in
 * exactly the order writeToParcel wrote them, so adding or moving a property means changing both
 * sides together.
 */
package com.dallaza.android.core.model.checkout

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.event.Money

import com.dallaza.android.core.model.checkout.PaymentType

@Keep
data class PaymentMethod(
    val name: String,
    val type: PaymentType,
    val label: String,
    val discount: Money?,
    val description: String,
    val instructions: String?,
    val fields: List<Field>
) : Parcelable {
    /**
     * True only for PaymentType.CARD.
     */
    val isCreditDebitCard: Boolean
        get() = type == PaymentType.CARD

    val isiDEAL: Boolean
        get() = type == PaymentType.IDEAL

    @Keep
    data class Field(
        val name: String,
        val label: String,
        val options: List<Option>?,
    ) : Parcelable {
        @Keep
        data class Option(
            val label: String,
            val value: String
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes label and then value, the same order createFromParcel reads them in.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(label)
                dest.writeString(value)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Option> {
                    override fun createFromParcel(parcel: Parcel): Option {
                        // Each !! throws a NullPointerException if the parcel holds a null string
                        // at this position.
                        return Option(
                            label = parcel.readString()!!,
                            value = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Option?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(label)
            val options = options
            // A leading 0 marks a missing option list, 1 a present one followed by its size
            if (options == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            // The size goes before the options so the reader knows how many to read. Two options
            // write 1, then 2, then two label/value pairs.
            dest.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Field> {
                override fun createFromParcel(parcel: Parcel): Field {
                    return Field(
                        name = parcel.readString()!!,
                        label = parcel.readString()!!,
                        options = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            // The list capacity is preset to the count read from the parcel.
                            ArrayList<Option>(size).apply {
                                repeat(size) { add(Option.CREATOR.createFromParcel(parcel)) }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<Field?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Stores the enum's name, which createFromParcel resolves with valueOf. Renaming a
        // PaymentType constant breaks reading parcels written under the old name.
        dest.writeString(type.name)
        dest.writeString(label)
        // A leading 0 marks a missing discount
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The discount's bytes come from Money's own writeToParcel and are read back by
            // Money.CREATOR.
            discount.writeToParcel(dest, flags)
        }
        dest.writeString(description)
        // Parcel.writeString accepts null and readString returns it, so the nullable instructions
        // need no presence flag.
        dest.writeString(instructions)
        // The fields list is non-null, so it needs no flag, and an empty list writes only a 0.
        dest.writeInt(fields.size)
        for (field in fields) {
            field.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod {
                return PaymentMethod(
                    name = parcel.readString()!!,
                    type = PaymentType.valueOf(parcel.readString()!!),
                    label = parcel.readString()!!,
                    discount = if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
                    description = parcel.readString()!!,
                    instructions = parcel.readString(),
                    fields = run {
                        val size = parcel.readInt()
                        ArrayList<Field>(size).apply {
                            repeat(size) { add(Field.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
