/*
 * OkHttp interceptor that records each request and its outcome through LogStore under a
 * per-request id. It logs the method, URL, start time, body-derived content headers, the remaining
 * headers and the body text. It then forwards the chain's unchanged request and logs either the
 * response or the exception message, together with the elapsed milliseconds.
 */
package net.mivetra;

import okio.Buffer;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import logging.LogStore;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;

import okhttp3.internal.Util;

import java.io.IOException;

public final class LoggingInterceptor implements Interceptor {
    public final LogStore logger = new LogStore();
    /**
     * The pattern is day of month, 12-hour hour, minutes, seconds and milliseconds, so formatted
     * values are all digits and parse as a long.
     */
    public final SimpleDateFormat timestampFormat = new SimpleDateFormat("ddhhmmssSSS", Locale.US);
    /**
     * Last issued id value, used to keep ids strictly increasing.
     */
    public final AtomicLong lastTimestamp = new AtomicLong();

    /**
     * Derives a base-36 id from the current time text; when that value is not above the last one,
     * last plus one is used instead. Example: last 5031220123 and now 5031220123 gives 5031220124.
     * Locking on this keeps the read, bump and set together, and it also guards the
     * SimpleDateFormat, which is not thread-safe.
     */
    private String getRequestId() {
        synchronized (this) {
            long now = Long.parseLong(timestampFormat.format(new Date()));
            long lastTime = lastTimestamp.get();
            if (now <= lastTime) now = lastTime + 1;
            lastTimestamp.set(now);
            return Long.toString(now, 36);
        }
    }


    @Override
    public final Response intercept(Chain chain) throws IOException {
        String requestId = getRequestId();
        long startTime = System.currentTimeMillis();

        Request request = chain.request();
        LogStore.logTag(requestId, 3, request.method());
        LogStore.logTag(requestId, 1, request.url().toString());
        LogStore.logTag(requestId, 2, String.valueOf(System.currentTimeMillis()));

        // Copies the request's parts without using the copy; a missing url still throws.
        new LinkedHashMap();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody requestBody = request.body();
        Map tags = request.tag() == null?new LinkedHashMap():new LinkedHashMap(Collections.singletonMap(Object.class, request.tag()));
        Headers.Builder builder = request.headers().newBuilder();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        builder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        if (!tags.isEmpty()) {
            Collections.unmodifiableMap(new LinkedHashMap(tags));
        }

        // This buffer receives the request body, which is then decoded with the platform default
        // charset for logging.
        Buffer buffer = new Buffer();
        if(requestBody != null) {
            MediaType contentType = requestBody.contentType();
            if(contentType != null) {
                LogStore.logTag(requestId, 4,
                        "Content-Type" + LogStore.SEPARATOR + LogStore.SPACER + contentType);
            }

            long length = requestBody.contentLength();
            if(length != -1L) {
                LogStore.logTag(requestId, 4,
                        "Content-Length" + LogStore.SEPARATOR + LogStore.SPACER + length);
            }
        }

        Headers headers = request.headers();
        for (String header : headers.names()) {
            // Content-Type and Content-Length header lines are skipped here, so those two appear
            // only from the body's own values logged above.
            if(!"Content-Type".equalsIgnoreCase(header) && !"Content-Length".equalsIgnoreCase(header)) {
                LogStore.logTag(requestId, 4,
                        header + LogStore.SEPARATOR + LogStore.SPACER + headers.get(header));
            }
        }

        if(requestBody != null) {
            requestBody.writeTo(buffer);
            this.logger.logBody(requestId, 5, buffer.readString(Charset.defaultCharset()));
        }

        try {
            // Both the success path and the failure path log the elapsed time and the "-->"
            // marker; a failure also logs its message and then rethrows the same exception.
            Response response = chain.proceed(chain.request());
            logger.logResponse(requestId, response);
            long time = System.currentTimeMillis() - startTime;
            logger.logKeyValue(requestId, 7, String.valueOf(time), 0);
            logger.logKeyValue(requestId, 11, "-->", 0);
            return response;
        } catch (Exception ex) {
            // getLocalizedMessage may return null, which is passed to the logger as is.
            logger.logKeyValue(requestId, 12, ex.getLocalizedMessage(), 0);
            long time = System.currentTimeMillis() - startTime;
            logger.logKeyValue(requestId, 7, String.valueOf(time), 0);
            logger.logKeyValue(requestId, 11, "-->", 0);
            throw ex;
        }
    }
}
