/*
 * Gson-mapped pointer event whose type and x, y positions come from the caller.
 */
package norlavo.render;

import com.google.gson.annotations.SerializedName;

public final class PointerEventData {

    @SerializedName("id")
    private final int id;

    @SerializedName("type")
    private final int type;

    @SerializedName("x")
    private final int positionX;

    @SerializedName("y")
    private final int positionY;

    @SerializedName("source")
    private final int source;

    @SerializedName("pointerType")
    private final int pointerType;

    public PointerEventData(int i, int i2, int i3) {
        // id is fixed at 0, and source and pointerType are both fixed at 2, so these three fields
        // are the same in every instance.
        this.id = 0;
        this.type = i;
        this.positionX = i2;
        this.positionY = i3;
        this.source = 2;
        this.pointerType = 2;
    }
}
