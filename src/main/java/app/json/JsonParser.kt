/*
 * Declares how a JSONObject becomes a model type, and adds a helper that turns a JSON array into a
 * list of strings.
 */
package app.json

import model.JsonModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal interface JsonParser<ModelType : JsonModel> {
    @Throws(JSONException::class)
    fun parse(json: JSONObject): ModelType


    object ListParser {
        @Throws(JSONException::class)
        fun parseStringList(jsonArray: JSONArray?): List<String> {
            // A null array gives an empty list, and any element that getString rejects throws
            // JSONException.
            return jsonArray?.let {
                (0 until it.length())
                    .map { index ->
                        it.getString(index)
                    }
            } ?: emptyList()
        }

    }

}
