/*
 * Matches e3_2 click events against a message id and an optional set of button ids, both read from
 * JSON "data". a() first requires the event's message id to equal the stored one, then applies the
 * button rule. forJsonPut() rebuilds the JSON with type "iam_click" and lists buttons only when
 * the set is non-empty.
 */
package bo.app;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.StringUtils;

public final class d3_2 implements v2_2 {
    /**
     * Button ids the click must be among; being a set, duplicate ids in the JSON collapse, and the
     * output order need not follow the input order.
     */
    private Set<String> c = new HashSet<String>();
    private String b;

    public d3_2(JSONObject json) throws JSONException {
        JSONObject data = json.getJSONObject("data");
        this.b = data.getString("id");
        JSONArray buttons = data.optJSONArray("buttons");
        if (buttons != null) {
            for (int i = 0; i < buttons.length(); i++) {
                c.add(buttons.getString(i));
            }
        }
    }

    @Override
    public boolean a(w2_2 event) {
        if (event instanceof e3_2) {
            e3_2 clickEvent = (e3_2) event;

            // If no message id, or it does not match, it fails
            if (StringUtils.isBlank(clickEvent.g()) || !clickEvent.g().equals(b)) {
                return false;
            }

            // Example: with buttons ["a","b"], a click on button "b" passes and a click with no
            // button fails.
            if (c.size() > 0) {
                return !StringUtils.isBlank(clickEvent.f()) && c.contains(clickEvent.f());
            }
            // If the event has a buttonId but no button ids are specified in the condition
            // then this event does not satisfy
            return StringUtils.isBlank(clickEvent.f());
        }

        return false;
    }

    @Override
    public JSONObject forJsonPut() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "iam_click");

            JSONObject data = new JSONObject();
            data.put("id", b);
            if (c.size() > 0) {
                JSONArray buttons = new JSONArray();
                for (String buttonId : c) {
                    buttons.put(buttonId);
                }
                data.put("buttons", buttons);
            }
            json.put("data", data);

            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
