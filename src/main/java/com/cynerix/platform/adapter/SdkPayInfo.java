/*
 * Parses the pay order JSON once, in the constructor, into public fields. A missing string key
 * becomes "", and a missing payAmount or productQuantity becomes 0. JSON that does not parse is
 * logged and leaves every field at its Java default, null or 0. So a null string field means only
 * that the parse failed.
 */
package com.cynerix.platform.adapter;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The order that Unity hands to pay, read from its JSON.
 */
public class SdkPayInfo {
    public String serverId;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String gameTradeNo;
    public float payAmount;
    public String productName;
    public int productQuantity;
    public String productDesc;
    public String productId;

    public SdkPayInfo(String json) {
        try {
            JSONObject object = new JSONObject(json);
            serverId = object.optString("serverId");
            roleId = object.optString("roleId");
            roleName = object.optString("roleName");
            roleLevel = object.optString("roleLevel");
            gameTradeNo = object.optString("gameTradeNo");
            payAmount = (float) object.optDouble("payAmount", 0);
            productName = object.optString("productName");
            productQuantity = object.optInt("productQuantity");
            productDesc = object.optString("productDesc");
            productId = object.optString("productId");
        } catch (JSONException e) {
            Log.e("SdkPayInfo", "bad pay json: " + json, e);
        }
    }
}
