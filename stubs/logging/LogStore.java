// Stand-in: OkHttpProfiler's LogDataTransfer (com.localebro.okhttpprofiler, not served by the package
// registry; its helpers that the LoggingInterceptor calls are private there anyway). It does
// the logging itself, for OkHttp's real Response: each message goes to the log under the profiler's tag
// "OKPRFL_<id>_<type code>", long ones in parts of 4000 characters. The int type is the profiler's
// MessageType ordinal + 1.
package logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

public final class LogStore {
    public static final Character SEPARATOR = ':';
    public static final Character SPACER = ' ';
    // MessageType's codes in its order: request url, time, method, header, body, end; response
    // time, status, header, body, end, error
    private static final String[] TYPES = {"RQU", "RQT", "RQM", "RQH", "RQB", "RQD", "RST", "RSS", "RSH", "RSB",
            "RSD", "REE"};
    private static final int PART = 4000;

    private static String tag(String id, int type) {
        return "OKPRFL_" + id + "_" + (type >= 1 && type <= TYPES.length ? TYPES[type - 1] : String.valueOf(type));
    }

    public static void logTag(String id, int type, String message) {
        Log.v(tag(id, type), message);
    }

    public void logKeyValue(String id, int type, String message, int parts) {
        Log.v(tag(id, type), parts > 0 ? message + " (" + parts + " parts)" : String.valueOf(message));
    }

    public void logBody(String id, int type, String body) {
        int parts = (body.length() + PART - 1) / PART;
        for (int start = 0; start < body.length(); start += PART) {
            logKeyValue(id, type, body.substring(start, Math.min(body.length(), start + PART)), parts);
        }
    }

    /** The response's status, headers and body (read from a peeked copy, so the caller still gets it). */
    public void logResponse(String id, Response response) throws IOException {
        logTag(id, 8, String.valueOf(response.code()));
        Headers headers = response.headers();
        for (String name : headers.names()) {
            logTag(id, 9, name + SEPARATOR + SPACER + headers.get(name));
        }
        if (response.body() != null) {
            logBody(id, 10, response.peekBody(Long.MAX_VALUE).string());
        }
    }
}
