/*
 * Base unchecked exception for JSON parsing failures, so callers need not declare it.
 */
package json;

import java.text.ParseException;

public class JsonParseException extends RuntimeException {

    public JsonParseException(Exception cause) {
        super(cause);
    }

    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(String message, ParseException cause) {
        super(message, cause);
    }
}
