/*
 * Base for conditions built from property filters. The constructor turns "data.property_filters",
 * an array of arrays of filter objects, into c4_2 filters, groups each inner array into a y3_2,
 * and wraps all the groups in one c_2. Both a() and forJsonPut() delegate to that c_2.
 */
package bo.app;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import support.Logger2;

public abstract class d6_2 implements v2_2 {
    private static final String c = Logger2.getTag(d6_2.class);

    /**
     * Set once by the constructor; a() and forJsonPut() both go through it.
     */
    c_2 b;

    public d6_2(JSONObject json) throws JSONException {
        JSONObject data = json.getJSONObject("data");
        JSONArray filtersArray = data.getJSONArray("property_filters");

        ArrayList<e2_2> filterList = new ArrayList<e2_2>();
        for (int i = 0; i < filtersArray.length(); i++) {
            JSONArray filterJson = filtersArray.getJSONArray(i);
            ArrayList<e2_2> filterObjectList = new ArrayList<e2_2>();
            for (int j = 0; j < filterJson.length(); j++) {
                JSONObject filterObject = filterJson.getJSONObject(j);
                filterObjectList.add(new c4_2(filterObject));
            }
            filterList.add(new y3_2(filterObjectList));
        }
        this.b = new c_2(filterList);
    }

    @Override
    public boolean a(w2_2 event) {
        return b.a(event);
    }

    @Override
    public JSONObject forJsonPut() {
        JSONObject data = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("property_filters", this.b.forJsonPut());
            data.put("data", jsonObject);
        } catch (JSONException e) {
            // On failure the error is logged and the outer object, possibly still empty, is
            // returned rather than null.
            Logger2.logError(e, c, "Caught exception creating Json.");
        }
        return data;
    }
}
