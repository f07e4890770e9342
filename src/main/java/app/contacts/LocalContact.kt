/*
 * Holds one device contact's names, phone number and optional avatar bitmap.
 */
package app.contacts

import android.graphics.Bitmap

data class LocalContact(
  val displayName: String,
  val firstName: String,
  val lastName: String?,
  val phoneNumber: String,
  val avatar: Bitmap?,
)
