package json;

import java.text.ParseException;

/**
 * This exception is raised if there is a serious issue that occurs
 * during parsing of a Json string.
 */
public final class JsonSyntaxException extends JsonParseException {
  public JsonSyntaxException(String msg) {
    super(msg);
  }

  public JsonSyntaxException(String msg, ParseException cause) {
    super(msg, cause);
  }

  /**
   * The message comes from the cause's toString, since only the cause is passed.
   */
  public JsonSyntaxException(Exception e) {
    super(e);
  }
}
