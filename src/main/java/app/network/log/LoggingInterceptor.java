/*
 * Logs each request's URL and headers before it is sent, then the response's URL, headers and
 * elapsed time, and passes the response through unchanged.
 */
package app.network.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    public final String tag = LoggingInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();
        Log.d(tag, String.format("Sending request: %s\n%s", request.url(), request.headers()));

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();
        // The nanosecond difference divided by 1e6 gives milliseconds, e.g. 12,500,000 ns logs as
        // 12.5ms.
        Log.d(tag, String.format("Received response for %s in %sms\n%s", response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        return response;
    }

}
