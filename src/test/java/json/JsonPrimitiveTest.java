package json;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonPrimitiveTest {
    @Test
    public void equalNumbersHashAlike() {
        for (Number[] pair : new Number[][]{{1, 1.0}, {0L, -0.0}, {(1L << 60) + 1, 0x1p60}}) {
            JsonPrimitive a = new JsonPrimitive(pair[0]);
            JsonPrimitive b = new JsonPrimitive(pair[1]);
            assertEquals(a, b);
            assertEquals(a.hashCode(), b.hashCode());
        }
    }
}
