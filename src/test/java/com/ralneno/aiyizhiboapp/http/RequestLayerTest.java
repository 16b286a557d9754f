/*
 * Runs RequestUtils and ChatHttpUtil under Robolectric against the server that JobSteps.standIn()
 * sets up, covering sign-up, sign-in, user info, logout, activation, knowledge-list paging and
 * editing, the streamed AI chat and a token check that cannot connect. Each asynchronous request
 * gets a callback that writes its one result or error into an Outcome, and await keeps running the
 * main looper until that Outcome is done or ten seconds pass. signIn stores the token under the
 * TOKEN key in SPUtils, and later requests in a test act as the user last signed in, so each test
 * calls signIn first. Each test uses its own phone number because the server keeps its data for
 * the whole JVM, and a phone cannot register twice.
 */
package com.ralneno.aiyizhiboapp.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralneno.aiyizhiboapp.JobSteps;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.chat.ChatMsgEntity;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/** The request layer against the stand-in server, called the way the screens call it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestLayerTest {

    /** One answer or failure, caught on the main thread. */
    static class Outcome<T> {
        T value;
        Exception error;
        /**
         * Both onResponse and onError set done, so await stops on either; after an error value
         * stays null, and callers must check error themselves.
         */
        boolean done;
    }

    /**
     * Runs before every test; Utils.init hands the blankj utilities the Robolectric application,
     * which SPUtils.getInstance needs before signIn can store a token.
     */
    @Before
    public void pointAppAtStandIn() throws Exception {
        // The stand-in runs for the whole test JVM.
        JobSteps.standIn();
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static <T> T await(Outcome<T> outcome) throws InterruptedException {
        // Polls rather than blocks: each pass runs the tasks queued on the main looper, where the
        // callbacks are delivered, then sleeps 5 ms so the network thread can progress; a request
        // that never answers fails with "no answer" after 10 000 ms instead of hanging the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!outcome.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer", outcome.done);
        // Returns null when the request failed, so a caller that needs success checks
        // outcome.error as well.
        return outcome.value;
    }

    /**
     * Call sites write new Json<...>(outcome) {} to make an anonymous subclass, which keeps the
     * concrete type argument, such as BaseEntity<UserEntity>, in its superclass at runtime; a
     * plain new Json<...>(...) would not.
     */
    static class Json<T> extends JsonCallback<T> {
        final Outcome<T> outcome;

        Json(Outcome<T> outcome) {
            this.outcome = outcome;
        }

        @Override
        public void onResponse(T response, int id) {
            outcome.value = response;
            outcome.done = true;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            outcome.error = e;
            outcome.done = true;
        }
    }

    static class Text extends StringCallback {
        final Outcome<JsonObject> outcome = new Outcome<>();

        @Override
        public void onResponse(String response, int id) {
            // A body that is not a JSON object throws from getAsJsonObject here, so done is never
            // set and await fails with "no answer".
            outcome.value = JsonParser.parseString(response).getAsJsonObject();
            outcome.done = true;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            outcome.error = e;
            outcome.done = true;
        }
    }

    /**
     * Helper for endpoints read as raw strings: starts the request with a fresh Text callback,
     * waits, and asserts no error before returning the parsed object.
     */
    private static JsonObject text(java.util.function.Consumer<Callback<String>> call) throws InterruptedException {
        Text callback = new Text();
        call.accept(callback);
        JsonObject answer = await(callback.outcome);
        assertNull(callback.outcome.error);
        return answer;
    }

    /** Registers and signs in a new user; returns the token the app stores. */
    private static String signIn(String phone, String password) throws InterruptedException {
        // register is given the key returned by getCode rather than the phone, together with the
        // code 1234.
        String key = text(cb -> RequestUtils.getCode(phone, 1, cb)).get("key").getAsString();
        assertEquals(1, text(cb -> RequestUtils.register(key, "1234", password, cb)).get("status").getAsInt());
        JsonObject login = text(cb -> RequestUtils.login(phone, password, "device-1", "test phone", cb));
        assertEquals(1, login.get("status").getAsInt());
        String token = login.get("token").getAsString();
        // Written where the app keeps it, so requests made after this one act as this user.
        SPUtils.getInstance().put("TOKEN", token);
        return token;
    }

    private static BaseEntity<UserEntity> userInfo() throws InterruptedException {
        Outcome<BaseEntity<UserEntity>> outcome = new Outcome<>();
        RequestUtils.userInfo(new Json<BaseEntity<UserEntity>>(outcome) {});
        await(outcome);
        assertNull(outcome.error);
        return outcome.value;
    }

    @Test
    public void registerLogInAndUserInfo() throws Exception {
        signIn("13800000001", "secret1");
        BaseEntity<UserEntity> info = userInfo();
        // A freshly registered user must come back with status 1, its own phone and activate
        // status 0.
        assertEquals(1, info.status);
        assertEquals("13800000001", info.data.getCellPhone());
        assertEquals(0, info.data.getActivateStatus());

        // The same phone cannot register twice; a wrong password does not sign in.
        String key = text(cb -> RequestUtils.getCode("13800000001", 1, cb)).get("key").getAsString();
        // Status 0 here means the second registration of the same phone was refused.
        assertEquals(0, text(cb -> RequestUtils.register(key, "1234", "other", cb)).get("status").getAsInt());
        JsonObject wrong = text(cb -> RequestUtils.login("13800000001", "nope", "device-1", "test phone", cb));
        assertEquals(0, wrong.get("status").getAsInt());
        assertFalse(wrong.has("token"));
    }

    @Test
    public void unknownOrLoggedOutTokenTakesThe401Path() throws Exception {
        signIn("13800000002", "secret2");
        Outcome<BaseEntity<String>> out = new Outcome<>();
        // Logs out the user just signed in, so the request below is expected to get 401.
        RequestUtils.logout(new Json<BaseEntity<String>>(out) {});
        assertEquals(1, await(out).status);

        // As the screens do: a 401 clears the stored token and ends in onError.
        final int[] code = new int[1];
        Outcome<BaseEntity<UserEntity>> outcome = new Outcome<>();
        RequestUtils.userInfo(new Json<BaseEntity<UserEntity>>(outcome) {
            @Override
            public boolean validateReponse(Response response, int id) {
                code[0] = response.code();
                if (response.code() == 401) {
                    SPUtils.getInstance().put("TOKEN", "");
                    // Returning false from validateReponse makes okhttputils treat the response as
                    // a failure and call onError, so outcome.error is set and value stays null.
                    return false;
                }
                // Any code other than 401 falls back to the default check.
                return super.validateReponse(response, id);
            }
        });
        await(outcome);
        assertEquals(401, code[0]);
        assertNotNull(outcome.error);
        assertNull(outcome.value);
        assertEquals("", SPUtils.getInstance().getString("TOKEN"));
    }

    @Test
    public void activationIsRefused() throws Exception {
        signIn("13800000003", "secret3");
        Outcome<BaseEntity<Object>> outcome = new Outcome<>();
        RequestUtils.activate("ANY-CODE-123", new Json<BaseEntity<Object>>(outcome) {});
        // Any code is refused with status 0, and the user's activate status stays 0.
        assertEquals(0, await(outcome).status);
        assertEquals(0, userInfo().data.getActivateStatus());
    }

    private static BaseEntity<List<KnowEntity>> knowPage(int page) throws InterruptedException {
        Outcome<BaseEntity<List<KnowEntity>>> outcome = new Outcome<>();
        // The first argument is the page size: with 12 entries and 10 per page, page 1 holds 10,
        // page 2 holds 2, and total is 12 on each.
        RequestUtils.knowList(10, page, new Json<BaseEntity<List<KnowEntity>>>(outcome) {});
        return await(outcome);
    }

    @Test
    public void knowledgeListPagesAndFollowsStoreUpdateDestroy() throws Exception {
        signIn("13800000004", "secret4");
        for (int i = 1; i <= 12; i++) {
            Outcome<BaseEntity<Object>> outcome = new Outcome<>();
            // Creates 12 entries named 库1 to 库12 for this user, each call awaited before the next.
            RequestUtils.knowStore("库" + i, i, new Json<BaseEntity<Object>>(outcome) {});
            assertEquals(1, await(outcome).status);
        }
        BaseEntity<List<KnowEntity>> first = knowPage(1);
        assertEquals(12, first.total);
        assertEquals(10, first.data.size());
        assertEquals(2, knowPage(2).data.size());

        KnowEntity target = first.data.get(0);
        Outcome<BaseEntity<Object>> updated = new Outcome<>();
        // The check after this rename expects the renamed entry to still come first on page 1, so
        // the server's order must not change with the name.
        RequestUtils.knowUpdate(target.getId(), "改名", 1, new Json<BaseEntity<Object>>(updated) {});
        assertEquals(1, await(updated).status);
        assertEquals("改名", knowPage(1).data.get(0).getName());

        Outcome<BaseEntity<Object>> deleted = new Outcome<>();
        // knowDelete takes the id as a string, unlike knowUpdate.
        RequestUtils.knowDelete(target.getId().toString(), new Json<BaseEntity<Object>>(deleted) {});
        assertEquals(1, await(deleted).status);
        BaseEntity<List<KnowEntity>> after = knowPage(1);
        // Total drops from 12 to 11, and the loop below checks that the deleted id is gone from
        // page 1.
        assertEquals(11, after.total);
        for (KnowEntity k : after.data) {
            assertFalse(k.getId().equals(target.getId()));
        }

        // Another user sees none of it.
        signIn("13800000005", "secret5");
        assertEquals(0, knowPage(1).total);
    }

    @Test
    public void aiStreamIsReadByChatHttpUtil() throws Exception {
        String token = signIn("13800000006", "secret6");
        JobSteps.givePower("13800000006", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("types", 1);
        params.put("title", "");
        params.put("content", "介绍一下这款保温杯");
        params.put("goods", "");
        params.put("knows", "");
        // The token goes in the parameters rather than being read from SPUtils.
        params.put("token", token);
        StringBuilder text = new StringBuilder();
        List<String> ends = new ArrayList<>();
        // No await follows, so the test expects sendContent to return only after the stream has
        // ended and every callback has run: status 1 results are appended as text, status 2 is
        // recorded as the end, which must arrive exactly once, and the text must contain the
        // question.
        ChatHttpUtil.sendContent(params, (result, status) -> {
            if (status == 1) {
                text.append(result);
            } else if (status == 2) {
                ends.add(result);
            }
        });
        assertTrue(text.toString(), text.toString().contains("介绍一下这款保温杯"));
        assertEquals(1, ends.size());

        // The answer is kept: the chat list shows it.
        Outcome<BaseEntity<List<ChatMsgEntity>>> outcome = new Outcome<>();
        RequestUtils.getChatAiLists(1, 10, 1, new Json<BaseEntity<List<ChatMsgEntity>>>(outcome) {});
        BaseEntity<List<ChatMsgEntity>> list = await(outcome);
        assertNull(outcome.error);
        assertEquals(1, list.total);
        // The stored assistant content must equal the streamed chunks joined in order, with
        // nothing added or lost.
        assertEquals(text.toString(), list.data.get(0).getAssistantContent());
    }

    @Test
    public void aTokenCheckThatCannotConnectIsReportedToItsCaller() {
        List<String> messages = new ArrayList<>();
        // Port 1 on localhost normally has no listener, so the check cannot connect; no await is
        // used, so the callback is expected before checkPuTongToken returns.
        ChatHttpUtil.checkPuTongToken("http://localhost:1/", java.util.Collections.singletonMap("Cookie", "a=1"), new ChatHttpUtil.PuTongCookiesCallBack() {
            @Override
            public void onCookiesCallBack(List<String> cookies, com.ralneno.aiyizhiboapp.beans.DouYinPuTokenEntity entity, int status) {
                messages.add("status " + status);
            }

            @Override
            public void onMsgCallBack(String msg) {
                messages.add(msg);
            }
        });
        assertEquals(1, messages.size());
        // Exactly one callback, and not onCookiesCallBack, whose messages start with "status": the
        // failure reaches the caller only as a message.
        assertFalse(messages.get(0).startsWith("status"));
    }
}
