/*
 * Models a rated experience record, with its author, event, optional venue and artist list, and
 * flattens it into an Android Parcel so it can be passed between components. Each nested type
 * writes its own fields in a fixed order, and its CREATOR reads them back in that same order. The
 * outer writeToParcel and CREATOR call the nested ones in turn on one shared parcel, so each read
 * consumes exactly what the matching write produced. Any change to a write order must be mirrored
 * in the matching read, or every later field is read from the wrong position.
 */
package com.dallaza.android.core.model.fan_experiences

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import d2.e.a.i

@Keep
data class FanExperience(
    val id: String,
    val author: Author,
    val event: Event,
    val venue: Venue?,
    val artists: List<Artist>,
    val rating: Int,
    val comment: String?,
    val authorIsViewer: Boolean
) : Parcelable {

    @Keep
    data class Author(
        val userId: String,
        val firstName: String,
        val lastName: String,
        val smallAvatarUrl: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Author> = object : Parcelable.Creator<Author> {
                // Reads the four strings in the order writeToParcel wrote them; smallAvatarUrl may
                // come back null.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    Author(
                        userId = readString(),
                        firstName = readString(),
                        lastName = readString(),
                        smallAvatarUrl = readString()
                    )
                }

                override fun newArray(size: Int): Array<Author?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(userId)
            writeString(firstName)
            writeString(lastName)
            writeString(smallAvatarUrl)
        }
    }

    @Keep
    data class Event(
        val eventId: String,
        val title: String,
        val date: i
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
                // The date is stored with writeSerializable and restored with a cast to i, so the
                // cast throws if the parcel holds any other object type at this position.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    Event(
                        eventId = readString(),
                        title = readString(),
                        date = readSerializable() as i
                    )
                }

                override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(eventId)
                writeString(title)
                writeSerializable(date)
            }
        }
    }

    @Keep
    data class Venue(
        val venueId: String,
        val name: String,
        val city: String?,
        val numberOfUpcomingEvents: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Venue> = object : Parcelable.Creator<Venue> {
                // Mirrors writeToParcel: three strings, where city may be null, then the int
                // count.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    Venue(
                        venueId = readString(),
                        name = readString(),
                        city = readString(),
                        numberOfUpcomingEvents = readInt()
                    )
                }

                override fun newArray(size: Int): Array<Venue?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(venueId)
            writeString(name)
            writeString(city)
            writeInt(numberOfUpcomingEvents)
        }
    }

    @Keep
    data class Artist(
        val artistId: String,
        val name: String,
        val avatarUrl: String?,
        val upcomingEvents: Int,
        var isFollowedByUser: Boolean
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Artist> = object : Parcelable.Creator<Artist> {
                // The Boolean is stored as an int, 1 for true and 0 for false, and any nonzero
                // value reads back as true.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    Artist(
                        artistId = readString(),
                        name = readString(),
                        avatarUrl = readString(),
                        upcomingEvents = readInt(),
                        isFollowedByUser = readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Artist?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(artistId)
            writeString(name)
            writeString(avatarUrl)
            writeInt(upcomingEvents)
            writeInt(if (isFollowedByUser) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanExperience> = object : Parcelable.Creator<FanExperience> {
            // Each nested CREATOR gets this same parcel and advances through it. The order is id,
            // author, event, a venue flag with the venue only if nonzero, an artist count followed
            // by that many artists, then rating, comment and the viewer flag. With a count of 2,
            // exactly two Artist records are read before rating. Inside apply, this is the list,
            // so this@with is needed to pass the parcel.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                FanExperience(
                    id = readString(),
                    author = Author.CREATOR.createFromParcel(this),
                    event = Event.CREATOR.createFromParcel(this),
                    venue = if (readInt() != 0) Venue.CREATOR.createFromParcel(this) else null,
                    artists = mutableListOf<Artist>()
                        .apply { repeat(readInt()) { add(Artist.CREATOR.createFromParcel(this@with)) } },
                    rating = readInt(),
                    comment = readString(),
                    authorIsViewer = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FanExperience?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that no special objects such as file descriptors are in the parcelled data.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        author.writeToParcel(parcel, 0)
        event.writeToParcel(parcel, 0)
        // A leading flag marks whether a venue follows
        venue?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: writeInt(0)

        // The count tells the reader how many Artist records follow; an empty list writes 0 and no
        // records.
        writeInt(artists.size)
        artists.forEach {
            it.writeToParcel(parcel, 0)
        }
        writeInt(rating)
        writeString(comment)
        // Stored as 1 or 0 because the reader turns the int back into a Boolean with a nonzero
        // test.
        writeInt(if (authorIsViewer) 1 else 0)
    }
}
