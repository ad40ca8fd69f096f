/*
 * Captures a generic Java type at runtime and reduces it through Gson's $Gson$Types helpers to a
 * canonical Type, its raw Class and a cached hash. Two tokens are equal when their canonical types
 * are equal, whichever subclass created them.
 */
package util.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
  public final Type type;
  public final Class<? super T> rawType;
  public final int typeHash;

  /** Constructs a new TypeToken for the type captured by `this`. */
  @SuppressWarnings("unchecked")
  public TypeToken() {
    // Reads the type argument from the direct superclass, so this works only from a subclass that
    // names it: new TypeToken<List<String>>() {} gives type List<String> and rawType List, while a
    // direct instance sees a plain Class and throws.
    Type superClass = getClass().getGenericSuperclass();
    if (superClass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    type = $Gson$Types.canonicalize(((ParameterizedType) superClass).getActualTypeArguments()[0]);
    rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    typeHash = type.hashCode();
  }

  /** Constructs a new TypeToken for `type`. */
  @SuppressWarnings("unchecked")
  public TypeToken(Type type) {
    if (type == null) throw new NullPointerException();
    this.type = $Gson$Types.canonicalize(type);
    rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    typeHash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken) o).type);
  }

  @Override
  public final int hashCode() {
    // Returns the hash computed once at construction, which agrees with equals since both come
    // from the canonical type.
    return typeHash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
