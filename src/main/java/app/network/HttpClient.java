/*
 * Sends asynchronous GET requests through one shared OkHttp client and reports each outcome to a
 * Callback on the Android main thread. The constructor builds the client with a logging
 * interceptor and 10-second connect, write and read timeouts, and getInstance lazily creates a
 * single instance with double-checked locking. get and getWithParams build a Request and enqueue
 * it with a ResponseHandler. The handler reads the body, parses it as JSON and posts either
 * onSuccess or onFailure2 through mainHandler. Success depends on the JSON field "code" being
 * "200", not on the HTTP status.
 */
package app.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.log.LoggingInterceptor;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {

    public Handler mainHandler;
    public OkHttpClient.Builder clientBuilder;

    public HttpClient() {
        clientBuilder = new OkHttpClient.Builder();
        // Interceptors and timeouts must be set on the builder before client is built below.
        clientBuilder.addInterceptor(new LoggingInterceptor());
        // OkHttp runs enqueue callbacks on its own background threads, so results are posted
        // through a handler on the main looper to let callbacks touch the UI.
        mainHandler = new Handler(Looper.getMainLooper());

        int timeout = 10;
        clientBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(timeout, TimeUnit.SECONDS);
        clientBuilder.readTimeout(timeout, TimeUnit.SECONDS);
        client = clientBuilder.build();

    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed client
     * to other threads.
     */
    public static volatile HttpClient instance = null;

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a client.
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }
    public OkHttpClient client;

    public void get(String url, Callback callback){
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request =requestBuilder.build();
        // enqueue returns at once, and the result arrives later in ResponseHandler on an OkHttp
        // thread.
        client.newCall(request).enqueue(new ResponseHandler(request,callback));
    }

    public void getWithParams(String url,HashMap<String,String> params,  Callback callback){

        Request.Builder requestBuilder = new Request.Builder();
        // A null or empty map leaves url unchanged. Keys and values are percent-encoded with
        // Uri.encode and joined in the HashMap's unspecified iteration order, e.g. {a=1, b=x y}
        // can give "?a=1&b=x%20y".
        if (params!=null&&!params.isEmpty()){
            StringBuilder stringBuilder = new StringBuilder();
            Set<String> keys = params.keySet();
            // Set true after the first pair is written, so "&" goes only before the second and
            // later pairs.
            boolean isfirst = false;
            for (String k :keys){
                if (isfirst){
                    stringBuilder.append("&");
                }
                stringBuilder.append(Uri.encode(k))
                        .append("=").append(Uri.encode(params.get(k)));
                isfirst = true;

            }
            url += "?"+stringBuilder.toString();
        }

        requestBuilder.url(url);

        Request request = requestBuilder.build();
        client.newCall(request).enqueue(new ResponseHandler(request,callback));

    }

    /**
     * Adapts OkHttp's callback to Callback and keeps the request so every outcome can be reported
     * with it. As an inner class it posts through the enclosing client's mainHandler.
     */
    public class ResponseHandler implements okhttp3.Callback{

        public Request request;
        public HttpClient.Callback callback;

        public ResponseHandler(Request request,Callback callback){
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(Call f, IOException e) {
            // Connection failures, timeouts and cancellations arrive here, and with no callback
            // they are dropped.
            if (callback != null){
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure2(request,e);
                    }
                });

            }
        }

        @Override
        public void onResponse(Call f, Response response) throws IOException {
            // string() reads the whole body into memory and closes it, and it can be read only
            // once per response.
            final String body = response.body().string();
            //只处理200 进入  其他都错误
            try {
                final JSONObject object = new JSONObject(body);
                // getString throws JSONException when "code" is absent, which leads to the catch
                // below and a "json error" failure. A numeric 200 is coerced to "200" and also
                // passes.
                if ("200".equals(object.getString("code"))){

                    if (callback != null){
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(request,body);
                            }
                        });
                    }else if (callback != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure2(request,new IOException("json error"));
                            }
                        });
                    }

                }else {
                    // Non-200 codes report the server's "message" as the IOException text. That
                    // field is read on the main thread, so a missing message is caught there and
                    // reported as "json error".
                    if (callback != null){
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.onFailure2(request,new IOException(object.getString("message")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    callback.onFailure2(request,new IOException("json error"));
                                }
                            }
                        });
                    }

                }
            }catch (JSONException e){
                // Bodies that are not a JSON object, or that lack "code", end here as a "json
                // error" failure.
                e.printStackTrace();
                if (callback != null){
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure2(request,new IOException("json error"));
                        }
                    });
                }
            }

        }
    }

    /**
     * Both methods run on the main thread, and onSuccess receives the raw body string rather than
     * the parsed object.
     */
    public interface Callback{
        void onSuccess(Request request, String data);
        void onFailure2(Request request, IOException e);
    }
}
