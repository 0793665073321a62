/*
 * Tests the game screen's bridge methods under Robolectric. Before each test the app is started
 * from the launcher through the splash. Each test then calls the screen's public methods and
 * checks the lines the game receives, captured from standard output, and what is logged under each
 * tag. Startup logs are copied aside and cleared first, so later reads see only the test's own
 * calls. The static paid flag is reset after each test, so the tests do not depend on order.
 */
package com.mimerio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.qk.game.MainActivity;
import com.valretix.openapi.MGVideoAd;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
    /**
     * Each message to the game starts with this target while no other listener name is set.
     */
    private static final String TO_GAME = "UnitySendMessage GameUniRxHelper.OnGameUniRxMessage: ";
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();
    private GameMainActivity game;
    private final StringBuilder startLog = new StringBuilder();

    @Before
    public void launchGame() throws Exception {
        // launch goes from the launcher intent through the splash, so this is the screen Android
        // would show.
        game = (GameMainActivity) GameStart.launch();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            startLog.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        ShadowLog.clear();
        // Standard output now goes to the buffer that sent() reads; restore() puts it back.
        System.setOut(new PrintStream(sent, true, StandardCharsets.UTF_8));
    }

    @After
    public void restore() {
        System.setOut(stdout);
        // answersPaid is static, so a true value left by one test would make later purchases come
        // back paid.
        MainActivity.answersPaid = false;
    }

    /** What the game got since the last call, and forgets it. */
    private String sent() {
        String text = sent.toString(StandardCharsets.UTF_8);
        // Resetting means each call returns only what arrived since the previous call.
        sent.reset();
        return text;
    }

    private String logged(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        // This clears the logs of every tag, not only the one that was read.
        ShadowLog.clear();
        return text.toString();
    }

    @Test
    public void appStartInitialisesAnalyticsAndAds() {
        assertTrue(startLog.indexOf("AppLog: init appId=YOUR_TOUTIAO_APP_ID channel=quick") >= 0);
        assertTrue(startLog.indexOf("Unity: ValreTixAdSDK init succeed") >= 0);
    }

    @Test
    public void splashOpensTheGameAndFinishes() {
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(GameMainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginAndAccountSwitchReachTheGame() throws Exception {
        // Before login the user info is an empty JSON object.
        assertEquals("{}", game.uniRxGetUserInfo());
        game.uniRxLogin();
        String login = sent();
        assertTrue(login.startsWith(TO_GAME + "OnLoginSuccess\t"));
        JSONObject user = new JSONObject(game.uniRxGetUserInfo());
        assertEquals("1", user.getString("channel"));
        // The login message carries the same JSON that uniRxGetUserInfo returns afterwards.
        assertEquals(TO_GAME + "OnLoginSuccess\t" + user + "\n", login);

        game.callUnityFunc("onSwitchAccountSuccess", "{\"userName\":\"bo\",\"userId\":\"9\",\"userToken\":\"t\"}");
        // Account switch maps userName, userId and userToken to username, uuid and token, with
        // channel 1.
        assertEquals(TO_GAME + "OnSwitchAccountSuccess\t{\"channel\":\"1\",\"username\":\"bo\",\"uuid\":\"9\",\"token\":\"t\"}\n", sent());
        game.callUnityFunc("onLoginSuccess", "{\"userName\":\"bo\",\"userId\":\"9\"}");
        // A later onLoginSuccess from the channel sends nothing to the game.
        assertEquals("", sent());
    }

    @Test
    public void roleUpdateSendsTheNameAsGiven() {
        game.uniRxUpdateRole("{\"roleId\":\"7\",\"roleName\":\"Alice\",\"level\":\"3\"}");
        assertTrue(logged("QuickSDK").contains("serverId=0 serverName=无 roleName=Alice roleId=7 balance=0 vipLevel=0 level=3 "));
        game.uniRxUpdateRole("{\"roleId\":\"7\"}");
        // With no roleName the name is ROLE plus the role id, so roleId 7 gives ROLE7.
        assertTrue(logged("QuickSDK").contains("roleName=ROLE7 roleId=7"));
        game.uniRxUpdateRole("not json");
        // Text that is not JSON falls back to the name roleName and role id 0.
        assertTrue(logged("QuickSDK").contains("roleName=roleName roleId=0"));
    }

    @Test
    public void purchaseIsUnpaidUnlessBillingAnswersPaid() throws Exception {
        String product = "{\"storeSpecificId\":\"gem\",\"price\":1200,\"cpOrderId\":\"c1\",\"extrasParams\":\"x\"}";
        game.uniRxPurchase("p", product, "{\"roleId\":\"7\",\"roleName\":\"Alice\"}");
        String log = logged("QuickSDK");
        assertTrue(log.contains("updateRole serverId=0 serverName=无 roleName=Alice roleId=7"));
        // A price of 1200 becomes 12.0 for both price and amount, one hundredth of the value, with
        // count 1.
        assertTrue(log.contains("cpOrderId=c1 callbackUrl= extraParam=x price=12.0 amount=12.0 count=1 serverName=无 serverId=0 roleName=Alice roleId=7"));
        // While answersPaid is false the purchase ends in OnPayFailed with no data.
        assertEquals(TO_GAME + "OnPayFailed\n", sent());

        MainActivity.answersPaid = true;
        game.uniRxPurchase("p", product, "{}");
        String paid = sent();
        assertTrue(paid.startsWith(TO_GAME + "OnPaySuccess\t"));
        JSONObject order = new JSONObject(paid.substring(paid.indexOf('\t') + 1));
        assertEquals("c1", order.getString("cpOrderId"));
        assertEquals("x", order.getString("extraParams"));
        assertFalse(order.getString("sdkOrderId").isEmpty());
        ShadowLog.clear();

        game.uniRxPurchase("p", "{\"storeSpecificId\":\"gem\"}", "{}");
        game.uniRxPurchase("p", "{\"price\":100}", "{}");
        // A product missing price or storeSpecificId never reaches a pay call and tells the game
        // nothing.
        assertFalse(logged("QuickSDK").contains("pay "));
        assertEquals("", sent());
    }

    @Test
    public void userPanelLogoutAndExit() {
        game.uniRxShowUserPanel();
        assertEquals("callFunc 103\n", logged("QuickSDK"));
        game.uniRxLogout();
        game.uniRxExit();
        assertEquals(TO_GAME + "OnLogout\n" + TO_GAME + "OnExit\n", sent());
        assertTrue(game.isFinishing());
    }

    @Test
    public void reportsReachAnalytics() {
        game.reportRegistered();
        game.reportPurchases("sn", "gem", 2, 1200, true);
        game.uniRxLog("register", "");
        game.uniRxLog("purchases", "{\"productId\":\"sn\",\"title\":\"gem\",\"price\":99}");
        game.uniRxLog("purchases", "{\"title\":\"gem\",\"price\":99}");
        game.uniRxLog("purchases", "{\"productId\":\"sn\",\"price\":0}");
        game.uniRxLog("level", "{\"productId\":\"sn\",\"price\":99}");
        // Only the first purchases log counts: the one without productId and the one with price 0
        // are skipped, and level writes nothing. A logged purchase has count 1 and success false.
        assertEquals("register method=quick success=true\n"
                + "purchase type=gift name=gem id=sn count=2 channel=quick currency=¥ success=true amount=1200\n"
                + "register method=quick success=true\n"
                + "purchase type=gift name=gem id=sn count=1 channel=quick currency=¥ success=false amount=99\n",
                logged("AppLog"));
    }

    @Test
    public void setListenerRedirectsMessages() {
        game.uniRxSetListener("");
        game.uniRxLogout();
        game.uniRxSetListener("Other");
        game.uniRxLogout();
        // An empty name keeps the default target; any other name replaces the object in the
        // message.
        assertEquals(TO_GAME + "OnLogout\nUnitySendMessage Other.OnGameUniRxMessage: OnLogout\n", sent());
    }

    @Test
    public void interstitialLoadsPlaysAndReloads() {
        game.uniRxPlayInterstitialAd("");
        // Playing before any load only loads the ad, so the game hears just
        // OnInterstitialAdLoaded.
        assertEquals(TO_GAME + "OnInterstitialAdLoaded\n", sent());
        assertTrue(game.uniRxIsInterstitialAdLoaded(""));
        game.uniRxLoadInterstitialAd("");
        game.uniRxPlayInterstitialAd("");
        // Loading again reports loaded once more; playing then reports played and closed and loads
        // the next ad.
        assertEquals(TO_GAME + "OnInterstitialAdLoaded\n" + TO_GAME + "OnInterstitialAdPlayed\n"
                + TO_GAME + "OnInterstitialAdClosed\n" + TO_GAME + "OnInterstitialAdLoaded\n", sent());
    }

    @Test
    public void videoLoadsPlaysRewardsAndReloads() throws Exception {
        game.uniRxPlayVideoAd("");
        assertEquals(TO_GAME + "OnVideoAdLoaded\n", sent());
        assertTrue(game.uniRxIsVideoAdLoaded(""));
        game.uniRxPlayVideoAd("");
        // A rewarded play sends played, rewarded and closed, and then the next ad is loaded.
        assertEquals(TO_GAME + "OnVideoAdPlayed\n" + TO_GAME + "OnVideoAdRewarded\n"
                + TO_GAME + "OnVideoAdClosed\n" + TO_GAME + "OnVideoAdLoaded\n", sent());

        // The ad SDK tells the game's own callback that the reward was not earned.
        Constructor<?> callback = Class.forName(GameMainActivity.class.getName() + "$VideoAdCallback")
                .getDeclaredConstructor(GameMainActivity.class);
        // The callback class is not public, so it is built by reflection with the activity as its
        // outer instance.
        callback.setAccessible(true);
        ((MGVideoAd.VideoCallback) callback.newInstance(game)).onReward(false);
        // An unearned reward sends no message.
        assertEquals("", sent());
    }
}
