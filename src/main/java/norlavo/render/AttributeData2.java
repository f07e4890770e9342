/*
 * Gson-mapped record that pairs a numeric id with a string-keyed attribute map, written under the
 * JSON keys id and attributes.
 */
package norlavo.render;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class AttributeData2 {

    @SerializedName("id")
    private final int attributeId;

    @SerializedName("attributes")
    private final Map<String, Object> attributeMap;

    public AttributeData2(int i, Map map) {
        this.attributeId = i;
        this.attributeMap = map;
    }
}
