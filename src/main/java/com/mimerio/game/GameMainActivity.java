/*
 * Bridges a Unity game to the platform SDK methods it inherits from MainActivity and to an ad SDK.
 * Unity calls the public uniRx methods to log in, update the role, pay, report events and load or
 * show ads. The SDK answers through callUnityFunc, and the two nested callback classes answer for
 * ad events. Every reply to Unity goes through sendUnityMsg to the game object named in
 * unityObjectListener, as one string holding a message name and, optionally, a tab and a JSON
 * payload. Account fields filled on login or account switch are later read back by
 * uniRxGetUserInfo.
 */
package com.mimerio.game;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.embedapplog.GameReportHelper;
import com.valretix.openapi.MGAds;
import com.valretix.openapi.MGInterstitialAd;
import com.valretix.openapi.MGVideoAd;
import com.qk.game.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class GameMainActivity extends MainActivity {
    // UniRx
    private String unityObjectListener = "GameUniRxHelper";

    /**
     * Account data is set only in callUnityFunc, on login or account switch, and stays null until
     * then.
     */
    private String channel;
    private String uuid;
    private String username;
    private String token;

    /**
     * Both ads are created in onCreate. Every ad method checks for null, so calls made before
     * creation do nothing.
     */
    private MGInterstitialAd mgInterstitialAd;
    private MGVideoAd mgVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each callback keeps this activity so that ad SDK events can be passed on to Unity.
        this.mgInterstitialAd = MGAds.creator().interstitialObtain(this, "YOUR_INTERSTITIAL_BLOCK_ID", new InterstitialAdCallback(this));
        this.mgVideoAd = MGAds.creator().videoObtain(this, "YOUR_VIDEO_BLOCK_ID", new VideoAdCallback(this));
    }

    public void reportRegistered() {
        Log.d("Unity", ">> reportRegistered");
        GameReportHelper.onEventRegister("quick", true);
    }

    /**
     * Reports a purchase with the fixed type "gift", channel "quick" and currency "¥". The price
     * is passed as given, with no unit conversion.
     */
    public void reportPurchases(String sn, String productName, int amount, int price, boolean isSuccess) {
        Log.d("Unity", ">> reportPurchases");
        GameReportHelper.onEventPurchase("gift", productName, sn, amount, "quick", "¥", isSuccess, price);
    }

    /**
     * Takes SDK events by name. Login and account switch parse userName, userId and userToken,
     * keep them in fields, and send them to Unity together with the channel. Pay success forwards
     * the three order fields. Any other name is forwarded with no payload and its first letter
     * upper-cased, so "onLogout" becomes "OnLogout".
     */
    @Override
    public void callUnityFunc(String funcName, String msgString) {
        Log.i("Unity", "callUnityFunc " + funcName);
        JSONObject data = new JSONObject();
        if ("onSwitchAccountSuccess".equals(funcName) || "onLoginSuccess".equals(funcName)) {
            try {
                // The "" + prefix turns a null message into the text "null", which fails to parse
                // and goes to the catch, so Unity gets no message. A missing key also throws from
                // getString, and fields read before it stay updated.
                JSONObject msg = new JSONObject("" + msgString);
                this.username = msg.getString("userName");
                this.uuid = msg.getString("userId");
                this.token = msg.getString("userToken");
                this.channel = "" + this.getChannelType();
                data.put("channel", this.channel);
                data.put("username", this.username);
                data.put("uuid", this.uuid);
                data.put("token", this.token);
                if ("onLoginSuccess".equals(funcName)) {
                    this.sendUnityMsg("OnLoginSuccess", data.toString());
                } else {
                    this.sendUnityMsg("OnSwitchAccountSuccess", data.toString());
                }
                // Runs only when parsing succeeded, after Unity has been told.
                this.callFunc(104);
            } catch (JSONException e) {
                Log.e("Unity", ">>> " + e.getMessage());
                e.printStackTrace();
            }
        } else if ("onPaySuccess".equals(funcName)) {
            try {
                JSONObject msg = new JSONObject("" + msgString);
                String sdkOrderID = msg.getString("orderId");
                String cpOrderID = msg.getString("cpOrderId");
                String ext = msg.getString("extraParam");
                data.put("sdkOrderId", sdkOrderID);
                data.put("cpOrderId", cpOrderID);
                // The SDK key "extraParam" is sent to Unity as "extraParams".
                data.put("extraParams", ext);
                this.sendUnityMsg("OnPaySuccess", data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            this.sendUnityMsg(this.ucFirst(funcName));
        }
    }

    /**
     * Returns null and "" unchanged. Otherwise it upper-cases only the first character.
     */
    private String ucFirst(String str) {
        if (str == null || "".equals(str)) return str;
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    public void uniRxLogin() {
        this.requestLogin();
    }

    /**
     * Parses the role JSON and passes it to requestUpdateRole, filling any missing key with a
     * default: "0" for ids and numbers, "无" for names, "false" for isNew. If character is not
     * valid JSON, a fixed set of defaults is sent for every argument.
     */
    public void uniRxUpdateRole(String character) {
        Log.i("Unity", "uniRxUpdateRole " + character);
        try {
            JSONObject role = new JSONObject("" + character);
            // optString turns any value into text, so a numeric roleId of 12 becomes "12".
            String roleId = role.optString("roleId", "0");
            // As in uniRxPurchase, a missing name becomes "ROLE" plus roleId.
            String roleName = role.optString("roleName", "ROLE" + roleId);
            String balance = role.optString("balance", "0");
            String level = role.optString("level", "0");
            String vipLevel = role.optString("vipLevel", "0");
            String guild = role.optString("guildId", "0");
            String guildName = role.optString("guildName", "无");
            String professionId = role.optString("professionId", "0");
            String professionName = role.optString("professionName", "无");
            String gender = role.optString("gender", "0");
            String createdAt = role.optString("createdAt", "1606813790");
            String serverId = role.optString("serverId", "0");
            String serverName = role.optString("serverName", "无");
            String power = role.optString("power", "0");
            String isNew = role.optString("isNew", "false");

            Log.i("Unity", "update " + roleId);
            this.requestUpdateRole(serverId, serverName, roleName, roleId, balance, vipLevel, level,
                    guildName, createdAt, gender, power,
                    guild, professionId, professionName,
                    "0", "无", "无", isNew);
        } catch (JSONException e) {
            Log.e("Unity", ">>> " + e.getMessage());
            this.requestUpdateRole("0", "无", "roleName", "0", "0", "0", "0", "无", "1606813790", "0", "0", "0", "0", "无", "0", "无", "无", "false");
            e.printStackTrace();
        }
    }

    /**
     * org.json's put removes the key when the value is null, so before any login this returns
     * "{}".
     */
    public String uniRxGetUserInfo() {
        JSONObject data = new JSONObject();
        try {
            data.put("channel", this.channel);
            data.put("username", this.username);
            data.put("uuid", this.uuid);
            data.put("token", this.token);
        } catch (JSONException e) {
            Log.e("Unity", ">>> " + e.getMessage());
            e.printStackTrace();
        }

        return data.toString();
    }

    public void uniRxShowUserPanel() {
        this.callFunc(103);
    }

    public void uniRxLogout() {
        this.requestLogout();
    }

    public void uniRxExit() {
        this.requestExit();
    }

    /**
     * Updates the role first, then reads the product and role JSON and calls requestPay.
     * storeSpecificId and price are required. If either is missing, getString or getInt throws and
     * no pay request is made, although the role update has already been sent.
     */
    public void uniRxPurchase(String channelPayId, String product, String character) {
        Log.i("Unity", product + "\n" + character);
        this.uniRxUpdateRole(character);
        try {
            JSONObject data = new JSONObject("" + product);
            String productID = data.getString("storeSpecificId");
            String unit = data.optString("quantifier", "个");
            String productName = data.optString("title", "无");
            String productDescription = data.optString("description", "无");
            String cpOrderID = data.optString("cpOrderId", "");
            String callbackUrl = data.optString("callbackUrl", "");
            String extraInfo = data.optString("extrasParams", "");
            // The price arrives in hundredths, so 600 becomes "6.0". The same string fills both
            // price arguments of requestPay.
            String price = "" + (data.getInt("price") / 100f);
            String quantity = data.optString("number", "1");

            // data is reused here to hold the role JSON.
            data = new JSONObject("" + character);
            String roleId = data.optString("roleId", "0");
            // As in uniRxUpdateRole, the name is sent as given; a missing one becomes "ROLE" plus
            // roleId.
            String roleName = data.optString("roleName", "ROLE" + roleId);
            String balance = data.optString("balance", "0");
            String level = data.optString("level", "0");
            String vipLevel = data.optString("vipLevel", "0");
            String createdAt = data.optString("createdAt", "1606809947");
            String serverId = data.optString("serverId", "0");
            String serverName = data.optString("serverName", "无");

            Log.i("Unity", "Pay " + channelPayId + " ￥" + price);
            this.requestPay(productID, productName, productDescription, unit, cpOrderID, callbackUrl, extraInfo, price, price, quantity, serverName, serverId, roleName, roleId, balance, vipLevel, level, "无", createdAt);
        } catch (JSONException e) {
            Log.e("Unity", ">>> " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Forwards "purchases" and "register" logs to GameReportHelper. Other log names are only
     * written to the log.
     */
    public void uniRxLog(String logName, String msg) {
        Log.d("Unity", ">> log " + logName + " " + msg);
        if ("purchases".equals(logName)) {
            try {
                JSONObject data = new JSONObject("" + msg);
                boolean isSuccess = data.optBoolean("isSuccess", false);
                String sn = data.optString("productId", "");
                String productName = data.optString("title");
                int amount = data.optInt("number", 1);
                int price = data.optInt("price", 0);

                // Reports only when productId is present and price is positive. Here price is used
                // as given, not divided by 100 as in uniRxPurchase.
                if (!"".equals(sn) && price > 0) {
                    GameReportHelper.onEventPurchase("gift", productName, sn, amount, "quick", "¥", isSuccess, price);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if ("register".equals(logName)) {
            GameReportHelper.onEventRegister("quick", true);
        }
    }

    /**
     * A null or empty name is ignored, so messages keep going to the previous object.
     */
    public void uniRxSetListener(String listener) {
        if (null == listener || "".equals(listener)) return;
        this.unityObjectListener = listener;
        this.setUnityGameObjectName(this.unityObjectListener);
    }

    // 发送unity消息
    protected void sendUnityMsg(String msgName, String msgString) {
        // For example, "OnPaySuccess" with a JSON payload becomes "OnPaySuccess", a tab, then the
        // JSON. The first tab separates the name from the payload.
        String msg = String.format("%s\t%s", msgName, msgString);
        UnityPlayer.UnitySendMessage(this.unityObjectListener, "OnGameUniRxMessage", msg);
    }

    // 发送unity消息（不带信息参数）
    protected void sendUnityMsg(String msgName) {
        UnityPlayer.UnitySendMessage(this.unityObjectListener, "OnGameUniRxMessage", msgName);
    }

    public void uniRxRequest(String callbackId, String data) {

    }

    public boolean uniRxIsInterstitialAdLoaded(String sender) {
        Log.d("Unity", ">> uniRxIsInterstitialAdLoaded");
        return this.mgInterstitialAd != null && this.mgInterstitialAd.isValid();
    }

    public void uniRxLoadInterstitialAd(String sender) {
        Log.d("Unity", ">> uniRxLoadInterstitialAd");
        // An ad that is already valid gets an immediate loaded message instead of a second load.
        // Otherwise the loaded message comes later from InterstitialAdCallback.onLoaded.
        if (this.mgInterstitialAd != null && this.mgInterstitialAd.isValid()) {
            this.sendUnityMsg("OnInterstitialAdLoaded");
        } else if (this.mgInterstitialAd != null) {
            this.mgInterstitialAd.load();
        }
    }

    public void uniRxPlayInterstitialAd(String sender) {
        Log.d("Unity", ">> uniRxPlayInterstitialAd");
        // With no valid ad, play starts a load instead of reporting a play failure. Unity then
        // hears only the loaded or load-failed callback.
        if (this.mgInterstitialAd != null && this.mgInterstitialAd.isValid()) {
            this.mgInterstitialAd.show();
        } else if (this.mgInterstitialAd != null) {
            this.mgInterstitialAd.load();
        }
    }

    /**
     * Called from the close callback, so the next ad is fetched as soon as one is dismissed.
     */
    protected void reloadInterstitialAd() {
        if (this.mgInterstitialAd != null) {
            this.mgInterstitialAd.load();
        }
    }


    public boolean uniRxIsVideoAdLoaded(String sender) {
        Log.d("Unity", ">> uniRxIsVideoAdLoaded");
        return this.mgVideoAd != null && this.mgVideoAd.isValid();
    }

    public void uniRxLoadVideoAd(String sender) {
        Log.d("Unity", ">> uniRxLoadVideoAd");
        // Same rule as the interstitial: an ad that is already valid answers at once, otherwise
        // the answer comes from VideoAdCallback.onLoaded.
        if (this.mgVideoAd != null && this.mgVideoAd.isValid()) {
            this.sendUnityMsg("OnVideoAdLoaded");
        } else if (this.mgVideoAd != null) {
            this.mgVideoAd.load();
        }
    }

    public void uniRxPlayVideoAd(String sender) {
        Log.d("Unity", ">> uniRxPlayVideoAd");
        // With no valid video, play starts a load and reports nothing itself.
        if (this.mgVideoAd != null && this.mgVideoAd.isValid()) {
            this.mgVideoAd.show();
        } else if (this.mgVideoAd != null) {
            this.mgVideoAd.load();
        }
    }

    protected void reloadVideoAd() {
        if (this.mgVideoAd != null) {
            this.mgVideoAd.load();
        }
    }

    /**
     * Turns each interstitial SDK event into a Unity message. Failures carry the SDK's message
     * text as payload, and the error code only goes to the log.
     */
    private static class InterstitialAdCallback implements MGInterstitialAd.InterstitialCallback {

        private final GameMainActivity game;

        private InterstitialAdCallback(GameMainActivity game) {
            this.game = game;
        }

        @Override
        public void onLoaded() {
            Log.i("Unity", ">> OnInterstitialAdLoaded");
            this.game.sendUnityMsg("OnInterstitialAdLoaded");
        }

        @Override
        public void onLoadFailed(int code, String msg) {
            Log.i("Unity", ">> OnInterstitialAdLoadFailed " + code + ":" + msg);
            this.game.sendUnityMsg("OnInterstitialAdLoadFailed", msg);
        }

        @Override
        public void onShow() {
            Log.i("Unity", ">> OnInterstitialAdPlayed");
            this.game.sendUnityMsg("OnInterstitialAdPlayed");
        }

        @Override
        public void onShowFailed(int code, String msg) {
            Log.i("Unity", ">> OnInterstitialAdPlayFailed " + code + ":" + msg);
            this.game.sendUnityMsg("OnInterstitialAdPlayFailed", msg);
        }

        @Override
        public void onClick() {
            Log.i("Unity", ">> OnInterstitialAdClicked");
            this.game.sendUnityMsg("OnInterstitialAdClicked");
        }

        /**
         * Sends the closed message first, then starts the next load.
         */
        @Override
        public void onClose() {
            Log.i("Unity", ">> OnInterstitialAdClosed");
            this.game.sendUnityMsg("OnInterstitialAdClosed");
            // 重新加载
            this.game.reloadInterstitialAd();
        }
    }

    /**
     * Does the same for rewarded video. A close also starts the next load.
     */
    private static class VideoAdCallback implements MGVideoAd.VideoCallback {

        private final GameMainActivity game;

        public VideoAdCallback(GameMainActivity game) {
            this.game = game;
        }

        @Override
        public void onLoaded() {
            Log.i("Unity", ">> OnVideoAdLoaded");
            this.game.sendUnityMsg("OnVideoAdLoaded");
        }

        @Override
        public void onLoadedFailed(int code, String msg) {
            Log.i("Unity", ">> OnVideoAdLoadFailed " + code + ":" + msg);
            this.game.sendUnityMsg("OnVideoAdLoadFailed", msg);
        }

        @Override
        public void onPlay() {
            Log.i("Unity", ">> OnVideoAdPlayed");
            this.game.sendUnityMsg("OnVideoAdPlayed");
        }

        @Override
        public void onPlayFailed(int code, String msg) {
            Log.i("Unity", ">> OnVideoAdPlayFailed " + code + ":" + msg);
            this.game.sendUnityMsg("OnVideoAdPlayFailed", msg);
        }

        @Override
        public void onClick() {
            Log.i("Unity", ">> OnVideoAdClicked");
            this.game.sendUnityMsg("OnVideoAdClicked");
        }

        /**
         * OnVideoAdRewarded is sent only when the reward was earned.
         */
        @Override
        public void onReward(boolean rewarded) {
            Log.i("Unity", ">> OnVideoAdRewarded " + rewarded);
            if (rewarded) {
                this.game.sendUnityMsg("OnVideoAdRewarded");
            }
        }

        @Override
        public void onClose() {
            Log.i("Unity", ">> OnVideoAdClosed");
            this.game.sendUnityMsg("OnVideoAdClosed");
            // 重新加载
            this.game.reloadVideoAd();
        }
    }
}
