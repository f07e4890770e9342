/*
 * Builds a RemoteFile from one JSON object by reading each field under its key, with the purpose
 * string converted through FilePurpose.fromValue.
 */
package app.json

import model.FilePurpose
import model.JsonUtils
import model.RemoteFile
import org.json.JSONObject

internal class FileParser : JsonParser<RemoteFile> {

    override fun parse(json: JSONObject): RemoteFile {
        // created and size are null only when the key is missing, which keeps an absent field
        // apart from the 0 that optLong and optInt return.
        return RemoteFile(
            id = JsonUtils.optNonEmptyString("id",json),
            created = json.optLong("created").takeIf { json.has("created") },
            filename = JsonUtils.optNonEmptyString("filename",json),
            purpose = FilePurpose.fromValue(JsonUtils.optNonEmptyString("purpose",json)),
            size = json.optInt("size").takeIf { json.has("size") },
            title = JsonUtils.optNonEmptyString("title",json),
            type = JsonUtils.optNonEmptyString("type",json),
            url = JsonUtils.optNonEmptyString("url",json)

        )
    }

}
