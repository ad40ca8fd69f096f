/*
 * Immutable pair of an HTTP status code and its body text; the body may be null.
 */
package net.jalvovia;

public final class HttpResponse {
    
    public final int statusCode;
    
    public final String body;
    
    public HttpResponse(final int status, final String body) {
        this.statusCode = status;
        this.body = body;
    }
    
}
