/*
 * A node of type Text whose content Gson writes as textContent, with isStyle starting as true.
 */
package norlavo.render

import com.google.gson.annotations.SerializedName

class CssTextNode(textContent: String, id: Int) : NodeBase(id, NodeType.Text) {
    @SerializedName("textContent")
    private var textContent: String = textContent

    @SerializedName("isStyle")
    private var isStyle: Boolean? = true
}
