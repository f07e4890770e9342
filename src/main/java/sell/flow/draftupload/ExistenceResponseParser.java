/*
 * JSON parser that builds an ExistenceResponse from an object's exists flag, its parsed data, and
 * its error_message and publishable_key fields.
 */
package sell.flow.draftupload;

import lookup.ExistenceResponse;
import lookup.ParsedData;
import lookupparsing.ParsedDataFactory;

import org.json.JSONObject;

import app.json.JsonParser;
import stripe.file.JsonHelper;
import stripe.file.StripeFileModel;

public final class ExistenceResponseParser implements JsonParser {
    public static final int ZERO_VALUE = 0;

    @Override
    public StripeFileModel parse(JSONObject json) {
        // exists is false when the key is absent or does not hold true. optBoolean also accepts
        // the string "true".
        boolean exists = json.has("exists") && json.optBoolean("exists", false);
        ParsedData parsedData = ParsedDataFactory.parse(json);
        String errorMessage = JsonHelper.optString("error_message", json);
        String publishableKey = JsonHelper.optString("publishable_key", json);
        return new ExistenceResponse(exists, parsedData, errorMessage, publishableKey);
    }
}
