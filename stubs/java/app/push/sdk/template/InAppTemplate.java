// Stand-in for JPush's core (not served): a cached in-app H5 template.
package app.push.sdk.template;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppTemplate {
    public String id, fileName;
    public long recentUseTime;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("tpl_id", id).put("tpl_file_name", fileName).put("tpl_recent_use_time", recentUseTime);
    }
}
