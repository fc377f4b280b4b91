/*
 * Plays the game and the host under Robolectric in one pass: it hands LYSDK the activity, runs the
 * proxy application's start and then the splash init. Every later job runs inside the init
 * callback, so none of them starts before Baidu's init has answered. The jobs run in the order
 * login, pay, real-name query, role report, logout and exit, each through the plug-in's user or
 * pay object.
 */
import android.app.Activity;
import android.os.Looper;

import com.ly.sdk.LYSDK;
import com.ly.sdk.PayParams;
import com.ly.sdk.UserExtraData;
import com.soldetix.supersdk.BaiduProxyApplication;
import com.soldetix.supersdk.CSSuperSDKPay;
import com.soldetix.supersdk.CSSuperSDKSDK;
import com.soldetix.supersdk.CSSuperSDKUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/* Plays the game's and the host's part under Robolectric: starts the plug-in and runs each job once. */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    @Test
    public void run() {
        // Prints every log line to the console, so the lines sent to the host and to Baidu can be
        // read as the jobs run.
        ShadowLog.stream = System.out;
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This must come first: the stub LYSDK reads the application and the config assets from
        // this activity.
        LYSDK.getInstance().init(activity);
        new BaiduProxyApplication().onProxyCreate();
        CSSuperSDKSDK.getInstance().splashActivityInit(activity, () -> {
            CSSuperSDKUser user = new CSSuperSDKUser(activity);
            CSSuperSDKPay pay = new CSSuperSDKPay();
            user.login();
            // Drains what is queued on the main looper, so that login has settled before the order
            // is sent.
            shadowOf(Looper.getMainLooper()).idle();

            PayParams params = new PayParams();
            params.setOrderID("order-1001");
            params.setProductName("60 gems");
            params.setPrice(600);
            params.setExtension("server=1");
            // The stub's default pay code is -30, so the test expects this to reach the host as
            // "onResult 11 sdk pay failed.".
            pay.pay(params);

            user.queryRealNameInfo();

            UserExtraData data = new UserExtraData();
            // Type 3 is the one the test sees reported to Baidu; type 2 is not reported.
            data.setDataType(3);
            data.setRoleName("Hero");
            data.setProfessionName("Mage");
            data.setServerName("East");
            data.setServerID(1);
            data.setRoleLevel("12");
            data.setPower(3400);
            user.submitExtraData(data);

            user.logout();
            user.exit();
        });
        // The init callback, and so every job, may only run once the main looper is drained;
        // without this the run could end with nothing done.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
