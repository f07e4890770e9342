/*
 * A trigger condition that matches custom events by name. The constructor reads the name from the
 * JSON "data" object, a() compares it with an e0_2 event's name, and forJsonPut() writes the same
 * shape back under type "custom_event".
 */
package bo.app;

import org.json.JSONException;
import org.json.JSONObject;

import support.StringUtils;

public final class d0_2 implements v2_2 {
    private String b;

    public d0_2(JSONObject json) throws JSONException {
        JSONObject data = json.getJSONObject("data");
        b = data.getString("event_name");
    }

    @Override
    public boolean a(w2_2 event) {
        if (event instanceof e0_2) {
            e0_2 customEventEvent = (e0_2) event;
            // A blank event name never matches, even when the stored name is blank too.
            return (!StringUtils.isBlank(customEventEvent.f())
                    && customEventEvent.f().equals(b));
        }

        return false;
    }

    @Override
    public JSONObject forJsonPut() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "custom_event");

            JSONObject data = new JSONObject();
            data.put("event_name", b);
            json.put("data", data);

            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
