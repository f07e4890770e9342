/*
 * Builds a JsonObject from an encoded map, using each key element's primitive content as the
 * object key for the value that follows.
 */
package json.tree

import errors.InvalidKeyKindException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Map entries arrive as alternating key and value elements.
internal class JsonTreeMapEncoder(json: Yw.b_2, nodeConsumer: (JsonElement) -> Unit) :
    AbstractJsonTreeEncoder(json, nodeConsumer) {
    private lateinit var tag: String
    /**
     * The key argument to putElement is ignored; only this flag decides whether an element is a
     * key or a value.
     */
    private var expectingKey = true

    override fun currentObject(): JsonElement {
        return JsonObject(content)
    }

    override fun putElement(key: String, element: JsonElement) {
        if (expectingKey) {
            // Both the number 1 and the string "1" become the key "1", since only the primitive's
            // content is kept.
            tag = when (element) {
                is JsonPrimitive -> element.content
                is JsonObject -> throw InvalidKeyKindException(Yw.I_2.b)
                is JsonArray -> throw InvalidKeyKindException(Yw.e_2.b)
            }
            expectingKey = false
        } else {
            // Assigning by tag replaces any earlier value stored under the same key.
            content[tag] = element
            expectingKey = true
        }
    }
}
