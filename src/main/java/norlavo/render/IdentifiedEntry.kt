/*
 * Pairs an ImageAsset with a string id, both fixed at construction.
 */
package norlavo.render

import image.ImageAsset

internal class IdentifiedEntry(
    val payload: ImageAsset,
    val id: String,
)
