// Stand-in for RxHttp's generated class rxhttp.wrapper.param.RxHttp (its annotation processor is not
// served): real requests through OkHttp, results as RxJava 2 Observables on Schedulers.io().
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.hx.lib_common.http.RxhttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.wrapper.entity.Progress;

public class RxHttp {
    /**
     * Bodies are always parsed by this plain Gson instance, while RxHttp parses with its
     * configured converter, which is Gson by default.
     */
    private static final Gson GSON = new Gson();
    private static OkHttpClient client = new OkHttpClient();

    private final boolean post;
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    private RxHttp(boolean post, String url) {
        this.post = post;
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient, boolean debug) {
        // The debug flag is ignored, so no request logging is switched on; in RxHttp it enables
        // the library's log output.
        client = okHttpClient;
    }

    public static RxHttp get(String url) {
        return new RxHttp(false, url);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(true, url);
    }

    public RxHttp addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return this;
    }

    public RxHttp addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Observable<String> asString() {
        return execute(false, (body, emitter) -> body.string()).cast(String.class);
    }

    public <T> Observable<T> asObject(Class<T> type) {
        return execute(false, (body, emitter) -> GSON.fromJson(body.string(), type)).cast(type);
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        // This parses the whole body as the type, with no app-defined response parser of the kind
        // that RxHttp's generated asResponse runs.
        return asObject(type);
    }

    public Observable<String> asUpload(Consumer<Progress> progressConsumer, Scheduler scheduler) {
        return withProgress(execute(true, (body, emitter) -> body.string()), progressConsumer, scheduler);
    }

    public Observable<String> asDownload(String savePath, Consumer<Progress> progressConsumer, Scheduler scheduler) {
        return withProgress(execute(false, (body, emitter) -> {
            File file = new File(savePath);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long total = body.contentLength();
            long current = 0;
            int last = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    last = report(emitter, last, current, total);
                }
            }
            return savePath;
        }), progressConsumer, scheduler);
    }

    private static Observable<String> withProgress(Observable<Object> source, Consumer<Progress> consumer, Scheduler scheduler) {
        return source.observeOn(scheduler)
                .doOnNext(o -> {
                    if (o instanceof Progress) {
                        consumer.accept((Progress) o);
                    }
                })
                .ofType(String.class);
    }

    private static int report(ObservableEmitter<Object> emitter, int last, long current, long total) {
        int percent = total > 0 ? (int) (current * 100 / total) : 0;
        if (percent > last) {
            emitter.onNext(new Progress(percent, current, total));
        }
        return Math.max(percent, last);
    }

    private interface BodyReader {
        Object read(ResponseBody body, ObservableEmitter<Object> emitter) throws Exception;
    }

    private Observable<Object> execute(boolean uploadProgress, BodyReader reader) {
        return Observable.create((ObservableEmitter<Object> emitter) -> {
            try {
                Call call = client.newCall(request(uploadProgress ? emitter : null));
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        // A failed status comes out as a plain IOException naming the code and
                        // URL, where RxHttp raises its own HttpStatusCodeException.
                        throw new IOException("HTTP " + response.code() + " for " + response.request().url());
                    }
                    emitter.onNext(reader.read(response.body(), emitter));
                }
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    private Request request(ObservableEmitter<Object> progress) {
        String full = absoluteUrl();
        if (!post) {
            HttpUrl.Builder builder = HttpUrl.get(full).newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            return new Request.Builder().url(builder.build()).build();
        }
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(file, MediaType.get(type != null ? type : "application/octet-stream")));
            }
            body = multipart.build();
        }
        if (progress != null) {
            body = new ProgressBody(body, progress);
        }
        return new Request.Builder().url(full).post(body).build();
    }

    private String absoluteUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = RxhttpUtil.baseUrl;
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        if (!base.endsWith("/") && !url.startsWith("/")) {
            return base + "/" + url;
        }
        return base + url;
    }

    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final ObservableEmitter<Object> emitter;

        ProgressBody(RequestBody delegate, ObservableEmitter<Object> emitter) {
            this.delegate = delegate;
            this.emitter = emitter;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // A Buffer sink is an interceptor (logging) copying the body, not the upload itself.
            if (sink instanceof Buffer) {
                delegate.writeTo(sink);
                return;
            }
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int last = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    last = report(emitter, last, written, total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
