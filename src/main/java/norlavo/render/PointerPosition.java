/*
 * Gson-mapped pointer sample that holds x, y and a time offset, with id always 0.
 */
package norlavo.render;

import com.google.gson.annotations.SerializedName;

public final class PointerPosition {

    @SerializedName("x")
    private final int pointerX;

    @SerializedName("y")
    private final int pointerY;

    @SerializedName("id")
    private final int targetId;

    @SerializedName("timeOffset")
    private final long timeOffset;

    public PointerPosition(int i, int i2, long j) {
        this.pointerX = i;
        this.pointerY = i2;
        this.targetId = 0;
        this.timeOffset = j;
    }
}
