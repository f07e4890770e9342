/*
 * Holds the settings for an address form and makes them Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, with a 0/1 flag
 * before each nullable parcelable and a count before each set. Changing one side without the other
 * shifts every later field.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.paymentsheet.l.b_2
import java.util.LinkedHashSet

data class AddressConfiguration(
    val appearance: b_2 = b_2(),
    val address: AddressDetails? = null,
    val allowedCountries: Set<String> = emptySet(),
    val buttonTitle: String? = null,
    val additionalFields: ReflectionUtils? = null,
    val title: String? = null,
    val googlePlacesApiKey: String? = null,
    val autocompleteCountries: Set<String> = setOf("AU", "BE", "BR", "CA", "CH", "DE", "ES", "FR", "GB", "IE", "IT", "MX", "NO", "NL", "PL", "RU", "SE", "TR", "US", "ZA")
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Labels the output Configuration rather than the class name, and prints googlePlacesApiKey in
     * full.
     */
    override fun toString(): String =
        "Configuration(appearance=" + appearance + ", address=" + address + ", allowedCountries=" + allowedCountries +
            ", buttonTitle=" + buttonTitle + ", additionalFields=" + additionalFields + ", title=" + title +
            ", googlePlacesApiKey=" + googlePlacesApiKey + ", autocompleteCountries=" + autocompleteCountries + ")"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        appearance.writeToParcel(dest, flags)
        // A null address writes only the flag 0; a non-null one writes 1 followed by the address's
        // own fields.
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
        // The size goes first so the reader knows how many strings follow; an empty set writes
        // just 0.
        dest.writeInt(allowedCountries.size)
        for (other in allowedCountries) {
            dest.writeString(other)
        }
        // writeString accepts null, so the plain nullable strings need no presence flag.
        dest.writeString(buttonTitle)
        if (additionalFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalFields.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(googlePlacesApiKey)
        dest.writeInt(autocompleteCountries.size)
        for (other in autocompleteCountries) {
            dest.writeString(other)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressConfiguration> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AddressConfiguration {
                val appearance = b_2.CREATOR.createFromParcel(parcel)
                val hasAddress = parcel.readInt()
                val address = if (hasAddress == 0) null else AddressDetails.CREATOR.createFromParcel(parcel)
                val allowedCountriesSize = parcel.readInt()
                // LinkedHashSet keeps the strings in parcel order and is sized by the count just
                // read; a negative count makes this constructor throw.
                val allowedCountries = LinkedHashSet<String?>(allowedCountriesSize)
                var i = 0
                // Uses != rather than <, so it relies on the non-negative count that the
                // constructor above already enforces.
                while (i != allowedCountriesSize) {
                    allowedCountries.add(parcel.readString())
                    i++
                }
                val buttonTitle = parcel.readString()
                // Any non-zero flag counts as present here, while address above tests for exactly
                // 0; both agree with the 0/1 the writer emits.
                val additionalFields = if (parcel.readInt() != 0) ReflectionUtils.CREATOR.createFromParcel(parcel) else null
                val title = parcel.readString()
                val googlePlacesApiKey = parcel.readString()
                val autocompleteCountriesSize = parcel.readInt()
                val autocompleteCountries = LinkedHashSet<String?>(autocompleteCountriesSize)
                var j = 0
                while (j != autocompleteCountriesSize) {
                    autocompleteCountries.add(parcel.readString())
                    j++
                }
                return AddressConfiguration(
                    appearance,
                    address,
                    allowedCountries as Set<String>,
                    buttonTitle,
                    additionalFields,
                    title,
                    googlePlacesApiKey,
                    autocompleteCountries as Set<String>
                )
            }

            override fun newArray(size: Int): Array<AddressConfiguration?> = arrayOfNulls(size)
        }
    }
}
