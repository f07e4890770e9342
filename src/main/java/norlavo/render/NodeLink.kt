/*
 * Holds a node with an optional parentId and nextId, each annotated with its own name.
 */
package norlavo.render

class NodeLink(
    @oc.b_2("node")
    private val node: NodeBase,
    @oc.b_2("parentId")
    private val parentId: Int?,
    @oc.b_2("nextId")
    private val nextId: Int?,
)
