/*
 * Models an artist profile that can be sent through an Android Parcel by hand-written code instead
 * of generated code. writeToParcel puts the fields in a fixed order, and the private ArtistCreator
 * reads them back in that same order. Nested ID, ArtistTileInfo, Event, Genre and
 * ArtistSocialNetworks values are written by their own writeToParcel and read by their own
 * creators. Adding, removing or reordering a field therefore means changing both the writer and
 * the reader together.
 */
package com.dallaza.android.core.model.artist

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID

import app.money.util.Locatable
import kotlinx.parcelize.parcelableCreator

@Keep
data class Artist(
    override val id: ID,
    val name: String,
    val avatarUrl: String?,
    val numberOfUpcomingEvents: Int,
    val description: String?,
    val similarArtists: List<ArtistTileInfo>,
    val nearbyEvents: List<Event>?,
    val isFollowedByUser: Boolean,
    val followerCount: Int? = null,
    val genres: List<Genre>,
    val socialNetworks: ArtistSocialNetworks? = null,
) : Parcelable, Locatable {

    /**
     * These are computed once in the constructor, so a copy() with a different name also gets a
     * matching title.
     */
    override val title: String = name
    override val typeName: String = "Artist"

    /**
     * Returns 0 to declare that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Lists are written as size followed by items; nullable values get a 0/1 presence flag first.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The ID goes first, so the reader must call ID.CREATOR before it reads anything else.
        id.writeToParcel(this, flags)
        writeString(name)
        // writeString encodes null by itself, so the nullable strings avatarUrl and description
        // need no separate presence flag.
        writeString(avatarUrl)
        writeInt(numberOfUpcomingEvents)
        writeString(description)
        writeInt(similarArtists.size)
        for (similarArtist in similarArtists) {
            similarArtist.writeToParcel(this, flags)
        }
        // Example: with nearbyEvents null and followerCount 5, this writes 0, then the follow
        // flag, then 1 and 5.
        if (nearbyEvents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(nearbyEvents.size)
            for (event in nearbyEvents) {
                event.writeToParcel(this, flags)
            }
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (isFollowedByUser) 1 else 0)
        if (followerCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(followerCount)
        }
        writeInt(genres.size)
        for (genre in genres) {
            genre.writeToParcel(this, flags)
        }
        if (socialNetworks == null) {
            writeInt(0)
        } else {
            writeInt(1)
            socialNetworks.writeToParcel(this, flags)
        }
    }

    /**
     * The companion object is named CREATOR, which is how the Parcelable machinery finds it. Each
     * call builds a new ArtistCreator and delegates to it.
     */
    companion object CREATOR : Parcelable.Creator<Artist> {
        private class ArtistCreator : Parcelable.Creator<Artist> {
            override fun createFromParcel(parcel: Parcel): Artist = with(parcel) {
                // Named arguments are evaluated in the order they are written here, and that order
                // is the read order. It must match writeToParcel exactly, or every later field is
                // read from the wrong position.
                Artist(
                    id = ID.CREATOR.createFromParcel(this),
                    name = readString()!!,
                    avatarUrl = readString(),
                    numberOfUpcomingEvents = readInt(),
                    description = readString(),
                    similarArtists = List(readInt()) { ArtistTileInfo.CREATOR.createFromParcel(this) },
                    nearbyEvents = if (readInt() == 0) null else List(readInt()) { parcelableCreator<Event>().createFromParcel(this) },
                    isFollowedByUser = readInt() != 0,
                    followerCount = if (readInt() == 0) null else readInt(),
                    genres = List(readInt()) { Genre.CREATOR.createFromParcel(this) },
                    socialNetworks = if (readInt() != 0) ArtistSocialNetworks.CREATOR.createFromParcel(this) else null,
                )
            }

            override fun newArray(size: Int): Array<Artist?> = arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel) = ArtistCreator().createFromParcel(parcel)

        override fun newArray(size: Int) = ArtistCreator().newArray(size)
    }
}
