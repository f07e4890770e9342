/*
 * Gson-mapped error record: capture times go in a list, and messages go in a LinkedHashSet that
 * keeps first-seen order and drops duplicates.
 */
package norlavo.render;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ErrorCaptureState {
    /**
     * These two fields are transient, so Gson leaves count and timestamp out of the JSON.
     */
    public transient int count;
    public transient long timestamp;

    @SerializedName("captureMs")
    public List<Long> captureMs = new ArrayList();

    @SerializedName("errorMessages")
    public Set<String> errorMessages = new LinkedHashSet();
}
