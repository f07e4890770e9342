/*
 * Matches j4_2 events by campaign id; with no campaign id in the JSON, every j4_2 event matches.
 * forJsonPut() emits type "push_click" and adds "data" only when an id was read.
 */
package bo.app;

import org.json.JSONException;
import org.json.JSONObject;

import support.StringUtils;

public final class i4_2 implements v2_2 {
    private String b;

    public i4_2(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        // A null or missing campaign_id leaves b null; a blank b, including an empty string, makes
        // a() accept any j4_2 event.
        if (data != null && !data.isNull("campaign_id")) {
            b = data.optString("campaign_id", null);
        }
    }

    @Override
    public boolean a(w2_2 event) {
        if (event instanceof j4_2) {

            if (StringUtils.isBlank(this.b)) {
                return true;
            }

            // If no campaign id, or it does not match, it fails
            j4_2 clickEvent = (j4_2) event;
            return !StringUtils.isBlank(clickEvent.f())
                    && clickEvent.f().equals(this.b);
        }

        return false;
    }

    @Override
    public JSONObject forJsonPut() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "push_click");
            if (b != null) {
                JSONObject data = new JSONObject();
                data.putOpt("campaign_id", b);
                json.putOpt("data", data);
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
