/*
 * Parses the role JSON in the constructor. Absent keys become "", while JSON that fails to parse
 * is logged and leaves all four fields null.
 */
package com.cynerix.platform.adapter;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The role that Unity reports, read from its JSON.
 */
public class SdkRoleInfo {
    public String serverId;
    public String gender;
    public String roleName;
    public String roleLevel;

    public SdkRoleInfo(String json) {
        try {
            JSONObject object = new JSONObject(json);
            serverId = object.optString("serverId");
            gender = object.optString("gender");
            roleName = object.optString("roleName");
            roleLevel = object.optString("roleLevel");
        } catch (JSONException e) {
            Log.e("SdkRoleInfo", "bad role json: " + json, e);
        }
    }
}
