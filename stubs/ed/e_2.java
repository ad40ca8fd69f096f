// Stand-in: Okio's Buffer under the obfuscated name the decompiled LoggingInterceptor uses: a byte
// sink whose L(charset) reads it all as text.
package ed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public final class e_2 extends ByteArrayOutputStream {
    public String L(Charset charset) {
        String text = new String(toByteArray(), charset);
        reset();
        return text;
    }
}
