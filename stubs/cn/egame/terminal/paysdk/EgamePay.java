// Stand-in for China Telecom's egame pay SDK (billing service): no payment can be made here, so
// every payment is answered unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
    private static final String TAG = "EgamePay";
    public static final int UNPAID = -1;

    public static void init(Activity activity) {
        Log.v(TAG, "init");
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        Log.v(TAG, "pay " + params);
        listener.payFailed(params, UNPAID);
    }
}
