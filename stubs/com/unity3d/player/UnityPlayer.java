// Stand-in for Unity's player: UnitySendMessage logs what the game's scripts would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.v("UnityPlayer", gameObject + "." + method + ": " + message);
    }
}
