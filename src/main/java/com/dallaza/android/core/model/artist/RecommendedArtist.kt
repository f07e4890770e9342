/*
 * Immutable Parcelable record of a recommended artist, its counts and whether the user follows it;
 * @Keep shields it from code shrinking.
 */
package com.dallaza.android.core.model.artist

import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.id.ID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecommendedArtist(
  val id: ID,
  val name: String,
  val avatarUrl: String?,
  val numberOfUpcomingEvents: Int,
  val followersCount: Int,
  val followedByUser: Boolean
) : Parcelable
