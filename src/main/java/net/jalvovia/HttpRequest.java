/*
 * Builds and runs a single HTTPS GET request: query parameters are joined onto the URL, caller-set
 * headers are added, and the response code and body text are returned as an HttpResponse. The
 * headers map starts empty and must be filled before execute is called. Each execute opens its own
 * connection and disconnects it.
 */
package net.jalvovia;

import android.util.Log;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {

    public final String url;
    
    public final Map<String, String> params;
    
    /**
     * Mutable header map; each entry becomes a request property in execute.
     */
    public final HashMap headers;
    
    public HttpRequest(final String url, final HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap();
    }
    
    public HttpResponse execute() throws java.io.IOException {
        String httpResponse = null;
        java.io.InputStream inputStream = null;
        javax.net.ssl.HttpsURLConnection urlConnection = null;
        int statusCode = -1;
        try {
        	final String fullUrl = appendQuery(url, params);
            String message = "GET Request URL: " + fullUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The URL must use https, because any other scheme yields a connection that fails the
            // HttpsURLConnection cast.
            URL requestedUrl = new URL(fullUrl);
            urlConnection = (HttpsURLConnection) requestedUrl.openConnection();
            // Both the connect wait and the read wait are limited to 10000 ms, that is, 10
            // seconds.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");
            
            java.util.Iterator<HashMap.Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                java.util.Map.Entry<String, String> pair = (java.util.Map.Entry)iterator.next();
                String key = pair.getKey();
                String value = pair.getValue();
                urlConnection.addRequestProperty(key, value);
            }
            
            urlConnection.connect();
            
            // For error statuses getInputStream throws IOException, so the finally block cleans up
            // and no HttpResponse is returned.
            statusCode = urlConnection.getResponseCode();
            inputStream = urlConnection.getInputStream();
            if(inputStream != null){
                // The body is decoded as UTF-8 and read in chunks of 8192 chars until the end of
                // the stream.
                java.io.BufferedReader streamReader = new java.io.BufferedReader(new java.io.InputStreamReader(inputStream, "UTF-8")); 
                int len;   
                char[] buffer = new char[8192];   
                StringBuilder response = new StringBuilder();   
                while ((len = streamReader.read(buffer)) != -1) {  
                    response.append(buffer, 0, len);                 
                }   
                httpResponse = response.toString();  
            }
        } 
        finally { 
            // The stream is closed before disconnecting, whether the read succeeded or threw.
            if (inputStream != null)
                inputStream.close();
            if(urlConnection != null)
                urlConnection.disconnect();
        }
        return new HttpResponse(statusCode, httpResponse);
    }
    
    public static String appendQuery(final String url, final Map query) {
        StringBuilder query_string = new StringBuilder();
        java.util.Iterator<Map.Entry> query_iterator = query.entrySet().iterator();
        if (query_iterator.hasNext()) {
            Map.Entry<String, String> pair = query_iterator.next();
            query_string.append(pair.getKey()).append("=").append(pair.getValue() == null ? "" : pair.getValue());
            while (query_iterator.hasNext()) {
                pair = query_iterator.next();
                query_string.append("&").append(pair.getKey()).append("=").append(pair.getValue() == null ? "" : pair.getValue());
            }
        }
        String q = query_string.toString();

        // Nothing to append; return the original URL.
        if (q.isEmpty()) {
            return url;
        }

        if (url.contains("?")) {
            String suffix = q;
            if (!url.endsWith("&")) {
                suffix = "&" + suffix;
            }
            return url + suffix;
        }

        return url + "?" + q;
    }
    
}
