/*
 * Models a parcelable network choice: either a list of preferred network types, or no restriction
 * at all.
 */
package app.network3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import network.NetworkType

public sealed interface NetworkSelection : Parcelable {

    @Parcelize
    public data class Eligible(
        public val preferredNetworks: List<NetworkType>,
    ) : NetworkSelection

    @Parcelize
    public object Unrestricted : NetworkSelection
}
