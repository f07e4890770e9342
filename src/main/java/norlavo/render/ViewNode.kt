/*
 * Holds one captured view's position, size, transform, text and state as a tree node. addChild
 * links the tree by setting each child's parentId and the previous child's nextSiblingId.
 * copyWithoutChildren gives a snapshot, so a comparison can check a node's own fields without its
 * subtree. equals and hashCode both cover children and extraData, so comparing two nodes compares
 * their whole subtrees.
 */
package norlavo.render

import android.graphics.Matrix

class ViewNode(
    val nodeId: Int,
    val viewClassName: String,
    val elementId: String? = null,
    val isVisible: Boolean = false,
    val tagName: String = "div",
    val posX: Int,
    val posY: Int,
    val elevation: Float = 0f,
    val width: Int,
    val height: Int,
    val offsetX: Int = 0,
    val offsetY: Int = 0,
    val matrix: Matrix? = null,
    var zIndex: Int? = null,
    val text: String? = null,
    var parentId: Int? = null,
    val childNodes: MutableList<ViewNode> = mutableListOf(),
    val isEnabled: Boolean = false,
    val translationZ: Float? = null,
    val scaleX: Float = 1.0f,
    val scaleY: Float = 1.0f,
    @Transient var cssClass: String? = null,
    @Transient val extraData: TransientProps = TransientProps()
) : NodeBase(id = nodeId, NodeType.ELEMENT) {
    /**
     * Set only by addChild on the preceding sibling; it stays null for the last child and for
     * copies.
     */
    var nextSiblingId: Int? = null

    fun addChild(child: ViewNode) {
        child.parentId = id
        // Runs before the add, so lastOrNull is still the previous child; with children [A],
        // adding B sets A.nextSiblingId to B.id, and the first child links nothing.
        childNodes.lastOrNull()?.nextSiblingId = child.id
        childNodes.add(child)
    }

    /**
     * The copy gets an empty child list, no nextSiblingId and the default extraData, so equals on
     * two copies weighs only the remaining fields.
     */
    fun copyWithoutChildren(): ViewNode = ViewNode(
        nodeId, viewClassName, elementId, isVisible, tagName,
        posX, posY, elevation, width, height, offsetX, offsetY,
        matrix, zIndex, text, parentId, mutableListOf(), isEnabled,
        translationZ, scaleX, scaleY, cssClass
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewNode) return false

        // Floats go through compareTo, so NaN equals NaN while 0.0f and -0.0f differ; childNodes
        // equality recurses into every descendant.
        return nodeId == other.nodeId &&
            viewClassName == other.viewClassName &&
            elementId == other.elementId &&
            isVisible == other.isVisible &&
            tagName == other.tagName &&
            posX == other.posX &&
            posY == other.posY &&
            elevation.compareTo(other.elevation) == 0 &&
            width == other.width &&
            height == other.height &&
            offsetX == other.offsetX &&
            offsetY == other.offsetY &&
            matrix == other.matrix &&
            zIndex == other.zIndex &&
            text == other.text &&
            parentId == other.parentId &&
            nextSiblingId == other.nextSiblingId &&
            childNodes == other.childNodes &&
            isEnabled == other.isEnabled &&
            translationZ == other.translationZ &&
            scaleX.compareTo(other.scaleX) == 0 &&
            scaleY.compareTo(other.scaleY) == 0 &&
            cssClass == other.cssClass &&
            extraData == other.extraData
    }

    override fun hashCode(): Int {
        // 961 = 31^2 and 29791 = 31^3 are the wider steps used at these positions
        var result = nodeId.hashCode()
        result = 31 * result + viewClassName.hashCode()
        result = 31 * result + (elementId?.hashCode() ?: 0)
        result = 961 * result + isVisible.hashCode()
        result = 31 * result + tagName.hashCode()
        result = 31 * result + posX
        result = 31 * result + posY
        // Float.hashCode uses the same bit pattern that compareTo treats as equal, which keeps the
        // hash consistent with equals.
        result = 31 * result + elevation.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + (offsetX)
        result = 31 * result + (offsetY)
        result = 31 * result + (matrix?.hashCode() ?: 0)
        result = 29791 * result + (zIndex?.hashCode() ?: 0)
        result = 29791 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (nextSiblingId?.hashCode() ?: 0)
        // Hashes the full subtree, so the cost grows with the number of descendants, and changing
        // a child later changes this node's hash.
        result = 31 * result + childNodes.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + (translationZ?.hashCode() ?: 0)
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + (cssClass?.hashCode() ?: 0)
        result = 31 * result + extraData.hashCode()
        return result
    }

    /**
     * Shows only class, element id, position and size; a null elementId prints as null, e.g.
     * [TextView null] [xy=0,0] [wh=100x50].
     */
    override fun toString() = "[$viewClassName $elementId] [xy=${posX},${posY}] [wh=${width}x${height}]"
}
