package json;

import ads.overlay.Preconditions;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Java primitive, or a Java primitive
 * wrapper type.
 */
public final class JsonPrimitive extends JsonElement {
  /**
   * The java types of primitives that can be a Json primitive.
   */
  public static final Class<?>[] PRIMITIVE_TYPES = {
      int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class,
      char.class, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class,
      Boolean.class, Character.class
  };

  /**
   * After setValue this holds a Boolean, Number or String. A Character is stored as a
   * one-character String.
   */
  public Object value;

  /**
   * Create a primitive containing a boolean value.
   *
   * @param bool the value to create the primitive with.
   */
  public JsonPrimitive(Boolean bool) {
    setValue(bool);
  }

  /**
   * Create a primitive containing a {@link Number}.
   *
   * @param number the value to create the primitive with.
   */
  public JsonPrimitive(Number number) {
    setValue(number);
  }

  /**
   * Create a primitive containing a String value.
   *
   * @param string the value to create the primitive with.
   */
  public JsonPrimitive(String string) {
    setValue(string);
  }

  /**
   * convenience method to get this element as a boolean value.
   *
   * @return get this element as a primitive boolean value.
   */
  public final boolean isBoolean() {
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    // Other values go through their string form: "true" in any letter case gives true, and
    // anything else gives false.
    return Boolean.parseBoolean(getAsString());
  }

  /**
   * convenience method to get this element as a String.
   *
   * @return get this element as a String value.
   */
  public final String getAsString() {
    if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    }
    // A null value never gets here through setValue, because isPrimitiveOrString calls getClass on
    // it and throws NullPointerException.
    return (String) value;
  }

  /**
   * Sets the value of this element.
   *
   * @param primitive the new value of this element.
   */
  public final void setValue(Object primitive) {
    if (primitive instanceof Character) {
      // convert characters to strings since in JSON, characters are represented as a single
      // character string
      char c = (Character) primitive;
      primitive = String.valueOf(c);
    } else {
      // Anything that is not a Number, String or listed wrapper type fails this precondition.
      Preconditions.checkArgument(primitive instanceof Number || isPrimitiveOrString(primitive));
    }
    value = primitive;
  }

  /**
   * convenience method to get this element as a {@link java.lang.Number}.
   *
   * @return get this element as a {@link java.lang.Number}.
   */
  public final Number getAsNumber() {
    // A String is parsed only when a numeric value is requested, so a non-numeric string fails
    // late, not here.
    return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
  }

  /**
   * returns whether the a primitive is considered an integral number.
   *
   * @return true if the {@code JsonPrimitive} is considered an integer.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    // BigDecimal, Float and Double count as non-integral. A numeric String is non-integral too,
    // since it is not a Number.
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      return number instanceof BigInteger
          || number instanceof Long || number instanceof Integer
          || number instanceof Short || number instanceof Byte;
    }
    return false;
  }

  private static boolean isPrimitiveOrString(Object target) {
    if (target instanceof String) {
      return true;
    }

    Class<?> classOfPrimitive = target.getClass();
    for (Class<?> standardPrimitive : PRIMITIVE_TYPES) {
      // Object classes never match int.class and the other primitive classes, so only the wrapper
      // entries can return true.
      if (standardPrimitive.isAssignableFrom(classOfPrimitive)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }

    // Integral values compare as longs, so Integer 5 equals Long 5.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }

    // Other numbers compare as doubles, so Integer 1 equals Double 1.0, and NaN equals NaN.
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      // Java standard types other than double return true for two NaN. So, need
      // special handling for double.
      double b = other.getAsNumber().doubleValue();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // A numeric String never equals a Number, since only String.equals is used here.
    return value.equals(other.value);
  }

  @Override
  public final int hashCode() {
    if (value == null) {
      return 31;
    }

    if (isIntegral(this)) {
      // Integral values hash the double bits of their long value, so equal integral values hash
      // alike whatever their wrapper type, and alike with the equal doubles they match.
      long value = Double.doubleToLongBits(getAsNumber().longValue());
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      // Non-integral numbers hash their double bits, folded the same way; adding 0.0 turns -0.0,
      // which equals 0, into 0.0.
      long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }
}
