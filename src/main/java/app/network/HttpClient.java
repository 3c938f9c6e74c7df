package app.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.log.LoggingInterceptor;
import u.e0;
import u.f;
import u.g;
import u.g0;
import u.k0;

public class HttpClient {

    public Handler mainHandler;
    public e0.a clientBuilder;

    public HttpClient() {
        clientBuilder = new e0.a();
        clientBuilder.a(new LoggingInterceptor());
        mainHandler = new Handler(Looper.getMainLooper());

        int timeout = 10;
        clientBuilder.a(timeout, TimeUnit.SECONDS);
        clientBuilder.c(timeout, TimeUnit.SECONDS);
        clientBuilder.b(timeout, TimeUnit.SECONDS);
        client = new e0(clientBuilder);

    }

    public static HttpClient instance = null;

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }
    public e0 client;

    public void get(String url, Callback callback){
        g0.a requestBuilder = new g0.a();
        requestBuilder.b(url);
        g0 request =requestBuilder.a();
        client.a(request).enqueue(new ResponseHandler(request,callback));
    }

    public void getWithParams(String url,HashMap<String,String> params,  Callback callback){

        g0.a requestBuilder = new g0.a();
        if (params!=null&&!params.isEmpty()){
            StringBuilder stringBuilder = new StringBuilder();
            Set<String> keys = params.keySet();
            boolean isfirst = false;
            for (String k :keys){
                if (isfirst){
                    stringBuilder.append("&");
                }
                stringBuilder.append(k)
                        .append("=").append(params.get(k));
                isfirst = true;

            }
            url += "?"+stringBuilder.toString();
        }

        requestBuilder.b(url);

        g0 request = requestBuilder.a();
        client.a(request).enqueue(new ResponseHandler(request,callback));

    }

    public class ResponseHandler implements g{

        public g0 request;
        public HttpClient.Callback callback;

        public ResponseHandler(g0 request,Callback callback){
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(f f, IOException e) {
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
        public void onResponse(f f, k0 response) throws IOException {
            final String body = response.p.string();
            //只处理200 进入  其他都错误
            try {
                final JSONObject object = new JSONObject(body);
                if ("200".equals(object.getString("code"))){

                    if (callback != null){
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(request,body);
                            }
                        });
                    }else {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure2(request,new IOException("json error"));
                            }
                        });
                    }

                }else {
                    if (callback != null){
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.onFailure2(request,new IOException(object.getString("message")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                }
            }catch (JSONException e){
                e.printStackTrace();
            }

        }
    }

    public interface Callback{
        void onSuccess(g0 request, String data);
        void onFailure2(g0 request, IOException e);
    }
}
