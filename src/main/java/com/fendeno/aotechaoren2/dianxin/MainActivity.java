/*
 * Hosts the Unity player and connects it to the Egame payment SDK, the CheckTool more-games and
 * exit screens, and bundled asset text. onCreate starts the SDK and then fills PayCodeMap from
 * assets, so Pay must only run after creation. A Pay call stores its Unity callback target in
 * static fields, looks up the pay code and starts payment on the UI thread. The listener later
 * sends "Success" or "Fail" to that stored target through UnitySendMessage. A second Pay call
 * before the first result arrives overwrites the target, so the first result goes to the newer
 * callback.
 */
package com.fendeno.aotechaoren2.dianxin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MainActivity extends UnityPlayerActivity {
    private Context context;
    Activity thisActivity;
    private final String TAG = "Unity";
    /**
     * These callback fields are written by each Pay call and read only when the SDK listener
     * fires, not when payment starts.
     */
    private static String UnityGameObjectName = "";
    private static String UnityRecallNameString = "";
    private static String PayCode = "";
    private static String APPID = "";
    private static String APPKEY = "";
    /**
     * Keys run from "1" to "13"; a property missing from the file is stored as a null value.
     */
    private Map<String, String> PayCodeMap = new HashMap<>();

    /**
     * On any exception the error is only printed, so the map may be partly filled and APPID and
     * APPKEY may stay empty.
     */
    private void InitPayCode() {
        Log.v(TAG, "InitPayCode");
        Properties props = new Properties();
        try {
            InputStream in = this.context.getAssets().open("paycode.properties");
            props.load(in);
            APPID = props.getProperty("appid");
            APPKEY = props.getProperty("appkey");
            Log.v(TAG, "get paycode");
            // Pay index n (1-based) maps to property paycode_(n-1)
            for (int i = 0; i < 13; i++) {
                this.PayCodeMap.put(String.valueOf(i + 1), props.getProperty("paycode_" + i));
                Log.v(TAG, "paycode" + props.getProperty("paycode_" + i));
            }
            Log.v(TAG, "get paycode end");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.thisActivity = this;
        // The SDK is initialised before the pay codes are loaded, so it is ready before any Pay
        // call can use the map.
        EgamePay.init(this);
        InitPayCode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EgameAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EgameAgent.onResume(this);
    }

    /**
     * A PayIndex outside 1 to 13 finds no key, so a null PayCode is sent as toolsAlias.
     */
    public void Pay(int PayIndex, String GameObjectName, String CallBackName) {
        UnityGameObjectName = GameObjectName;
        UnityRecallNameString = CallBackName;
        PayCode = this.PayCodeMap.get(String.valueOf(PayIndex));
        Log.v(TAG, "PayIndex: " + PayIndex + "  PayCode: " + PayCode);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // run reads the static PayCode when it executes, so a later Pay call made before
                // this runs replaces the code used here.
                HashMap<String, String> params = new HashMap<>();
                params.put("toolsAlias", PayCode);
                PayInLib(params);
            }
        });
    }

    public void moreGame() {
        Log.v(TAG, "More Game");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CheckTool.more(thisActivity);
            }
        });
    }

    public void exitGame() {
        Log.v(TAG, "Exit");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Choosing cancel does nothing here; choosing exit finishes this activity.
                CheckTool.exit(thisActivity, new ExitCallBack() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void exit() {
                        MainActivity.this.finish();
                    }
                });
            }
        });
    }

    private void PayInLib(HashMap<String, String> params) {
        EgamePay.pay(this.thisActivity, params, new EgamePayListener() {
            @Override
            public void paySuccess(Map<String, String> resultParams) {
                Log.v(TAG, "购买道具： 成功！");
                UnityPlayer.UnitySendMessage(UnityGameObjectName, UnityRecallNameString, "Success");
            }

            @Override
            public void payFailed(Map<String, String> resultParams, int errorCode) {
                Log.v(TAG, "购买道具： 失败！");
                UnityPlayer.UnitySendMessage(UnityGameObjectName, UnityRecallNameString, "Fail");
            }

            @Override
            public void payCancel(Map<String, String> resultParams) {
                Log.v(TAG, "购买道具： 取消！");
                UnityPlayer.UnitySendMessage(UnityGameObjectName, UnityRecallNameString, "Fail");
            }
        });
    }

    /**
     * Only logs; the argument is ignored.
     */
    public void JustInit(String Justappinfo) {
        Log.v(TAG, "JustInit");
    }

    @SuppressLint({"NewApi"})
    public void setInfo(String CallBackObject, String CallBackMethod) throws IOException {
        // Copies the whole asset in 4096-byte chunks until read returns 0 or -1, closing the
        // stream automatically. It then decodes the bytes as UTF-8 and sends them to the given
        // Unity object and method. An IOException, for example from a missing file, goes to the
        // caller.
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        try (InputStream in = getAssets().open("appInfo.txt")) {
            byte[] data = new byte[4096];
            while (true) {
                int read = in.read(data);
                if (read <= 0) {
                    break;
                }
                arrayOutputStream.write(data, 0, read);
            }
        }
        String appInfo = new String(arrayOutputStream.toByteArray(), "UTF8");
        Log.v(TAG, "appInfo" + appInfo);
        Log.v(TAG, "setInfo CallBack " + CallBackObject + " " + CallBackMethod);
        UnityPlayer.UnitySendMessage(CallBackObject, CallBackMethod, appInfo);
    }
}
