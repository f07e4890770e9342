/*
 * Input for changing social privacy, made of five levels. Each is an Optional that defaults to
 * Optional.Absent, so a caller passes only the levels to change. The type parameter is non-null,
 * so a level can be left out but not sent as null.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

/**
 * Input object containing information required to change your social privacy settings.
 */
public class ChangeSocialPrivacyInput(
  public val artistsPrivacyLevel: Optional<SocialPrivacyLevel> = Optional.Absent,
  public val biographyPrivacyLevel: Optional<SocialPrivacyLevel> = Optional.Absent,
  public val eventsPrivacyLevel: Optional<SocialPrivacyLevel> = Optional.Absent,
  public val genresPrivacyLevel: Optional<SocialPrivacyLevel> = Optional.Absent,
  public val lastNamePrivacyLevel: Optional<SocialPrivacyLevel> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeSocialPrivacyInput) return false
    if (artistsPrivacyLevel != other.artistsPrivacyLevel) return false
    if (biographyPrivacyLevel != other.biographyPrivacyLevel) return false
    if (eventsPrivacyLevel != other.eventsPrivacyLevel) return false
    if (genresPrivacyLevel != other.genresPrivacyLevel) return false
    if (lastNamePrivacyLevel != other.lastNamePrivacyLevel) return false
    return true
  }

  override fun hashCode(): Int {
    // With all defaults, every field holds the same Absent object, so two inputs built with
    // defaults are equal and share a hash.
    var result = artistsPrivacyLevel.hashCode()
    result = 31 * result + biographyPrivacyLevel.hashCode()
    result = 31 * result + eventsPrivacyLevel.hashCode()
    result = 31 * result + genresPrivacyLevel.hashCode()
    // Each step multiplies by 31 before adding, so swapping two levels between fields normally
    // changes the hash.
    result = 31 * result + lastNamePrivacyLevel.hashCode()
    return result
  }

  override fun toString(): String =
      """ChangeSocialPrivacyInput(artistsPrivacyLevel=$artistsPrivacyLevel, biographyPrivacyLevel=$biographyPrivacyLevel, eventsPrivacyLevel=$eventsPrivacyLevel, genresPrivacyLevel=$genresPrivacyLevel, lastNamePrivacyLevel=$lastNamePrivacyLevel)"""
}
