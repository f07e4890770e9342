/*
 * Gson-mapped node reference. Under Gson's default settings, a null parentId is left out of the
 * JSON.
 */
package norlavo.render;

import com.google.gson.annotations.SerializedName;

public final class NodeRef {

    @SerializedName("id")
    private final int id;

    @SerializedName("parentId")
    private final Integer parentId;

    public NodeRef(int i, Integer num) {
        this.id = i;
        this.parentId = num;
    }
}
