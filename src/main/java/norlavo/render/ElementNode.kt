package norlavo.render

import oc.b_2

/**
 * An element node of a serialized DOM snapshot.
 *
 * @param id Identifier of this node
 * @param tagName The tag name (e.g., "div", "button", "input")
 * @param attributes Map of the element's attributes
 * @param childNodes List of child nodes contained within this element
 * @param isSvg Whether this element is an SVG element
 * @param needBlock Whether this element needs to be blocked
 * @param isCustom Whether this element is a custom element
 */
class ElementNode(
    id: Int,
    @field:b_2("tagName") private var tagName: String,
    @field:b_2("attributes") private var attributes: Map<String, Any> = emptyMap(),
    @field:b_2("childNodes") private val childNodes: List<NodeBase>,
    @field:b_2("isSVG") private var isSvg: Boolean? = null,
    @field:b_2("needBlock") private var needBlock: Boolean? = null,
    @field:b_2("isCustom") private var isCustom: Boolean? = null,
) : NodeBase(id, NodeBase.Tag.ELEMENT)
