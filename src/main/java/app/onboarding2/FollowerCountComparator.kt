package app.onboarding2

import com.dallaza.android.core.model.artist.ArtistTileInfo

// Orders artists by follower count, highest first.
class FollowerCountComparator<T> : Comparator<T> {
  /**
   * Passing b before a reverses the natural order; the casts throw for elements that are not
   * ArtistTileInfo.
   */
  override fun compare(
    a: T,
    b: T,
  ): Int = compareValues(
    (b as ArtistTileInfo).followerCount,
    (a as ArtistTileInfo).followerCount,
  )
}
