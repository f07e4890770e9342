/*
 * Holds either small and large avatar strings, or a failure's exception.
 */
package outcome

sealed class AvatarResult {
  class Avatars(
    val smallAvatar: String,
    val largeAvatar: String,
  ): AvatarResult()

  class Error(
    val cause: Exception,
  ): AvatarResult()
}
