/*
 * Gson-mapped root node that holds child nodes as given. It always passes type 0 to NodeBase and
 * starts compatMode at BackCompat.
 */
package norlavo.render;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DocumentNode extends NodeBase {

    @SerializedName("childNodes")
    private final List<NodeBase> childNodes;

    @SerializedName("compatMode")
    private String compatMode;

    public DocumentNode(int i, List list) {
        super(i, 0);
        this.childNodes = list;
        this.compatMode = "BackCompat";
    }
}
