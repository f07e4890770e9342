package places

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Individual address component. An address component has a short name and a full name, as well as a list of
 * address types that this component represents within the encompassing address.
 */
@Serializable
@SerialName("com.stripe.android.ui.core.elements.autocomplete.model.AddressComponent")
internal data class AddressComponent(
    @SerialName("short_name")
    val shortName: String?,
    @SerialName("long_name")
    val longName: String,
    val types: List<String>
)
