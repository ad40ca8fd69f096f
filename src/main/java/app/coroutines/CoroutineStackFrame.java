package app.coroutines;

public interface CoroutineStackFrame {
    /**
     * Returns the frame of the calling continuation.
     */
    public CoroutineStackFrame getCallerFrame();
}
