/*
 * Moves a tag's display data, with its optional assets, highlighted events and artists, between
 * Android Parcels. writeToParcel lays the fields out in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two methods must change
 * together. Nested TagAsset, TallaLorInfo and ArtistTileInfo values are written by calling their
 * own writeToParcel and read back through their CREATORs, so no class name is stored for them. The
 * filterConfigs go through writeParcelable and readParcelable instead.
 */
package app.listing2

import android.os.Parcel
import android.os.Parcelable
import app.listing2.FilterConfig as ButtonStyle
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID

data class GenreTag(
    val id: ID,
    val name: String,
    val slug: String,
    val displayName: String,
    val subtitle: String?,
    val type: String?,
    val theme: String?,
    val assets: List<TagAsset>?,
    val highlightedEvents: List<TallaLorInfo>?,
    val artists: List<ArtistTileInfo>?,
    val isHighlighted: Boolean,
    val selected: Boolean,
    val filterConfigs: List<ButtonStyle>,
    val isFollowedByViewer: Boolean,
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are flagged for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id goes first because createFromParcel starts by reading it through ID.CREATOR.
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(displayName)
        // writeString accepts null for the optional subtitle, type and theme, and readString gives
        // null back for them.
        dest.writeString(subtitle)
        dest.writeString(type)
        dest.writeString(theme)
        // Nullable lists are written as a presence flag, followed by the size and the items.
        if (assets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, two assets write 1, 2 and then two TagAsset records, while null writes
            // only 0, so an empty list (1, 0) stays distinct from null.
            dest.writeInt(assets.size)
            for (asset in assets) {
                asset.writeToParcel(dest, flags)
            }
        }
        if (highlightedEvents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(highlightedEvents.size)
            for (event in highlightedEvents) {
                event.writeToParcel(dest, flags)
            }
        }
        if (artists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(artists.size)
            for (artist in artists) {
                artist.writeToParcel(dest, flags)
            }
        }
        // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isHighlighted) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
        // filterConfigs is non-null, so it has no presence flag, only a size.
        dest.writeInt(filterConfigs.size)
        for (filterConfig in filterConfigs) {
            // writeParcelable also records the class name, which lets readParcelable find the
            // matching creator through the class loader.
            dest.writeParcelable(filterConfig, flags)
        }
        dest.writeInt(if (isFollowedByViewer) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenreTag> {
            // The suppressions cover the unchecked list cast below and the deprecated
            // readParcelable overload that takes only a class loader.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(parcel: Parcel): GenreTag {
                // A missing or extra read here shifts every later field.
                val id = ID.CREATOR.createFromParcel(parcel)
                val name = parcel.readString()
                val slug = parcel.readString()
                val displayName = parcel.readString()
                val subtitle = parcel.readString()
                val type = parcel.readString()
                val theme = parcel.readString()
                // A zero flag means the list was null; any other value is followed by the size and
                // that many records.
                val assets = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<TagAsset>(size)
                    repeat(size) { list.add(TagAsset.CREATOR.createFromParcel(parcel)) }
                    list
                }
                val highlightedEvents = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<TallaLorInfo>(size)
                    repeat(size) { list.add(TallaLorInfo.CREATOR.createFromParcel(parcel)) }
                    list
                }
                val artists = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ArtistTileInfo>(size)
                    repeat(size) { list.add(ArtistTileInfo.CREATOR.createFromParcel(parcel)) }
                    list
                }
                val isHighlighted = parcel.readInt() != 0
                val selected = parcel.readInt() != 0
                val filterConfigsSize = parcel.readInt()
                // readParcelable returns a nullable value, so the list is built as ButtonStyle?
                // and cast to List<ButtonStyle> when constructing.
                val filterConfigs = ArrayList<ButtonStyle?>(filterConfigsSize)
                repeat(filterConfigsSize) {
                    filterConfigs.add(parcel.readParcelable<ButtonStyle>(GenreTag::class.java.classLoader))
                }
                val isFollowedByViewer = parcel.readInt() != 0
                return GenreTag(
                    id,
                    name!!,
                    slug!!,
                    displayName!!,
                    subtitle,
                    type,
                    theme,
                    assets,
                    highlightedEvents,
                    artists,
                    isHighlighted,
                    selected,
                    filterConfigs as List<ButtonStyle>,
                    isFollowedByViewer,
                )
            }

            // newArray lets the framework allocate typed GenreTag arrays, all null at first.
            override fun newArray(size: Int): Array<GenreTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
