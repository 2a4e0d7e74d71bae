/*
 * Tests RxhttpUtil against a local MockWebServer under Robolectric, re-pointing the util's base
 * URL at the server before each test. The dispatcher routes by path: /fail answers 500, /json
 * answers JSON whose result is the request method, /file serves the payload, and any other path
 * echoes method, path and body. That echo lets tests check exactly what was sent. Each call gets a
 * Rec, which logs callback names, and AppTestBase.waitUntil pumps the main looper until Rec sets
 * done.
 */
package com.hx.lib_common.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.xm.lianaitaohua.AppTestBase.waitUntil;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.BuildConfig;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxhttpUtilTest {
    /**
     * Expected success order. Rec prefixes events that run off the main thread, so an equal list
     * also proves delivery on the main thread.
     */
    private static final List<String> DONE = Arrays.asList("start", "success", "finish");
    /**
     * Sixteen characters repeated 8192 times gives 131072 bytes of known content for the upload
     * and download checks.
     */
    private final byte[] payload = "0123456789abcdef".repeat(8192).getBytes(StandardCharsets.UTF_8);
    private final MockWebServer server = new MockWebServer();
    private final RxhttpUtil http = RxhttpUtil.getInstance();
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // The body is read in full so the echo includes form and multipart content; a GET
                // has an empty body, which leaves a trailing space.
                String echo = r.getMethod() + " " + r.getPath() + " " + r.getBody().readUtf8();
                if (r.getPath().startsWith("/fail")) {
                    return new MockResponse().setResponseCode(500);
                } else if (r.getPath().startsWith("/json")) {
                    return new MockResponse().setBody("{\"code\":200,\"result\":\"" + r.getMethod() + "\"}");
                } else if (r.getPath().startsWith("/file")) {
                    return new MockResponse().setBody(new Buffer().write(payload));
                }
                return new MockResponse().setBody(echo);
            }
        });
        // Port 0 lets the OS choose a free port, and init then points the shared RxhttpUtil at
        // this server's URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        RxhttpUtil.init(false, server.url("/").toString());
        // setup() takes the activity through creation so it can be passed into each call.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void textCallsSendTheirParamsAndAnswerOnTheMainThread() {
        Map<String, String> params = new HashMap<>();
        params.put("k", "v 1");
        Rec get = new Rec();
        Rec post = new Rec();
        Rec form = new Rec();
        http.get("text", params, activity, get);
        // The leading slash is accepted too: both "text" and "/text" resolve to /text against a
        // base URL that ends in a slash.
        http.post("/text", params, activity, post);
        http.postFrom("text", new HashMap<>(params), activity, form);
        waitUntil(() -> get.done && post.done && form.done);
        assertEquals(DONE, get.events);
        assertEquals(DONE, post.events);
        assertEquals(DONE, form.events);
        // The space in "v 1" is encoded as %20; GET carries the params in the query and sends no
        // body.
        assertEquals("GET /text?k=v%201 ", get.result);
        assertEquals("POST /text k=v%201", post.result);
        // Form field order is not fixed, so each expected field is checked with contains instead
        // of an exact string.
        assertTrue(form.result, form.result.startsWith("POST /text "));
        // postFrom adds appid and channelid from BuildConfig, plus equipment=hw, to the caller's
        // params.
        for (String field : new String[]{"k=v%201", "appid=" + BuildConfig.app_id,
                "channelid=" + BuildConfig.CHANNEL_ID, "equipment=hw"}) {
            assertTrue(form.result, form.result.contains(field));
        }
    }

    @Test
    public void parsedCallsGiveCodeAndResult() {
        Rec get = new Rec();
        Rec post = new Rec();
        // Passing an RxBaseResponse selects the parsed call variant, whose result arrives in
        // onSuccess(RxBaseResponse).
        http.get("json", new HashMap<>(), new RxBaseResponse(), activity, get);
        http.post("json", new HashMap<>(), new RxBaseResponse(), activity, post);
        waitUntil(() -> get.done && post.done);
        assertEquals(DONE, get.events);
        assertEquals(DONE, post.events);
        assertEquals(200, get.response.getCode());
        assertEquals("GET", get.response.getResult());
        assertEquals("POST", post.response.getResult());
    }

    @Test
    public void uploadAndDownloadReportProgressToTheEnd() throws Exception {
        File upload = new File(activity.getCacheDir(), "up.txt");
        Files.write(upload.toPath(), payload);
        Rec up = new Rec();
        // The echoed multipart body must contain the whole file and also an "equipment" part added
        // by the util.
        http.uploadFile("upload", "file", upload.getPath(), activity, up);
        waitUntil(() -> up.done);
        assertEquals(DONE, up.events);
        assertTrue(up.result.contains(new String(payload, StandardCharsets.UTF_8)));
        assertTrue(up.result.contains("name=\"equipment\""));
        // The last progress value must be 100; any callback off the main thread would have
        // recorded -1 instead.
        assertEquals(100, (int) up.progress.get(up.progress.size() - 1));

        File saved = new File(activity.getCacheDir(), "down/file.txt");
        Rec down = new Rec();
        http.downloadFile("file", saved.getPath(), activity, down);
        waitUntil(() -> down.done);
        assertEquals(DONE, down.events);
        // The download reports the saved file path as its result, and the file bytes must equal
        // the served payload.
        assertEquals(saved.getPath(), down.result);
        assertArrayEquals(payload, Files.readAllBytes(saved.toPath()));
        assertEquals(100, (int) down.progress.get(down.progress.size() - 1));
        // takeRequest returns requests in arrival order, and the upload had already finished
        // before the download was sent.
        assertTrue(server.takeRequest().getPath().startsWith("/upload"));
        assertTrue(server.takeRequest().getPath().contains("equipment=hw"));
    }

    @Test
    public void errorStatusAndRefusedConnectionReachOnError() throws Exception {
        int closed;
        // Binding to a free port and closing the socket at once leaves a port with no listener, so
        // connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = socket.getLocalPort();
        }
        Rec status = new Rec();
        Rec refused = new Rec();
        http.get("fail", activity, status);
        // A full URL is passed here in place of a path relative to the base URL.
        http.post("http://127.0.0.1:" + closed + "/json", new HashMap<>(), new RxBaseResponse(), activity, refused);
        waitUntil(() -> status.done && refused.done);
        // Failures end with error and no finish, which is why onError also sets done.
        assertEquals(Arrays.asList("start", "error"), status.events);
        assertTrue(status.result, status.result.contains("500"));
        assertEquals(Arrays.asList("start", "error"), refused.events);
    }

    /**
     * One recorder implements all three callback interfaces; onStart and onFileStart both log
     * "start", so one expected list fits text, parsed and file calls.
     */
    private static class Rec implements RxhttpUtil.RxHttpCallBack, RxhttpUtil.RxHttpResponse, RxhttpUtil.RxHttpFile {
        final List<String> events = new ArrayList<>();
        final List<Integer> progress = new ArrayList<>();
        String result;
        RxBaseResponse response;
        boolean done;

        private void add(String event) {
            events.add(Looper.myLooper() == Looper.getMainLooper() ? event : "off main: " + event);
        }

        public void onStart() { add("start"); }

        public void onFileStart() { add("start"); }

        public void onSuccess(String s) { result = s; add("success"); }

        public void onSuccess(RxBaseResponse r) { response = r; add("success"); }

        public void onError(String error) { result = error; add("error"); done = true; }

        public void onProgress(int p, long current, long total) {
            progress.add(Looper.myLooper() == Looper.getMainLooper() ? p : -1);
        }

        public void onFinish() { add("finish"); done = true; }
    }
}
