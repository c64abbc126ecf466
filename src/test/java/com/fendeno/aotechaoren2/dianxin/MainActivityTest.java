/*
 * Robolectric tests that drive MainActivity through the methods the game calls (Pay, moreGame,
 * exitGame, JustInit, setInfo) and judge it only by what reaches the log, toasts and dialogs,
 * since the stub SDKs log instead of acting. Without a shadow the EgamePay stub answers every
 * payment as failed, so each payment test picks its outcome by naming a shadow in @Config. Every
 * check first idles the main looper, so work posted to the main thread has run before the log is
 * read.
 */
package com.fendeno.aotechaoren2.dianxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Answers every payment as paid, keeping what it was asked to pay. */
    @Implements(EgamePay.class)
    public static class PaidEgamePay {
        /**
         * Static, so it keeps the parameters of the last payment made through this shadow until
         * the next one overwrites them.
         */
        static Map<String, String> paid;

        @Implementation
        public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
            // The parameters are recorded before the answer is given, and the listener is called
            // inside pay itself, before pay returns.
            paid = params;
            listener.paySuccess(params);
        }
    }

    /** Answers every payment as cancelled by the player. */
    @Implements(EgamePay.class)
    public static class CancelledEgamePay {
        @Implementation
        public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
            listener.payCancel(params);
        }
    }

    /**
     * Asserting the launcher's class makes the tests fail if the manifest ever launches another
     * activity; setup() then runs create, start and resume.
     */
    private MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fendeno.aotechaoren2");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first, then needs an exact match of the whole message under that tag; a message that
     * only contains the text does not count.
     */
    private static boolean logged(String tag, String message) {
        idle();
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startReadsThePayCodes() {
        MainActivity activity = launch();
        // Index 13 logs TOOL12, while index 14 logs null, so no pay code is read for index 14.
        activity.Pay(13, "Shop", "OnPay");
        assertTrue(logged("Unity", "PayIndex: 13  PayCode: TOOL12"));
        activity.Pay(14, "Shop", "OnPay");
        assertTrue(logged("Unity", "PayIndex: 14  PayCode: null"));
    }

    @Test
    public void pauseAndResumeReachTheAnalytics() {
        // Built without the launcher intent, unlike launch().
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause();
        assertTrue(logged("EgameAgent", "onPause"));
        // setup() already resumed the activity once and logged onResume, so the log is cleared to
        // make the next check see only the resume below.
        ShadowLog.clear();
        controller.resume();
        assertTrue(logged("EgameAgent", "onResume"));
    }

    @Test
    public void payAnswersFailWhenUnpaid() {
        // No shadow here, so the stub's payFailed answer is what produces Fail.
        launch().Pay(1, "Shop", "OnPay");
        assertTrue(logged("UnityPlayer", "Shop.OnPay: Fail"));
    }

    @Test
    @Config(shadows = PaidEgamePay.class, instrumentedPackages = "cn.egame.terminal.paysdk")
    public void payAnswersSuccessWhenPaid() {
        launch().Pay(1, "Shop", "OnPay");
        assertTrue(logged("UnityPlayer", "Shop.OnPay: Success"));
        // Map.of compares equal to any map with the same entries, so index 1 must send exactly one
        // entry, toolsAlias TOOL0.
        assertEquals(Map.of("toolsAlias", "TOOL0"), PaidEgamePay.paid);
    }

    @Test
    @Config(shadows = CancelledEgamePay.class, instrumentedPackages = "cn.egame.terminal.paysdk")
    public void payAnswersFailWhenCancelled() {
        // A cancelled payment reaches the game as Fail, the same answer as a failed one.
        launch().Pay(1, "Shop", "OnPay");
        assertTrue(logged("UnityPlayer", "Shop.OnPay: Fail"));
    }

    @Test
    public void moreGameShowsTheMoreGamesPage() {
        launch().moreGame();
        idle();
        assertEquals("More games", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitGameFinishesOnExitAndStaysOnCancel() {
        MainActivity activity = launch();
        activity.exitGame();
        idle();
        // In the CheckTool stub the negative button is Cancel and the positive one is Exit.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.exitGame();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void justInitLogs() {
        launch().JustInit("hello");
        assertTrue(logged("Unity", "JustInit"));
    }

    @Test
    public void setInfoSendsTheWholeAppInfo() throws Exception {
        launch().setInfo("Menu", "OnInfo");
        // Read relative to the working directory, so the test must run from the module root; the
        // whole file text, line breaks included, must arrive as the message.
        String text = new String(Files.readAllBytes(Paths.get("src/main/assets/appInfo.txt")), StandardCharsets.UTF_8);
        assertTrue(logged("UnityPlayer", "Menu.OnInfo: " + text));
    }
}
