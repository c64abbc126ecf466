// Stand-in for the egame analytics SDK: logs each call it is given.
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

public class EgameAgent {
    private static final String TAG = "EgameAgent";

    public static void onPause(Context context) {
        Log.v(TAG, "onPause");
    }

    public static void onResume(Context context) {
        Log.v(TAG, "onResume");
    }
}
