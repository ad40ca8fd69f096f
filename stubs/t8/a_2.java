// Stand-in: gson's $Gson$Types under the name the TypeToken uses; each member hands on to
// com.google.gson.internal.$Gson$Types.
package t8;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class a_2 {
    public static Type a(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> e(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean c(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String g(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
