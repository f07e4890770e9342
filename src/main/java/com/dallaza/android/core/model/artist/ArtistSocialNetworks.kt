/*
 * Holds an artist's social links, at most one URL per network, and makes them Parcelable. Each
 * has-check and URL getter is a plain lookup into the same links map, so a getter returns null
 * whenever its check is false. The whole map is written to the parcel as one Serializable object.
 * It is cast back to EnumMap on read, so writer and creator must keep agreeing on that type.
 */
package com.dallaza.android.core.model.artist

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.EnumMap

@Keep
data class ArtistSocialNetworks(
    val links: EnumMap<SocialNetwork, String> = EnumMap(SocialNetwork::class.java)
) : Parcelable {

    enum class SocialNetwork {
        Facebook, Instagram, SoundCloud, Twitter, Spotify
    }

    fun hasFacebook(): Boolean =
        links.containsKey(SocialNetwork.Facebook)

    fun hasInstagram(): Boolean =
        links.containsKey(SocialNetwork.Instagram)

    fun hasSoundCloud(): Boolean =
        links.containsKey(SocialNetwork.SoundCloud)

    fun hasSpotify(): Boolean =
        links.containsKey(SocialNetwork.Spotify)

    fun hasTwitter(): Boolean =
        links.containsKey(SocialNetwork.Twitter)

    val facebookUrl: String?
        get() = links[SocialNetwork.Facebook]

    val instagramUrl: String?
        get() = links[SocialNetwork.Instagram]

    val soundCloudUrl: String?
        get() = links[SocialNetwork.SoundCloud]

    val spotifyUrl: String?
        get() = links[SocialNetwork.Spotify]

    val twitterUrl: String?
        get() = links[SocialNetwork.Twitter]

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // EnumMap is Serializable, so the whole map goes into the parcel as one object through
        // Java serialization instead of being written entry by entry.
        parcel.writeSerializable(links)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistSocialNetworks> = ArtistSocialNetworksCreator()
    }

    class ArtistSocialNetworksCreator : Parcelable.Creator<ArtistSocialNetworks> {
        /**
         * readSerializable returns an untyped object. The generic key and value types are erased
         * at runtime, so this cast cannot check them.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = ArtistSocialNetworks(
            links = parcel.readSerializable() as EnumMap<SocialNetwork, String>
        )

        override fun newArray(size: Int) = arrayOfNulls<ArtistSocialNetworks?>(size)
    }
}
