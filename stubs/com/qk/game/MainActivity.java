// Stand-in for the QuickSDK channel SDK's game activity: sign-in, role updates and billing are
// services that are not rebuilt. It signs in a stand-in user, logs what the game hands it, and
// answers every payment unpaid unless a test sets answersPaid.
package com.qk.game;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Every answer to the game goes through callUnityFunc to the object named by
 * setUnityGameObjectName, so that call must come first, because until then the name is null.
 */
public class MainActivity extends Activity {
    private static final String TAG = "QuickSDK";
    private static final int CHANNEL_TYPE = 1;

    /** Set only by a test's own code; billing answers unpaid otherwise. */
    public static boolean answersPaid = false;

    private String gameObjectName;

    public void setUnityGameObjectName(String name) {
        this.gameObjectName = name;
    }

    public void callUnityFunc(String funcName, String msgString) {
        UnityPlayer.UnitySendMessage(gameObjectName, funcName, msgString);
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }

    public void callFunc(int type) {
        Log.i(TAG, "callFunc " + type);
    }

    /**
     * The user is signed in at once, with no screen and no server: the id is the first 8
     * characters of a random UUID, and the token is a fresh random UUID.
     */
    public void requestLogin() {
        String userId = UUID.randomUUID().toString().substring(0, 8);
        answer("onLoginSuccess", "userName", "player" + userId, "userId", userId,
                "userToken", UUID.randomUUID().toString());
    }

    public void requestLogout() {
        callUnityFunc("onLogout", "");
    }

    public void requestExit() {
        callUnityFunc("onExit", "");
        finish();
    }

    public void requestUpdateRole(String serverId, String serverName, String roleName, String roleId,
                                  String balance, String vipLevel, String level, String guildName,
                                  String createdAt, String gender, String power, String guildId,
                                  String professionId, String professionName, String guildRoleId,
                                  String guildRoleName, String friends, String isNew) {
        Log.i(TAG, "updateRole serverId=" + serverId + " serverName=" + serverName
                + " roleName=" + roleName + " roleId=" + roleId + " balance=" + balance
                + " vipLevel=" + vipLevel + " level=" + level + " guildName=" + guildName
                + " createdAt=" + createdAt + " gender=" + gender + " power=" + power
                + " guildId=" + guildId + " professionId=" + professionId
                + " professionName=" + professionName + " guildRoleId=" + guildRoleId
                + " guildRoleName=" + guildRoleName + " friends=" + friends + " isNew=" + isNew);
    }

    public void requestPay(String productId, String productName, String productDescription,
                           String unit, String cpOrderId, String callbackUrl, String extraParam,
                           String price, String amount, String count, String serverName,
                           String serverId, String roleName, String roleId, String balance,
                           String vipLevel, String level, String guildName, String createdAt) {
        Log.i(TAG, "pay productId=" + productId + " productName=" + productName
                + " productDescription=" + productDescription + " unit=" + unit
                + " cpOrderId=" + cpOrderId + " callbackUrl=" + callbackUrl
                + " extraParam=" + extraParam + " price=" + price + " amount=" + amount
                + " count=" + count + " serverName=" + serverName + " serverId=" + serverId
                + " roleName=" + roleName + " roleId=" + roleId + " balance=" + balance
                + " vipLevel=" + vipLevel + " level=" + level + " guildName=" + guildName
                + " createdAt=" + createdAt);
        // The payment is only logged, never charged, so the answer depends on answersPaid alone.
        if (answersPaid) {
            answer("onPaySuccess", "orderId", UUID.randomUUID().toString(), "cpOrderId", cpOrderId,
                    "extraParam", extraParam);
        } else {
            answer("onPayFailed", "cpOrderId", cpOrderId, "msg", "unpaid");
        }
    }

    /**
     * pairs alternates a name and its value, for example ("cpOrderId", id, "msg", "unpaid") gives
     * {"cpOrderId":id,"msg":"unpaid"}, so an odd count throws ArrayIndexOutOfBoundsException.
     */
    private void answer(String funcName, String... pairs) {
        JSONObject msg = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                msg.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callUnityFunc(funcName, msg.toString());
    }
}
