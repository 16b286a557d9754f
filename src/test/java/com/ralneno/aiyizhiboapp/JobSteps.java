package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.http.ServerAddress;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.Call;
import platforms.PlatformStandIn;
import standin.StandInServer;

/** The steps the job tests share: waiting on the looper and the stand-in, reading the screen. */
public final class JobSteps {

    private JobSteps() {
    }

    /**
     * The screens a test starts, each set up as the app sets it up; after the test they are closed and Koin (a JVM-wide
     * singleton that AppApplication starts) is stopped.
     */
    public static final class Screens extends ExternalResource {
        private final List<ActivityController<?>> started = new ArrayList<>();

        <T extends Activity> T start(Class<T> screen, Intent intent) {
            ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
            started.add(c);
            return c.get();
        }

        @Override
        protected void after() {
            for (ActivityController<?> c : started) {
                c.pause().stop().destroy();
            }
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        }
    }

    private static StandInServer server;

    /**
     * Starts the stand-in server on a free loopback port, once for the tests, and points the app at it; mounts the
     * emulated external storage, so the recordings and TTS files that the jobs write stay in Robolectric's folders.
     */
    public static void standIn() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (server == null) {
            server = StandInServer.start(0, Paths.get("stubs/server/standin/data.json"));
            System.setProperty(ServerAddress.PROPERTY, server.base());
        }
    }

    /** The test's own grant of power to a user (recharges stay unpaid). */
    public static void givePower(String phone, int count) {
        server.givePower(phone, count);
    }

    private static PlatformStandIn platform;

    /** Starts the live platforms' stand-in on a free loopback port, once for the test JVM, and points the app at it. */
    public static PlatformStandIn platform() throws IOException, InterruptedException {
        if (platform == null) {
            platform = PlatformStandIn.start(0);
            System.setProperty(ServerAddress.PLATFORM, platform.base());
        }
        return platform;
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** The server's JSON answer to a request made through RequestUtils. */
    static JsonObject text(Consumer<StringCallback> call) throws InterruptedException {
        JsonObject[] answer = new JsonObject[1];
        call.accept(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                answer[0] = JsonParser.parseString(response).getAsJsonObject();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                throw new AssertionError(e);
            }
        });
        waitFor("answer", () -> answer[0] != null);
        return answer[0];
    }

    /** Registers a new user on the stand-in server (the SMS key it hands out takes any code). */
    static String register(String phone) throws InterruptedException {
        String key = text(cb -> RequestUtils.getCode(phone, 1, cb)).get("key").getAsString();
        assertEquals(1, text(cb -> RequestUtils.register(key, "1234", "pw" + phone, cb)).get("status").getAsInt());
        return phone;
    }

    /** Registers a new user and signs in as it, keeping the session where the login screen keeps it. */
    static void signIn(String phone) throws InterruptedException {
        register(phone);
        JsonObject login = text(cb -> RequestUtils.login(phone, "pw" + phone, "device-1", "test phone", cb));
        SPUtils.getInstance().put("TOKEN", login.get("token").getAsString());
        SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis());
        SPUtils.getInstance().put("PHONE", phone);
    }

    static UserEntity serverUser() throws InterruptedException {
        List<UserEntity> user = new ArrayList<>();
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                user.add(response.data);
            }
        });
        waitFor("user info", () -> !user.isEmpty());
        return user.get(0);
    }

    /** The first shown view under root whose text contains the given text, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean says(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (says(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether the latest toast (ToastUtils puts its text in a view of its own) says the given text. */
    static boolean toastSays(String text) {
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() != null && says(toast.getView(), text);
    }

    /** The row of a list that shows the given text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
