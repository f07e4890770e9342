/*
 * Fixed visual presets for event cards. Each subclass pins the image radius, aspect ratio, image
 * style and line limits, and lets only one or two of them vary through its constructor. Equality,
 * hashing and toString look only at those constructor values, so two instances of the same
 * subclass built with equal arguments are equal.
 */
package app.event.ui2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * maxLines is the only property that is not open. Small and Medium pass 1 and Large passes 2.
 */
sealed class CardStyle(
  open val imageBorderRadius: Dp,
  open val aspectRatio: Float,
  open val imageStyle: ImageStyle,
  open val titleMaxLines: Int,
  val maxLines: Int,
) {

  /**
   * Square image (1.0 / 1.0) with a two-line title. Only the border radius, 16.dp by default, can
   * vary.
   */
  class SmallCardStyle(override val imageBorderRadius: Dp = 16.dp) :
    CardStyle(imageBorderRadius, 1.0f / 1.0f, ImageStyle.Default, 2, 1) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SmallCardStyle) return false
      if (imageBorderRadius != other.imageBorderRadius) return false
      return true
    }

    override fun hashCode(): Int {
      return imageBorderRadius.hashCode()
    }

    override fun toString(): String {
      return "Small(imageBorderRadius=$imageBorderRadius)"
    }
  }

  /**
   * Radius is fixed at 20.dp. The default ratio 4 / 3 gives about 1.33.
   */
  class MediumCardStyle(override val aspectRatio: Float = 4.0f / 3.0f, override val titleMaxLines: Int = 2) :
    CardStyle(20.dp, aspectRatio, ImageStyle.Default, titleMaxLines, 1) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MediumCardStyle) return false
      if (aspectRatio.compareTo(other.aspectRatio) != 0) return false
      if (titleMaxLines != other.titleMaxLines) return false
      return true
    }

    override fun hashCode(): Int {
      var result = aspectRatio.hashCode()
      result = 31 * result + titleMaxLines.hashCode()
      return result
    }

    override fun toString(): String {
      return "Medium(aspectRatio=$aspectRatio, titleMaxLines=$titleMaxLines)"
    }
  }

  /**
   * Radius and aspect ratio are fixed at 20.dp and 1.61. Only imageStyle varies.
   */
  class LargeCardStyle(override val imageStyle: ImageStyle = ImageStyle.Default) :
    CardStyle(imageBorderRadius = 20.dp, aspectRatio = 1.61f, imageStyle, 2, 2) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LargeCardStyle) return false
      if (imageStyle != other.imageStyle) return false
      return true
    }

    override fun hashCode(): Int {
      return imageStyle.hashCode()
    }

    override fun toString(): String {
      return "Big(imageStyle=$imageStyle)"
    }
  }
}
