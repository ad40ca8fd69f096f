package net.mivetra;

import ed.e_2;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import logging.LogStore;

import sc.b0_2;
import sc.c0_2;
import sc.r_2;
import sc.s_2;
import sc.t_2;
import sc.u_2;
import sc.y_2;

import tc.c_2;

import xc.f_2;

/**
 * Logs each request under one id: method, URL, send time, headers and body. Then it logs the
 * response or error, elapsed milliseconds and a closing marker.
 */
public final class LoggingInterceptor implements t_2 {
    public final LogStore logger = new LogStore();
    public final SimpleDateFormat timestampFormat = new SimpleDateFormat("ddhhmmssSSS", Locale.US);
    public final AtomicLong lastTimestamp = new AtomicLong();

    /**
     * Synchronized because SimpleDateFormat is not thread-safe and the read-compare-set on
     * lastTimestamp must act as one step.
     */
    private String getRequestId() {
        synchronized (this) {
            long now = Long.parseLong(timestampFormat.format(new Date()));
            long lastTime = lastTimestamp.get();
            // Keeps ids strictly increasing. If two calls format to 15030405678, the second
            // becomes 15030405679 before base-36 encoding.
            if (now <= lastTime) now = lastTime + 1;
            lastTimestamp.set(now);
            return Long.toString(now, 36);
        }
    }


    @Override
    public final c0_2 a(f_2 chain) {
        String requestId = getRequestId();
        long startTime = System.currentTimeMillis();

        y_2 request = chain.f;
        LogStore.logTag(requestId, 3, request.c);
        LogStore.logTag(requestId, 1, request.b.j);
        LogStore.logTag(requestId, 2, String.valueOf(System.currentTimeMillis()));

        // Copies the request's parts without using the copy; a missing url still throws.
        new LinkedHashMap();
        s_2 url = request.b;
        String method = request.c;
        b0_2 requestBody = request.e;
        Map tags = request.f.isEmpty()?new LinkedHashMap():new LinkedHashMap(request.f);
        r_2.a_2 builder = request.d_3.h();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        builder.c();
        byte[] emptyBytes = c_2.a;
        if (!tags.isEmpty()) {
            Collections.unmodifiableMap(new LinkedHashMap(tags));
        }

        e_2 buffer = new e_2();
        // Content-Type and Content-Length are taken from the body here, so the header loop skips
        // them to avoid logging them twice.
        if(requestBody != null) {
            u_2 contentType = requestBody.b();
            if(contentType != null) {
                LogStore.logTag(requestId, 4,
                        "Content-Type" + LogStore.SEPARATOR + LogStore.SPACER + contentType.a);
            }

            long length = requestBody.a();
            // A length of -1 means unknown and is not logged.
            if(length != -1L) {
                LogStore.logTag(requestId, 4,
                        "Content-Length" + LogStore.SEPARATOR + LogStore.SPACER + length);
            }
        }

        r_2 headers = request.d_3;
        for (String header : headers.d()) {
            if(!"Content-Type".equalsIgnoreCase(header) && !"Content-Length".equalsIgnoreCase(header)) {
                LogStore.logTag(requestId, 4,
                        header + LogStore.SEPARATOR + LogStore.SPACER + headers.b(header));
            }
        }

        if(requestBody != null) {
            requestBody.c(buffer);
            this.logger.logBody(requestId, 5, buffer.L(Charset.defaultCharset()));
        }

        // Elapsed time and the closing marker are logged on both paths; the exception is rethrown
        // unchanged.
        try {
            c0_2 response = chain.b(chain.f);
            logger.logResponse(requestId, response);
            long time = System.currentTimeMillis() - startTime;
            logger.logKeyValue(requestId, 7, String.valueOf(time), 0);
            logger.logKeyValue(requestId, 11, "-->", 0);
            return response;
        } catch (Exception ex) {
            logger.logKeyValue(requestId, 12, ex.getLocalizedMessage(), 0);
            long time = System.currentTimeMillis() - startTime;
            logger.logKeyValue(requestId, 7, String.valueOf(time), 0);
            logger.logKeyValue(requestId, 11, "-->", 0);
            throw ex;
        }
    }
}
