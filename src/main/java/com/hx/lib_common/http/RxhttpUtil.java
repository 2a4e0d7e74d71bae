/*
 * Routes HTTP calls through RxHttp over OkHttp: init installs a shared OkHttpClient, then the
 * singleton's get, post, upload and download methods build a request, deliver results on the
 * Android main thread and bind the subscription to a FragmentActivity's lifecycle through RxLife.
 * Each method maps RxJava Observer events onto one of three callback interfaces: onSubscribe to
 * start, onNext to success, onError to error carrying only the exception message, onComplete to
 * finish. postFrom, uploadFile and downloadFile add appid, channelid and equipment fields, and
 * uploadFile also sends the stored user id.
 */
package com.hx.lib_common.http;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.utils.MMKVUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;

public class RxhttpUtil {
    /**
     * volatile lets the double-checked lock publish a fully constructed instance to other threads.
     */
    private static volatile RxhttpUtil instance = null;
    /**
     * Default host; init(boolean, String) replaces it only when given a non-empty value.
     */
    public static String baseUrl = "https://www.app-host.example/";

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static RxhttpUtil getInstance() {
        if (instance == null) {
            synchronized (RxhttpUtil.class) {
                if (instance == null) {
                    instance = new RxhttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty appBaseUrl keeps the current baseUrl, e.g. init(true, "") leaves the default
     * host and only rebuilds the client.
     */
    public static void init(boolean isDebug, String appBaseUrl) {
        if (!TextUtils.isEmpty(appBaseUrl)) {
            baseUrl = appBaseUrl;
        }
        setOkhttp(isDebug);
    }

    /**
     * Rebuilds the client without touching baseUrl.
     */
    public static void init(boolean isDebug) {
        setOkhttp(isDebug);
    }

    /**
     * Read, write and connect timeouts are each 30000 ms, i.e. 30 seconds. Each call builds a new
     * client and hands it to RxHttp.init again.
     */
    private static void setOkhttp(boolean isDebug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Request and response bodies are only logged in debug builds
        loggingInterceptor.setLevel(isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        // isDebug is passed to RxHttp as well as controlling the interceptor level.
        RxHttp.init(builder.build(), isDebug);
    }

    /**
     * GET with no extra parameters; the body reaches onSuccess as a raw String.
     */
    public void get(String url, final FragmentActivity fragmentActivity, final RxHttpCallBack httpCallBack) {
        // observeOn moves the callbacks to the main thread; RxLife.asOnMain disposes the request
        // when the activity is destroyed, after which no callback fires.
        RxHttp.get(url)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(fragmentActivity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called synchronously when subscribing, before the request is sent, on
                        // the caller's thread.
                        httpCallBack.onStart();
                    }

                    @Override
                    public void onNext(String s) {
                        httpCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the message is passed on, and it can be null for exceptions without
                        // one. RxJava ends a stream with either onError or onComplete, so onFinish
                        // is not called after a failure.
                        httpCallBack.onError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Reached only on normal completion, after onSuccess.
                        httpCallBack.onFinish();
                    }
                });
    }

    /**
     * Same flow as the first get, with each map entry added as a query parameter.
     */
    public void get(String url, Map<String, String> map, final FragmentActivity fragmentActivity, final RxHttpCallBack httpCallBack) {
        RxHttp.get(url)
                .addAll(map)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(fragmentActivity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        httpCallBack.onStart();
                    }

                    @Override
                    public void onNext(String s) {
                        httpCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        httpCallBack.onError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        httpCallBack.onFinish();
                    }
                });
    }

    /**
     * entity supplies only its runtime class for the asResponse parser, so it must be non-null and
     * its field values are ignored; the parsed object arrives in onSuccess as RxBaseResponse.
     */
    public void get(String url, Map<String, String> map, RxBaseResponse entity, final FragmentActivity fragmentActivity, final RxHttpResponse httpResponse) {
        RxHttp.get(url)
                .addAll(map)
                .asResponse(entity.getClass())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(fragmentActivity))
                .subscribe(new Observer<RxBaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        httpResponse.onStart();
                    }

                    @Override
                    public void onNext(RxBaseResponse response) {
                        httpResponse.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        httpResponse.onError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        httpResponse.onFinish();
                    }
                });
    }

    /**
     * Sends the map as a form-encoded POST body and returns the raw String response.
     */
    public void post(String url, Map<String, String> map, final FragmentActivity fragmentActivity, final RxHttpCallBack httpCallBack) {
        RxHttp.postForm(url)
                .addAll(map)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(fragmentActivity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        httpCallBack.onStart();
                    }

                    @Override
                    public void onNext(String s) {
                        httpCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        httpCallBack.onError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        httpCallBack.onFinish();
                    }
                });
    }

    /**
     * Unlike the GET variant this parses with asObject, mapping the whole body onto entity's
     * class; entity must be non-null.
     */
    public void post(String url, Map<String, String> map, RxBaseResponse entity, final FragmentActivity fragmentActivity, final RxHttpResponse httpCallBack) {
        RxHttp.postForm(url)
                .addAll(map)
                .asObject(entity.getClass())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(fragmentActivity))
                .subscribe(new Observer<RxBaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        httpCallBack.onStart();
                    }

                    @Override
                    public void onNext(RxBaseResponse baseResponse) {
                        httpCallBack.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        httpCallBack.onError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        httpCallBack.onFinish();
                    }
                });
    }

    /**
     * Writes three fields into the caller's map, e.g. appid=17, channelid=19, equipment=hw from
     * BuildConfig; put overwrites any same-named keys the caller set, and the map must be non-null
     * and mutable.
     */
    public void postFrom(String url, Map<String, Object> map, final FragmentActivity fragmentActivity, final RxHttpCallBack httpCallBack) {
        map.put("appid", BuildConfig.app_id);
        map.put("channelid", BuildConfig.CHANNEL_ID);
        map.put("equipment", "hw");
        RxHttp.postForm(url)
                .addAll(map)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(fragmentActivity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        httpCallBack.onStart();
                    }

                    @Override
                    public void onNext(String s) {
                        httpCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        httpCallBack.onError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        httpCallBack.onFinish();
                    }
                });
    }

    /**
     * Sends the common fields plus the file at path under uploadKey in one multipart form; userid
     * comes from stored data and is 0 when none is stored.
     */
    public void uploadFile(String url, String uploadKey, String path, final FragmentActivity fragmentActivity, final RxHttpFile rxHttpFile) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appid", BuildConfig.app_id);
        hashMap.put("channelid", BuildConfig.CHANNEL_ID);
        hashMap.put("userid", MMKVUtils.getInt(SPKey.USERID, 0));
        hashMap.put("equipment", "hw");
        RxHttp.postForm(url)
                .addAll(hashMap)
                .addFile(uploadKey, new File(path))
                .asUpload(new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Exception {
                        rxHttpFile.onProgress(progress.getProgress(), progress.getCurrentSize(), progress.getTotalSize());
                    }
                }, AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(fragmentActivity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs before any onProgress call.
                        rxHttpFile.onFileStart();
                    }

                    @Override
                    public void onNext(String s) {
                        // s is the server's response body after the upload.
                        rxHttpFile.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        rxHttpFile.onError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        rxHttpFile.onFinish();
                    }
                });
    }

    /**
     * Sends the common fields as query parameters and writes the response body to savePath.
     */
    public void downloadFile(String url, String savePath, final FragmentActivity fragmentActivity, final RxHttpFile httpFile) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appid", BuildConfig.app_id);
        hashMap.put("channelid", BuildConfig.CHANNEL_ID);
        hashMap.put("equipment", "hw");
        RxHttp.get(url)
                .addAll(hashMap)
                .asDownload(savePath, new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Exception {
                        httpFile.onProgress(progress.getProgress(), progress.getCurrentSize(), progress.getTotalSize());
                    }
                }, AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(fragmentActivity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        httpFile.onFileStart();
                    }

                    @Override
                    public void onNext(String s) {
                        // For a download the emitted string is the saved file path.
                        httpFile.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        httpFile.onError(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Only after a successful download; failures end at onError.
                        httpFile.onFinish();
                    }
                });
    }


    /**
     * Call order is onStart, then onSuccess and onFinish on success, or onError alone on failure.
     */
    public interface RxHttpCallBack {
        void onStart();

        void onSuccess(String result);

        void onError(String error);

        void onFinish();
    }


    /**
     * Same order as RxHttpCallBack, but onSuccess receives the parsed response object.
     */
    public interface RxHttpResponse {
        void onStart();

        void onSuccess(RxBaseResponse response);

        void onError(String error);

        void onFinish();
    }

    /**
     * onProgress can fire many times between onFileStart and onSuccess; onFinish follows only a
     * successful transfer.
     */
    public interface RxHttpFile {
        void onFileStart();

        void onSuccess(String path);

        void onError(String error);

        void onProgress(int progress, long currentSize, long totalSize);

        void onFinish();
    }
}
