/*
 * Records whether consent of one type was given for one communication channel. Instances compare
 * by value across all three fields.
 */
package app.graphql

class CommunicationPreferenceInput(
  val channel: CommunicationChannelType,
  val consentType: ConsentType,
  val hasGivenConsent: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommunicationPreferenceInput) return false
    if (channel != other.channel) return false
    if (consentType != other.consentType) return false
    if (hasGivenConsent != other.hasGivenConsent) return false
    return true
  }

  /**
   * Worked case: the Boolean adds 1231 for true or 1237 for false. Two inputs that differ only in
   * hasGivenConsent therefore always hash differently.
   */
  override fun hashCode(): Int {
    var result = channel.hashCode()
    result = 31 * result + consentType.hashCode()
    result = 31 * result + hasGivenConsent.hashCode()
    return result
  }

  override fun toString(): String {
    return "CommunicationPreferenceInput(channel=$channel, consentType=$consentType, hasGivenConsent=$hasGivenConsent)"
  }
}
