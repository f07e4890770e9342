/*
 * Turns a ViewNode tree into RenderedNode elements whose attributes carry inline CSS, and builds
 * CSS class rules for image assets. buildNodeTree walks the tree recursively and calls
 * mobileNodeAttributes for each node. Every call appends to the same imageAssets list that the
 * caller passes in. All style text goes through styleString and joinStyles, which write
 * "key:value;" pairs and drop null values. imageStyleRule separately renders one ImageAsset as a
 * class rule.
 */
package norlavo.render

import android.graphics.Matrix

object MobileNodeStyles {

    /**
     * These placeholder styles are appended last when a node isVisible, so their background-color
     * and other values come after the node's own styles in the same inline style and override them
     * in CSS.
     */
    val PLACEHOLDER_STYLES = mapOf(
        "background-color" to "#DEDFE2",
        "background-image" to (
            "url(https://static.cdn.example/onenav/static/img/image-not-supported.svg)"
        ),
        "background-size" to "clamp(64px, 20%, 80%)",
        "background-repeat" to "no-repeat",
        "background-position" to "center",
        "border" to "dotted",
        "border-width" to "2px",
        "border-color" to "red",
    )

    /**
     * Builds the style string in a fixed order: box position and size, z-index, transform and
     * background-image properties, radii, node styles, then placeholder. When cssClass is set,
     * this method also appends one entry to imageAssets.
     */
    fun mobileNodeAttributes(
        mobileNode: ViewNode,
        imageAssets: MutableList<IdentifiedEntry<ImageAsset>>,
    ): Map<String, Any?> {
        val id = mobileNode.nodeId
        val height = mobileNode.height
        val width = mobileNode.width
        val relativeStartY = mobileNode.offsetY
        val relativeStartX = mobileNode.offsetX

        val classes = mutableListOf<String>()

        // The mask keeps only the low 24 bits of zIndex, so 0x80FF0000 becomes "#FF0000"; a null
        // zIndex leaves background-color null, and joinStyles then omits it.
        val backgroundColor = mobileNode.zIndex?.let { String.format("#%06X", 0xFFFFFF and it) }

        var containsSmallNegativeOffsets = false

        val styles = mutableMapOf<String, Any?>(
            "background-color" to backgroundColor,
            "opacity" to mobileNode.scaleX,
        )

        // Any nonzero offset, positive or negative, sets the flag; the margins negate the offsets,
        // so offsetX 10 yields margin-left:-10px.
        if (relativeStartX != 0 || relativeStartY != 0) {
            containsSmallNegativeOffsets = true
            styles["margin-top"] = "${-relativeStartY}px"
            styles["margin-left"] = "${-relativeStartX}px"
        }

        mobileNode.translationZ?.let {
            styles["zoom"] = it.toString()
        }

        // Enabled nodes clip their content: with offsets, clip-path xywh cuts out the width×height
        // box at the offset; with no offsets, overflow:clip is used instead.
        if (mobileNode.isEnabled) {
            if (containsSmallNegativeOffsets) {
                styles["clip-path"] = "xywh($relativeStartX" +
                    "px $relativeStartY" +
                    "px $width" +
                    "px $height" +
                    "px)"
            } else {
                styles["overflow"] = "clip"
            }
        }

        val radii = mutableMapOf<String, String?>(
            "border-top-left-radius" to null,
            "border-top-right-radius" to null,
            "border-bottom-right-radius" to null,
            "border-bottom-left-radius" to null,
        )
        var style = styleString(
            "position" to "absolute",
            "left" to "${mobileNode.posX}px",
            "top" to "${mobileNode.posY}px",
            "width" to "${width}px",
            "height" to "${height}px",
        )
        // Elevation is truncated to an Int for z-index, so 2.7 gives z-index:2; exactly 0.0 emits
        // nothing, while 0.5 still emits z-index:0.
        mobileNode.elevation.let {
            if (it != 0.0f) {
                val pair = "z-index" to it.toInt()
                style += styleString(pair)
            }
        }

        val matrixMutable = mutableMapOf<String, String?>()
        // Only the six affine entries of the 3×3 Android matrix are mapped to CSS matrix(a, b, c,
        // d, tx, ty); the perspective row is dropped. transform-origin 0 0 replaces the CSS
        // default origin, which is the centre, with the top-left corner.
        mobileNode.matrix?.let { matrix ->
            if (!matrix.isIdentity) {
                val m = FloatArray(9)
                matrix.getValues(m)

                val a = m[Matrix.MSCALE_X]
                val b = m[Matrix.MSKEW_Y]
                val c = m[Matrix.MSKEW_X]
                val d = m[Matrix.MSCALE_Y]
                val tx = m[Matrix.MTRANS_X]
                val ty = m[Matrix.MTRANS_Y]
                val css = "matrix($a, $b, $c, $d, $tx, $ty)"

                matrixMutable["transform"] = css
                matrixMutable["transform-origin"] = "0 0"
            }
        }

        // A non-null cssClass creates an ImageAsset from its md5 and records it in imageAssets
        // under the class name derived from asset.content. The background properties stretch that
        // image to fill the box.
        mobileNode.cssClass?.let {
            val md5 = md5(it)
            val asset = ImageAsset(md5, it)
            val className = "bg-${asset.content}"
            classes.add(className)
            imageAssets.add(
                IdentifiedEntry(
                    asset,
                    className,
                ),
            )

            matrixMutable["background-repeat"] = "no-repeat"
            matrixMutable["background-position"] = "center"
            matrixMutable["background-size"] = "100% 100%"
        }

        // mutableMapOf keeps insertion order, so the transform properties appear before the
        // background properties in the output.
        val matrixString = joinStyles("", matrixMutable)
        style += matrixString

        style += joinStyles("px", radii)
        style += joinStyles("", styles)

        if (mobileNode.isVisible) {
            style += joinStyles("", PLACEHOLDER_STYLES)
        }

        // Dots, colons and slashes in elementId are each replaced by
        // ResourceNameEncoder.separator; a null elementId stays null in the attributes map.
        val replaySafeResourceName =
            mobileNode.elementId?.replace(ResourceNameEncoder.dotPattern, ResourceNameEncoder.separator)
                ?.replace(ResourceNameEncoder.colonPattern, ResourceNameEncoder.separator)
                ?.replace(ResourceNameEncoder.slashPattern, ResourceNameEncoder.separator)

        var attributes: Map<String, Any?> = mutableMapOf(
            "id" to id,
            "style" to style,
            "data-view-class" to mobileNode.viewClassName,
            "mobile-id" to id,
            "data-resource-name" to replaySafeResourceName,
        )
        // Adding to the map with + produces a new map each time, which is why attributes is
        // reassigned.
        if (mobileNode.tagName == "iframe") {
            attributes = attributes + ("sandbox" to "allow-same-origin")
            attributes = attributes + ("scrolling" to "no")
        }

        // The class attribute is present only when cssClass was set, and it then holds exactly one
        // class.
        if (classes.isNotEmpty()) {
            val classStrings = classes.joinToString(" ")
            attributes = attributes + ("class" to classStrings)
        }
        return attributes
    }

