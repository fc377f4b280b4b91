/*
 * Bridges LYSDK's user and payment calls to BDGameSDK through one shared singleton.
 * splashActivityInit reads the app ID and key from the assets config and initializes BDGameSDK on
 * the main thread, recording the outcome in isInit. initSDK later registers lifecycle forwarding
 * and reports that flag to LYSDK, so the splash init callback must arrive first. Login, pay, exit,
 * logout, real-name checks and role reports each call into BDGameSDK and translate its result
 * codes into LYSDK callbacks. The uid captured at login or account switch is kept on the instance
 * and stamped onto every order.
 */
package com.soldetix.supersdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.ly.sdk.ActivityCallbackAdapter;
import com.ly.sdk.LYSDK;
import com.ly.sdk.PayParams;
import com.ly.sdk.SDKParams;
import com.ly.sdk.SDKTools;
import com.ly.sdk.UserExtraData;
import com.ly.sdk.verify.LRealNameInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CSSuperSDKSDK{

    /**
     * Set only by the BDGameSDK init callback or the splash catch block. While it is false, login
     * reports failure at once and initSDK reports init failure.
     */
    private boolean isInit = false;

    //私有
    private String uid;
    /**
     * Taken from the Baidu_AppID key of the assets config and later passed through
     * Integer.parseInt, so the value must be a decimal integer.
     */
    private String appId;
    private String appKey;

    private static CSSuperSDKSDK instance;

    /**
     * Bound to the main looper so that BDGameSDK init and login run on the UI thread, whichever
     * thread calls them.
     */
    private Handler handler;

    public CSSuperSDKSDK() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Lazily creates the shared instance. It is synchronized so that concurrent first calls get
     * one object, because uid, isInit and the keys all live on it.
     */
    public static synchronized CSSuperSDKSDK getInstance() {
        if (instance == null) {
            instance = new CSSuperSDKSDK();
        }
        return instance;
    }

    /**
     * Config parsing runs synchronously here, but BDGameSDK init is posted to the main thread, so
     * the callback fires later. Code 0 sets isInit true; -10 and every other code clear it, and
     * every path still calls the callback.
     */
    public void splashActivityInit(final Activity activity, final InitCallBack callback){
        try {
            // If reading or parsing the config throws, control jumps to the catch below, which
            // clears isInit and still calls back, so the caller gets its result.
            parseSDKParams(getSDKParams(activity));
            this.handler.post(new Runnable()
            {
                public void run()
                {
                    BDGameSDK.queryGameUpdateInfo(LYSDK.getInstance().getContext());
                    BDGameSDKSetting setting = new BDGameSDKSetting();
                    setting.setAppID(Integer.parseInt(appId));

                    setting.setAppKey(appKey);
                    setting.setDomain(BDGameSDKSetting.Domain.RELEASE);
                    // Orientation follows the activity's current configuration, so an activity
                    // that is not portrait initializes the SDK as landscape.
                    setting.setOrientation(Utils.getOrientation(activity));
                    setting.setMode(BDGameSDKSetting.SDKMode.ONLINE);

                    BDGameSDK.init(activity, setting, new IResponse<Void>() {
                        @Override
                        public void onResponse(int code, String message, Void extraData) {
                            switch (code) {
                                case 0:
                                    Log.e("LYSDK", "init success");
                                    isInit = true;
                                    callback.getInitResult();
                                    break;
                                case -10:
                                    isInit = false;
                                    Log.e("LYSDK", "init failed");
                                    callback.getInitResult();
                                    break;
                                default:
                                    isInit = false;
                                    callback.getInitResult();
                                    break;
                            }
                        }
                    });
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
            Log.e("LYSDK", "init failed");
            isInit = false;
            callback.getInitResult();
        }
    }




    /**
     * The params argument is not used; the keys come from the assets file that splashActivityInit
     * parsed.
     */
    public void initSDK(Activity activity, SDKParams params){
        initSDK(activity);
    }

    /* 读取assets目录下的ly_developer_config.properties文件 */
    public SDKParams getSDKParams(Context context){
        String filename = "ly_developer_config.properties";
        Map<String, String> paramMap = SDKTools.getAssetPropConfig(context, filename);
        return new SDKParams(paramMap);
    }

    /* 解析ly_developer_config.properties文件中配置的参数 */
    private void parseSDKParams(SDKParams sdkParams){
        // The getString lookups on these keys supply appId and appKey, which the posted init in
        // splashActivityInit reads.
        this.appId = sdkParams.getString("Baidu_AppID");
        this.appKey = sdkParams.getString("Baidu_AppKey");
    }

    /**
     * Forwards host resume and pause to BDGameSDK for this activity, with destroy left empty. It
     * then reports the outcome recorded by splashActivityInit: 1 when isInit is true, 2 otherwise.
     * A call made before the init callback arrives therefore reports failure.
     */
    private void initSDK(final Activity activity) {
        LYSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void onResume() {
                BDGameSDK.onResume(activity);
            }

            @Override
            public void onPause() {
                BDGameSDK.onPause(activity);
            }

            @Override
            public void onDestroy() {
            }
        });

        if (this.isInit) {
            LYSDK.getInstance().onResult(1, "init success");
        }else{
            LYSDK.getInstance().onResult(2, "init failed.");
        }

        BDGameSDK.getAnnouncementInfo(activity);


    }

    /**
     * Login can start only after a successful init; otherwise code 5 is reported without
     * contacting BDGameSDK.
     */
    public void login(){
        if (!this.isInit) {
            LYSDK.getInstance().onResult(5, "login failed");
            return;
        }
        this.handler.post(new Runnable() {
            public void run() {
                BDGameSDK.login(new IResponse<Void>() {
                    public void onResponse(int code, String msg, Void extraData) {
                        switch (code) {
                            case 0:
                                try {
                                    // On success the uid is cached for later orders. The uid and
                                    // access token go to LYSDK as JSON of the form
                                    // {"uid":...,"accessToken":...}.
                                    CSSuperSDKSDK.this.uid = BDGameSDK.getLoginUid();
                                    String token = BDGameSDK.getLoginAccessToken();
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("uid", CSSuperSDKSDK.this.uid);
                                    jsonObject.put("accessToken", token);
                                    LYSDK.getInstance().onLoginResult(jsonObject.toString());
                                    // After the login result is delivered, the float view,
                                    // auth-state query and the session, account-switch and
                                    // anti-addiction listeners are set up. The listeners are
                                    // registered only after a successful login.
                                    BDGameSDK.showFloatView(LYSDK.getInstance().getContext());
                                    BDGameSDK.queryLoginUserAuthenticateState(LYSDK.getInstance().getContext(), null);
                                    setSessionInvalidListener();
                                    setSuspendWindowChangeAccountListener();
                                    setAntiAddictionListener();
                                    // Returning here means the break below is reached only after
                                    // the catch has reported code 5.
                                    return;
                                } catch (Exception ex) {
                                    LYSDK.getInstance().onResult(5, "login failed");
                                }
                                break;
                            // -20, -21 and every other non-zero code all produce the same code 5
                            // login failure.
                            case -20:
                                LYSDK.getInstance().onResult(5, "login failed");
                                break;
                            case -21:
                                LYSDK.getInstance().onResult(5, "login failed");
                                break;
                            default:
                                LYSDK.getInstance().onResult(5, "login failed");
                                break;
                        }

                    }
                });
            }
        });
    }

    /**
     * BDGameSDK result 0 and -32 are both reported to LYSDK as success (10). -30, -31 and any
     * other code are reported as failure (11).
     */
    public void pay(PayParams payParams){
        PayOrderInfo payOrderInfo = buildOrderInfo(payParams);
        BDGameSDK.pay(LYSDK.getInstance().getContext(), payOrderInfo, null, new IResponse<PayOrderInfo>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, PayOrderInfo orderInfo) {
                switch (resultCode) {
                    case 0:
                        LYSDK.getInstance().onResult(10,"sdk pay success");
                        break;
                    case -30:
                        LYSDK.getInstance().onResult(11,"sdk pay failed.");
                        break;
                    case -31:
                        LYSDK.getInstance().onResult(11,"sdk pay failed.");
                        break;
                    case -32:
                        LYSDK.getInstance().onResult(10,"sdk pay success");
                        break;
                    default:
                        LYSDK.getInstance().onResult(11,"sdk pay failed.");

                        break;
                }
            }
        });
    }

    /**
     * Maps LYSDK order fields onto PayOrderInfo. The price is passed unchanged into the cent field
     * with ratio 1, so a price value of 600 is sent as 600 cents. uid comes from the last login or
     * account switch and is still null if neither has happened.
     */
    private PayOrderInfo buildOrderInfo(PayParams payParams) {
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setCooperatorOrderSerial(payParams.getOrderID());
        payOrderInfo.setProductName(payParams.getProductName());
        payOrderInfo.setTotalPriceCent(payParams.getPrice());
        payOrderInfo.setRatio(1);
        payOrderInfo.setExtInfo(payParams.getExtension());
        payOrderInfo.setCpUid(uid);
        return payOrderInfo;
    }

    /**
     * Closing the float view and reporting onExit(36) happen only inside BDGameSDK's exit
     * listener, so nothing is reported to LYSDK unless that listener fires.
     */
    public void exit(){
        BDGameSDK.gameExit(LYSDK.getInstance().getContext(), new OnGameExitListener() {
            public void onGameExit() {
                // 此处执行游戏退出的操作
                BDGameSDK.closeFloatView(LYSDK.getInstance().getContext());
                LYSDK.getInstance().onExit(36);
            }
        });
    }

    private void setSessionInvalidListener() {
        // 设置登录session超期监听器，当用户登录状态超时、或者session无效时，会触发这个Listener，游戏应该把账户注销掉，强制切到登录界面，要求用户重新登录。
        BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                // Only result code 0 logs the user out of LYSDK; any other code is ignored.
                switch (resultCode) {
                    case 0:
                        LYSDK.getInstance().onLogout();
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Refreshes the cached uid after an account switch from the float window, so later orders
     * carry the new account. The new uid and token go to LYSDK as a switch rather than as a login.
     */
    private void setSuspendWindowChangeAccountListener() {
        // 悬浮窗切换监听

        BDGameSDK.setSuspendWindowChangeAccountListener(LYSDK.getInstance().getContext(), new IResponse<Void>() {

            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                switch (resultCode) {
                    case 0:
                        try {
                            CSSuperSDKSDK.this.uid = BDGameSDK.getLoginUid();
                            String token = BDGameSDK.getLoginAccessToken();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid", CSSuperSDKSDK.this.uid);
                            jsonObject.put("accessToken", token);
                            LYSDK.getInstance().onSwitchAccount(jsonObject.toString());
                            BDGameSDK.queryLoginUserAuthenticateState(LYSDK.getInstance().getContext(), null);
                        } catch (Exception e) {
                            LYSDK.getInstance().onResult(5, "login failed");
                        }
                        break;
                    // -21 reports code 5, the same as a failed login; all other non-zero codes are
                    // ignored.
                    case -21:
                        // 登录失败，同登录逻辑
                        LYSDK.getInstance().onResult(5,"login failed");
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Whatever code or value arrives, the listener only force-closes BDGameSDK's dialog and never
     * reads the Long payload.
     */
    private void setAntiAddictionListener() {
        BDGameSDK.setAntiAddictionListener(new IResponse<Long>() {

            @Override
            public void onResponse(int resultCode, String resultDesc, Long extraData) {
                BDGameSDK.forceCloseDialog(LYSDK.getInstance().getContext());
            }
        });
    }

    /**
     * BDGameSDK is logged out before LYSDK is notified, so LYSDK's logout handling runs after the
     * BDGameSDK session has ended.
     */
    public void logout(){
        BDGameSDK.logout();
        LYSDK.getInstance().onLogout();
    }

    /**
     * Maps BDGameSDK's auth state onto LRealNameInfo. 0 is not real-named with age -1, 1 is nonage
     * with 0, and 2 is adult with 18. Values 3, 4 and 5 map to AGE_TYPE_8, AGE_TYPE_16 and
     * AGE_TYPE_18 with ages 0, 8 and 16. Any other value sends nothing, and a non-zero resultCode
     * sends an unverified result with -1.
     */
    public void checkRealName(){
        Log.e("ysdk","====queryAntiAddiction======");
        BDGameSDK.queryLoginUserAuthenticateState(LYSDK.getInstance().getContext(), new IResponse<Integer>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Integer extraData) {
                Log.e("ysdk","resultCode======" + resultCode+"  extraData======" + extraData);
                if(resultCode == 0){
                    if(extraData == 0){
                        LYSDK.getInstance().onRealNameResult(new LRealNameInfo(false,"", LRealNameInfo.AGE_TYPE_UN_REALNAME,-1));
                    }else if(extraData == 1){
                        LYSDK.getInstance().onRealNameResult(new LRealNameInfo(true,"", LRealNameInfo.AGE_TYPE_NONAGE,0));
                    }else if(extraData == 2){
                        LYSDK.getInstance().onRealNameResult(new LRealNameInfo(true,"", LRealNameInfo.AGE_TYPE_ADULT,18));
                    }else if(extraData == 3){
                        LYSDK.getInstance().onRealNameResult(new LRealNameInfo(true,"", LRealNameInfo.AGE_TYPE_8,0));
                    }else if(extraData == 4){
                        LYSDK.getInstance().onRealNameResult(new LRealNameInfo(true,"", LRealNameInfo.AGE_TYPE_16,8));
                    }else if(extraData == 5){
                        LYSDK.getInstance().onRealNameResult(new LRealNameInfo(true,"", LRealNameInfo.AGE_TYPE_18,16));
                    }
                }else{
                    LYSDK.getInstance().onRealNameResult(new LRealNameInfo(false,-1));
                }
            }
        });
    }

    public void submitExtraData(UserExtraData userExtraData){

        // Only data type 3 is reported; every other type is dropped silently.
        if(userExtraData.getDataType() == 3){//进入游戏
            JSONObject extdata = new JSONObject();
            try{
                // The role name is sent as nick, the profession name as role, the server name as
                // region and the server ID as server. A JSONException is only printed, and nothing
                // is reported then.
                extdata.put("nick", userExtraData.getRoleName());
                extdata.put("role", userExtraData.getProfessionName());
                extdata.put("region", userExtraData.getServerName());
                extdata.put("server", userExtraData.getServerID());
                extdata.put("level", userExtraData.getRoleLevel());
                extdata.put("power", userExtraData.getPower());
                BDGameSDK.reportUserData(extdata.toString());
            }catch(JSONException e){
                e.printStackTrace();
            }
        }


    }


}
