/*
 * Immutable record of which support channels a business offers; phoneNumber may be null.
 */
package contact

data class BusinessContact(
    val isChatSupportAvailable: Boolean,
    val isPhoneSupportAvailable: Boolean,
    val isWhatsappSupportAvailable: Boolean,
    val phoneNumber: String?,
    val hasNativeSpeakingSupportAgents: Boolean,
)
