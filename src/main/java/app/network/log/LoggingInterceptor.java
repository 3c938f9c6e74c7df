package app.network.log;

import android.util.Log;

import java.io.IOException;

import u.b0;
import u.g0;
import u.k0;

public class LoggingInterceptor implements b0 {
    public final String tag = LoggingInterceptor.class.getSimpleName();

    @Override
    public k0 intercept(b0.a chain) throws IOException {
        g0 request = chain.request();

        long t1 = System.nanoTime();
        Log.d(tag, String.format("Sending request: %s\n%s", request.b, request.d_4));

        k0 response = chain.proceed(request);

        long t2 = System.nanoTime();
        Log.d(tag, String.format("Received response for %s in %sms\n%s", response.j.b, (t2 - t1) / 1e6d, response.o));

        return response;
    }

}
