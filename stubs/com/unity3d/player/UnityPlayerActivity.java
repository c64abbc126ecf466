// Stand-in for Unity's player activity, which the engine supplies: an Activity, nothing more.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here, whereas Unity's own activity creates the player and shows its view.
 */
public class UnityPlayerActivity extends Activity {
}
