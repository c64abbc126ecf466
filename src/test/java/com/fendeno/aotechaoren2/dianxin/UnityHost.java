/*
 * Runs a script of calls against the launched activity for manual checks, not a pass-or-fail test.
 * It launches whatever activity the launcher intent names, then takes each item of the calls
 * property in order, echoes it with a leading "> " and either drives the lifecycle, taps a dialog
 * button or invokes a method by reflection. After each item it idles the main looper and prints
 * any toast that was shown. Because the log is sent to standard output, stub SDK lines and
 * UnitySendMessage lines appear between the echoed steps, and a closing line reports whether the
 * activity is finishing.
 */
package com.fendeno.aotechaoren2.dianxin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays Unity's part: starts the game from the launcher and runs the calls of -Dcalls, split on ";".
 * "NAME ARG..." calls MainActivity's public method NAME (a whole number goes as int); "pause" and
 * "resume" drive the activity; "tap LABEL" taps that button on the dialog showing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fendeno.aotechaoren2");
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        Activity activity = controller.get();
        // With no property the empty string splits to one empty item, which is skipped, so nothing
        // runs; items left empty by ";;" are skipped the same way.
        for (String item : System.getProperty("calls", "").split(";")) {
            // Trimming first matters: leading whitespace would otherwise make the first word empty
            // and the item would be skipped.
            String[] words = item.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + item.trim());
            if (words[0].equals("pause")) {
                controller.pause();
            } else if (words[0].equals("resume")) {
                controller.resume();
            } else if (words[0].equals("tap")) {
                // The label is joined again with single spaces, so multi-word labels work but runs
                // of spaces in a label collapse to one.
                tap(String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
            } else {
                call(activity, words);
            }
            // Idling after every step lets posted work, dialogs and toasts appear before the next
            // step acts on them.
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > 0) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                // Resetting keeps a toast from being printed again after later steps.
                ShadowToast.reset();
            }
        }
        System.out.println("finishing: " + activity.isFinishing());
    }

    /**
     * Each argument that is a whole number goes as int, anything else as String. "Pay 13 Shop
     * OnPay" becomes (13, "Shop", "OnPay") with types (int, String, String), so only a public
     * Pay(int, String, String) matches. "007" goes as 7, and a number outside int range makes
     * parseInt throw.
     */
    private static void call(Object activity, String[] words) throws Exception {
        Object[] args = new Object[words.length - 1];
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            boolean whole = words[i + 1].matches("-?\\d+");
            args[i] = whole ? (Object) Integer.parseInt(words[i + 1]) : words[i + 1];
            types[i] = whole ? int.class : String.class;
        }
        Method method = activity.getClass().getMethod(words[0], types);
        // An exception thrown by the invoked method arrives wrapped in InvocationTargetException.
        method.invoke(activity, args);
    }

    private static void tap(String label) {
        // Only the most recently shown dialog is searched.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            // Buttons the dialog lacks come back null and are skipped; the first button whose text
            // equals the label is clicked.
            if (button != null && label.contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        throw new IllegalArgumentException("no button " + label + " on the dialog showing");
    }
}
