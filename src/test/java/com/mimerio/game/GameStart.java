package com.mimerio.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * Starts the app under Robolectric as Android does from the launcher. Unity's part is a stand-in:
 * each line on standard input is one call that the game makes on the game screen, a public
 * method's name and its arguments separated by tabs. Given a class name, runs that example instead.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(args.length > 0 ? Class.forName(args[0]) : GameStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The launcher's intent, the splash that it opens, and the game screen that the splash opens. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** Creates and resumes the activity that the intent names, as Android does. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void run() throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("VDIWEA".charAt(item.type - 2) + "/" + item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        Activity game = launch();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isEmpty()) {
                continue;
            }
            String[] words = line.split("\t", -1);
            Method method = null;
            for (Method candidate : game.getClass().getMethods()) {
                if (candidate.getName().equals(words[0]) && candidate.getParameterCount() == words.length - 1) {
                    method = candidate;
                }
            }
            if (method == null) {
                System.out.println("no public method " + words[0] + " with " + (words.length - 1) + " arguments");
                continue;
            }
            Object[] arguments = new Object[words.length - 1];
            for (int i = 0; i < arguments.length; i++) {
                Class<?> type = method.getParameterTypes()[i];
                arguments[i] = type == int.class ? Integer.valueOf(words[i + 1])
                        : type == boolean.class ? Boolean.valueOf(words[i + 1]) : words[i + 1];
            }
            try {
                Object returned = method.invoke(game, arguments);
                if (method.getReturnType() != void.class) {
                    System.out.println(words[0] + " returned " + returned);
                }
            } catch (InvocationTargetException e) {
                System.out.println(words[0] + " threw " + e.getCause());
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
