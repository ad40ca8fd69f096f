// Stand-in: OkHttpProfiler's LogDataTransfer (com.localebro.okhttpprofiler), whose helpers the
// decompiled LoggingInterceptor calls are private there: each message goes to the log under the
// profiler's tag "OKPRFL_<id>_<type code>", long ones in parts of 4000 characters. The int type is the
// profiler's MessageType ordinal + 1.
package logging;

import android.util.Log;

import sc.c0_2;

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

    public void logResponse(String id, c0_2 response) {
        logTag(id, 8, String.valueOf(response.code));
        if (response.body != null) {
            logBody(id, 10, response.body);
        }
    }
}
