/*
 * Checks each plug-in job from the host's start to its result. A job sets the stub Baidu answer
 * codes, drives the plug-in, and then reads back the log lines that reached the host and Baidu.
 * start and loggedIn give the order every job needs: the host first gets the activity, then the
 * splash init, then login. Because the stubs keep static state, setUp resets it before each test.
 */
package com.soldetix.supersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;

import com.baidu.gamesdk.BDGameSDK;
import com.ly.sdk.LYSDK;
import com.ly.sdk.PayParams;
import com.ly.sdk.UserExtraData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/* Each job run from the host's start, read back from what reached the host (LYSDK.host) and Baidu (BDGameSDK). */
@RunWith(RobolectricTestRunner.class)
public class CSSuperSDKTest {
    private Activity activity;
    /**
     * Counts the calls to getInitResult, so start can check there was exactly one.
     */
    private int initResults;

    /**
     * Serves the system's assets in place of the app's, so the config properties file cannot be
     * opened, SDKTools gives null, and init has to fail.
     */
    public static class NoConfigActivity extends Activity {
        @Override
        public AssetManager getAssets() {
            return Resources.getSystem().getAssets();
        }
    }

    @Before
    public void setUp() {
        // The answer codes are static and outlive each test, so they are reset here: success for
        // init, login and auth, and unpaid for pay.
        BDGameSDK.initCode = 0;
        BDGameSDK.loginCode = 0;
        BDGameSDK.payCode = -30;
        BDGameSDK.authCode = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // LYSDK is a singleton kept across tests, so each test points it at its own fresh
        // activity.
        LYSDK.getInstance().init(activity);
    }

    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        // Robolectric clears ShadowLog between tests, so these lists hold only the current test's
        // lines, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static List<String> host() {
        return logs("LYSDK.host");
    }

    private static List<String> baidu() {
        return logs("BDGameSDK");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reset before each init, because failedInit... calls start three times in one test.
     */
    private CSSuperSDKUser start(Activity splash) {
        initResults = 0;
        CSSuperSDKSDK.getInstance().splashActivityInit(splash, () -> initResults++);
        idle();
        // Exactly one callback is asserted even when init fails.
        assertEquals(1, initResults);
        // The user is built on the setUp activity, not on the splash passed in.
        return new CSSuperSDKUser(activity);
    }

    private CSSuperSDKUser loggedIn() {
        CSSuperSDKUser user = start(activity);
        user.login();
        idle();
        return user;
    }

    private String account() {
        // Reads the stub's current uid and token, so it must be called while logged in; after
        // logout both are null and the JSON would hold "null".
        return "{\"uid\":\"" + BDGameSDK.getLoginUid() + "\",\"accessToken\":\"" + BDGameSDK.getLoginAccessToken() + "\"}";
    }

    @Test
    public void applicationStartInitsBaiduWithTheHostApplication() {
        new BaiduProxyApplication().onProxyCreate();
        assertEquals(List.of("initApplication " + activity.getApplication()), baidu());
    }

    @Test
    public void splashInitReadsTheConfigAndPluginLoadReportsIt() {
        start(activity);
        // These values come from the test assets' config file; the orientation follows the
        // activity's screen.
        assertTrue(baidu().contains("init appID=10000000 appKey=your_baidu_app_key domain=RELEASE orientation=PORTRAIT mode=ONLINE"));
        assertEquals(List.of("onResult 1 init success"), host());
        // These reach Baidu only through the activity callback that the plug-in set on LYSDK
        // during init.
        LYSDK.getInstance().onResume();
        LYSDK.getInstance().onPause();
        assertTrue(baidu().containsAll(List.of("getAnnouncementInfo", "onResume", "onPause")));
    }

    @Test
    public void failedInitOrMissingConfigCallsBackOnceAndLeavesThePluginUninitialised() {
        // Two failing init codes plus the missing config give three starts, so three "onResult 2
        // init failed." lines and no success.
        for (int code : new int[] {-10, -1}) {
            BDGameSDK.initCode = code;
            start(activity);
        }
        start(Robolectric.buildActivity(NoConfigActivity.class).setup().get());
        assertEquals(3, host().size());
        assertTrue(host().stream().allMatch("onResult 2 init failed."::equals));
    }

    @Test
    public void loginHandsTheAccountToTheHost() {
        loggedIn();
        assertEquals(List.of("onResult 1 init success", "onLoginResult " + account()), host());
        assertTrue(baidu().contains("showFloatView"));
    }

    @Test
    public void loginFailsOnErrorCodesAndBeforeInit() {
        // Three failing login codes plus one login after a failed init (-10) give four "login
        // failed" lines. Baidu logs only three login calls, because after a failed init Baidu's
        // login is never called.
        for (int code : new int[] {-20, -21, -1}) {
            BDGameSDK.loginCode = code;
            loggedIn();
        }
        BDGameSDK.initCode = -10;
        loggedIn();
        assertEquals(4, host().stream().filter("onResult 5 login failed"::equals).count());
        assertEquals(3, baidu().stream().filter(line -> line.startsWith("login")).count());
    }

    @Test
    public void baiduEventsReachTheHost() {
        loggedIn();
        // Five events reach the host as three lines. Change account with code 0 sends the current
        // account as a switch; code -21 fails login. Of the two session-invalid answers, one gives
        // onLogout. Anti-addiction only closes Baidu's dialog. subList(2, …) skips the init and
        // login lines.
        BDGameSDK.changeAccountListener.onResponse(0, "", null);
        BDGameSDK.changeAccountListener.onResponse(-21, "", null);
        BDGameSDK.sessionInvalidListener.onResponse(1, "", null);
        BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
        BDGameSDK.antiAddictionListener.onResponse(0, "", 0L);
        List<String> host = host();
        assertEquals(List.of("onSwitchAccount " + account(), "onResult 5 login failed", "onLogout"),
                host.subList(2, host.size()));
        assertTrue(baidu().contains("forceCloseDialog"));
    }

    @Test
    public void payHandsTheOrderToBaiduAndTheResultToTheHost() {
        loggedIn();
        PayParams params = new PayParams();
        params.setOrderID("o1");
        params.setProductName("gems");
        params.setPrice(600);
        params.setExtension("ext");
        CSSuperSDKPay pay = new CSSuperSDKPay();
        // The first pay uses the reset code -30 (failed, code 11); the second uses 0 (success,
        // code 10). Price 600 goes to Baidu unchanged as cents=600 with ratio 1, and cpUid is the
        // logged-in uid.
        pay.pay(params);
        BDGameSDK.payCode = 0;
        pay.pay(params);
        assertTrue(baidu().contains("pay order=o1 product=gems cents=600 ratio=1 ext=ext cpUid=" + BDGameSDK.getLoginUid()));
        List<String> host = host();
        assertEquals(List.of("onResult 11 sdk pay failed.", "onResult 10 sdk pay success"), host.subList(2, host.size()));
    }

    @Test
    public void realNameQueriesMapEachStateAndErrors() {
        CSSuperSDKUser user = start(activity);
        // The index is Baidu's authenticate state, and each pair is the expected ageType and age.
        // For example, state 4 expects realName=true ageType=4 age=8, while state 0 alone gives
        // realName=false with age -1.
        int[][] ageTypeAndAge = {{0, -1}, {1, 0}, {2, 18}, {3, 0}, {4, 8}, {5, 16}};
        List<String> expected = new ArrayList<>(List.of("onResult 1 init success"));
        for (int state = 0; state < ageTypeAndAge.length; state++) {
            BDGameSDK.authState = state;
            user.queryRealNameInfo();
            expected.add("onRealNameResult realName=" + (state != 0) + " birthday= ageType=" + ageTypeAndAge[state][0]
                    + " age=" + ageTypeAndAge[state][1]);
        }
        // A failing auth code is reported the same way as state 0. queryAntiAddiction also ends in
        // onRealNameResult.
        BDGameSDK.authCode = -1;
        user.queryAntiAddiction();
        expected.add("onRealNameResult realName=false birthday= ageType=0 age=-1");
        assertEquals(expected, host());
    }

    @Test
    public void roleDataIsReportedOnEnteringTheGameOnly() {
        CSSuperSDKUser user = start(activity);
        UserExtraData data = new UserExtraData();
        data.setRoleName("Hero");
        data.setProfessionName("Mage");
        data.setServerName("East");
        data.setServerID(7);
        data.setRoleLevel("12");
        data.setPower(3400);
        // With type 2 nothing is reported. Only the type 3 submit yields a line, with the server
        // as a number and the level as a string.
        data.setDataType(2);
        user.submitExtraData(data);
        data.setDataType(3);
        user.submitExtraData(data);
        List<String> reports = baidu().stream().filter(line -> line.startsWith("reportUserData")).toList();
        assertEquals(List.of("reportUserData {\"nick\":\"Hero\",\"role\":\"Mage\",\"region\":\"East\",\"server\":7,"
                + "\"level\":\"12\",\"power\":3400}"), reports);
    }

    @Test
    public void logoutAndExitReachBaiduAndTheHost() {
        CSSuperSDKUser user = loggedIn();
        user.logout();
        user.exit();
        List<String> host = host();
        // subList(2, …) drops the init and login lines; the exit reaches the host with code 36.
        assertEquals(List.of("onLogout", "onExit 36"), host.subList(2, host.size()));
        List<String> baidu = baidu();
        assertEquals(List.of("logout", "gameExit", "closeFloatView"), baidu.subList(baidu.size() - 3, baidu.size()));
    }

    @Test
    public void supportedMethods() {
        CSSuperSDKUser user = start(activity);
        for (String method : new String[] {"login", "exit", "logout", "queryAntiAddiction", "submitExtraData"}) {
            assertTrue(user.isSupportMethod(method));
        }
        assertFalse(user.isSupportMethod("pay"));
        assertTrue(new CSSuperSDKPay().isSupportMethod("pay"));
        // A limit type of 0 is expected, and pay is left to the pay object, not the user.
        assertEquals(0, user.supportGameLimmitType());
    }
}
