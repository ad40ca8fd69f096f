/*
 * Unchecked JSON exception for input and output failures, carrying a message or cause.
 */
package json;

public final class JsonIoException extends JsonParseException {
  public JsonIoException(String message) {
    super(message);
  }

  public JsonIoException(Exception cause) {
    super(cause);
  }
}
