/*
 * Gson-mapped base event with a type, a timestamp, a data payload and a sequence id, all set once
 * by the constructor.
 */
package norlavo.render;

import com.google.gson.annotations.SerializedName;

public class RRWebEvent {

    @SerializedName("type")
    private final int eventType;

    @SerializedName("timestamp")
    private final long timestamp;

    /**
     * The field is typed Object so any payload can be attached, and Gson writes it by its runtime
     * type.
     */
    @SerializedName("data")
    private final Object data;

    @SerializedName("seqId")
    private final long seqId;

    public RRWebEvent(int i, long j, Object obj, long j2) {
        this.eventType = i;
        this.timestamp = j;
        this.data = obj;
        this.seqId = j2;
    }
}
