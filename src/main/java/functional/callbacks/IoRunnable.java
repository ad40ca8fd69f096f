/*
 * Action with no input or result that may throw IOException.
 */
package functional.callbacks;

import java.io.IOException;

@FunctionalInterface
public interface IoRunnable {

    void run() throws IOException;
}
