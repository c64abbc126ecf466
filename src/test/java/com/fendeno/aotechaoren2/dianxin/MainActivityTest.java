package com.fendeno.aotechaoren2.dianxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fendeno.aotechaoren2");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private static boolean logged(String tag, String message) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startReadsThePayCodes() {
        MainActivity activity = launch();
        activity.Pay(13, "Shop", "OnPay");
        assertTrue(logged("Unity", "PayIndex: 13  PayCode: TOOL12"));
        activity.Pay(14, "Shop", "OnPay");
        assertTrue(logged("Unity", "PayIndex: 14  PayCode: null"));
    }
}
