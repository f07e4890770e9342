/*
 * Gson-mapped base for nodes that holds an id and a type. Gson also writes these fields when it
 * serializes a subclass such as DocumentNode.
 */
package norlavo.render;

import com.google.gson.annotations.SerializedName;

public abstract class NodeBase {

    @SerializedName("id")
    private final int id;

    @SerializedName("type")
    private final int type;

    public NodeBase(int i, int i2) {
        this.id = i;
        this.type = i2;
    }

    public final int getId() {
        return this.id;
    }
}
