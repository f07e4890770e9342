/*
 * Gson-mapped mutation payload that carries the added, removed and attribute-changed node lists as
 * passed.
 */
package norlavo.render;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class MutationData {

    @SerializedName("adds")
    private final List<NodeLink> nodeAdditions;

    @SerializedName("removes")
    private final List<NodeRef> nodeRemovals;

    @SerializedName("attributes")
    private final List<AttributeData2> attributeChanges;

    @SerializedName("source")
    private final int eventSource;

    @SerializedName("texts")
    private final List<Object> textMutations;

    @SerializedName("isAttachIframe")
    private final Boolean attachedToParent;

    public MutationData(ArrayList list, ArrayList list2, ArrayList list3) {
        this.nodeAdditions = list;
        this.nodeRemovals = list2;
        this.attributeChanges = list3;
        // source is always 0, texts is always an empty list, and isAttachIframe is always null,
        // which Gson leaves out by default. So only the three lists vary between instances.
        this.eventSource = 0;
        this.textMutations = EmptyList.INSTANCE;
        this.attachedToParent = null;
    }
}
