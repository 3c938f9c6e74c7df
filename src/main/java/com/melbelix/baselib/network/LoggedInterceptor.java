/*
 * Logs each HTTP call as it passes through the OkHttp interceptor chain. The level is read once
 * per call: NONE passes the call straight through, BASIC logs the request and response lines,
 * HEADERS adds the headers, and BODY adds bodies that look like text. The request body is logged
 * by writing a copy of it into a separate buffer. The response body is fully buffered inside its
 * own source and read through a clone, so the caller still receives the whole body. All output
 * goes through a Logger, which by default writes to OkHttp's platform log.
 */
package com.melbelix.baselib.network;

import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.platform.Platform;

import okio.Buffer;
import okio.BufferedSource;

/**
 * An OkHttp interceptor which logs request and response information.
 */
public class LoggedInterceptor implements Interceptor {
    /**
     * Charset used for a body whose content type is missing or names no charset.
     */
    public static final Charset UTF8 = StandardCharsets.UTF_8;


    /**
     * Single-method sink for the log lines; each call receives one finished line.
     */
    public interface Logger {
        void log(String message);

        /**
         * A {@link Logger} defaults output appropriate for the current platform.
         */
        LoggedInterceptor.Logger DEFAULT = new LoggedInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Writes at Platform.INFO and passes no throwable.
                Platform.get().log(Platform.INFO, message, null);
            }
        };
    }

    /**
     * The levels are cumulative: each one logs everything the previous level logs, and adds more.
     */
    public enum Level {
        /**
         * No logs.
         */
        NONE,
        /**
         * Logs request and response lines.
         */
        BASIC,
        /**
         * Logs request and response lines and their respective headers.
         */
        HEADERS,
        /**
         * Logs request and response lines and their respective headers and bodies (if present).
         */
        BODY
    }

    /**
     * Sends output to Logger.DEFAULT.
     */
    public LoggedInterceptor() {
        this(Logger.DEFAULT);
    }

    public LoggedInterceptor(Logger logger) {
        this.logger = logger;
    }

    /**
     * Fixed at construction; intercept uses it for every line it writes.
     */
    public final Logger logger;

    /**
     * volatile, so a level set from another thread is seen by later intercept calls without
     * locking.
     */
    public volatile Level level = Level.NONE;


    public Level getLevel() {
        return level;
    }

    /**
     * Change the level at which this interceptor logs.
     */
    public LoggedInterceptor setLevel(Level level) {
        // Null is rejected because intercept compares the level against the enum constants; NONE
        // is the way to turn logging off.
        if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        // Copied into a local so that one call logs consistently even if setLevel runs while the
        // call is in flight.
        Level level = this.level;

        Request request = chain.request();
        // At NONE, nothing is logged and no body is read.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        // BODY implies headers as well, so logHeaders is true for HEADERS and for BODY.
        boolean logBody = level == Level.BODY;
        boolean logHeaders = logBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        String requestStartMessage = "--> "
                + request.method()
                + ' ' + request.url()
                + (connection != null ? " " + connection.protocol() : "");
        // At BASIC the body size is folded into the start line; contentLength() is -1 when the
        // size is unknown.
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
        }
        logger.log(requestStartMessage);

        if (logHeaders) {
            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                // Content-Type and Content-Length are left out.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    logger.log(name + ": " + headers.value(i));
                }
            }
            String token = request.header("x-access-token");
            if (!TextUtils.isEmpty(token) && !"null".equals(token)){
            }

            // Body logging is skipped when the level is below BODY or the request has no body.
            if (!logBody || !hasRequestBody) {
                logger.log("--> END " + request.method());
            } else if (bodyEncoded(request.headers())) {
                logger.log("--> END " + request.method() + " (encoded body omitted)");
            } else {
                // Writes the body into a local buffer only for logging; OkHttp writes it again
                // when the request is actually sent.
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Falls back to UTF8 when the content type names no charset.
                    charset = contentType.charset(UTF8);
                }

                logger.log("");
                if (isPlaintext(buffer)) {
                    logger.log(buffer.readString(charset));
                    logger.log("--> END "
                            + request.method()
                            + " (" + requestBody.contentLength() + "-byte body)");
                } else {
                    logger.log("--> END "
                            + request.method()
                            + " (binary "
                            + requestBody.contentLength()
                            + "-byte body omitted)");
                }
            }
        }

        // The timing covers the rest of the chain, including network I/O and any later
        // interceptors.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // Logs the failure and rethrows it, so the caller still receives the original
            // exception.
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        // For example, a content length of 512 prints "512-byte", and -1 prints "unknown-length".
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        logger.log("<-- "
                + response.code()
                + (response.message().isEmpty() ? "" : ' ' + response.message())
                + ' ' + response.request().url()
                + " (" + tookMs + "ms"
                + (!logHeaders ? ", " + bodySize + " body" : "")
                + ')');

        if (logHeaders) {
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                logger.log(headers.name(i) + ": " + headers.value(i));
            }

            // HttpHeaders.hasBody is false for cases such as HEAD requests and 204 or 304 replies,
            // and only the end marker is logged.
            if (!logBody || !HttpHeaders.hasBody(response)) {
                logger.log("<-- END HTTP");
            } else if (bodyEncoded(response.headers())) {
                logger.log("<-- END HTTP (encoded body omitted)");
            } else {
                BufferedSource source = responseBody.source();
                // Reads the whole body into the source's own buffer; the bytes stay there, so the
                // caller's later read still sees all of them.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }

                // Binary bodies are reported only by size, and the method returns early.
                if (!isPlaintext(buffer)) {
                    logger.log("");
                    logger.log("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                    return response;
                }

                // A declared length of zero skips the text; reading from clone() leaves the source
                // buffer unconsumed.
                if (contentLength != 0) {
                    logger.log("");
                    logger.log(buffer.clone().readString(charset));
                }

                logger.log("<-- END HTTP (" + buffer.size() + "-byte body)");
            }
        }
        return response;
    }

    /**
     * Returns false when the header is absent or equals identity, ignoring case, and true for any
     * other encoding.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }



    /**
     * Maps HTTP_1_0 to "HTTP/1.0" and every other protocol, including HTTP/2, to "HTTP/1.1".
     */
    public static String protocol(Protocol protocol) {
        return protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1";
    }


    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most 64 bytes; a 10-byte body gives byteCount 10, a 500-byte body gives
            // 64.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Checks at most 16 code points; an empty buffer exits at once and counts as text.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tab, newline and carriage return are ISO control characters that are also
                // whitespace, so they do not mark a body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // The 64-byte cut can split a multi-byte character, which also lands here as not text.
            return false; // Truncated UTF-8 sequence.
        }
    }
}
