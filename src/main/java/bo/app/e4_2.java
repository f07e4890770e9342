/*
 * Matches f4_2 purchase events by product id, where a missing or blank id in the JSON matches any
 * purchase. forJsonPut() writes type "purchase" and adds "data" only when an id was read.
 */
package bo.app;

import org.json.JSONException;
import org.json.JSONObject;

import support.StringUtils;

public final class e4_2 implements v2_2 {
    String b;

    public e4_2(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        // A JSON null or absent product_id leaves b null, which makes a() accept every f4_2 event.
        if (data != null && !data.isNull("product_id")) {
            b = data.optString("product_id", null);
        }
    }

    @Override
    public boolean a(w2_2 event) {
        if (event instanceof f4_2) {
            if (StringUtils.isBlank(this.b)) {
                return true;
            }
            f4_2 purchaseEvent = (f4_2) event;
            // Otherwise the event's product id must be non-blank and equal to b.
            return !StringUtils.isBlank(purchaseEvent.f())
                    && purchaseEvent.f().equals(this.b);
        }

        return false;
    }

    @Override
    public JSONObject forJsonPut() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "purchase");
            if (b != null) {
                JSONObject data = new JSONObject();
                data.putOpt("product_id", b);
                json.putOpt("data", data);
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