    /**
     * Children are built before their parent's attributes, so imageAssets fills in post-order
     * (descendants first). Recursion depth equals tree depth.
     */
    fun buildNodeTree(
        mobileNode: ViewNode,
        imageAssets: MutableList<IdentifiedEntry<ImageAsset>>,
    ): RenderedNode {
        val children = mutableListOf<RenderedNode>()
        if (mobileNode.childNodes.isNotEmpty()) {
            for (child in mobileNode.childNodes) {
                children.add(buildNodeTree(child, imageAssets))
            }
        }
        return RenderedNode(
            mobileNode.id,
            mobileNode.tagName,
            mobileNodeAttributes(mobileNode, imageAssets),
            children,
        )
    }

    /**
     * Produces ".identifier { background-image: url(data:image/webp;base64,<url>); <styles>
     * <extras>}". The asset's url field is inserted directly after the data-URI prefix. The extra
     * background:#ebf5ff is added only for that exact icon address.
     */
    fun imageStyleRule(
        imageAsset: ImageAsset,
        identifier: String,
    ): String {
        val styles = styleString(
            "display" to "flex",
            "align-items" to "stretch",
            "justify-content" to "center",
            "background-size" to "contain",
            "background-repeat" to "none",
        )
        val extras = mutableListOf<String>()
        if (imageAsset.url == "https://static.cdn.example/onenav/static/img/image-icon.svg") {
            extras.add(styleString("background" to "#ebf5ff"))
        }
        val extrasContent = extras.joinToString("\n")
        return ".$identifier " +
            "{ " +
            "background-image: " +
            "url(data:image/webp;base64,${imageAsset.url}); " +
            "$styles " +
            extrasContent +
            "}"
    }

    /**
     * An empty call returns ""; if a key is repeated, toMap keeps its last value.
     */
    fun styleString(vararg styles: Pair<String, Any>): String {
        if (styles.isEmpty()) return ""
        return joinStyles("", styles.toMap())
    }

    /**
     * Writes each non-null entry, in map order, as "key:value" plus the append suffix and ";". For
     * example, ("px", {top=5, left=null}) gives "top:5px;". An empty or all-null map gives "".
     */
    fun joinStyles(
        append: String,
        styles: Map<String, Any?>,
    ): String {
        val keys = styles.keys
        var result = ""

        for (key in keys) {
            val value = styles[key] ?: continue
            result += "$key:$value$append;"
        }

        return result
    }
}
