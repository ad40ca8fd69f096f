package app.trace;

/**
 * Applies the delegate trimmers in turn until the stack trace is small enough, then falls back
 * to a {@link StackTraceLimiter}.
 */
public final class CompositeStackTraceTrimmer
		implements StackTraceTrimmer {

	/**
	 * Maximum number of stack frames.
	 */
	private static final int D = 1024;

	public final StackTraceTrimmer[] delegates;

	public final StackTraceLimiter limiter;

	public CompositeStackTraceTrimmer( final StackTraceTrimmer... delegates ) {
		this.delegates = delegates;
		this.limiter = new StackTraceLimiter();
	}

	/**
	 * @return the trimmed stack trace elements.
	 */
	@Override
	public final StackTraceElement[] trim( final StackTraceElement[] input ) {
		// Input of up to 1024 frames is returned as is.
		if ( D >= input.length ) {
			return input;
		}
		StackTraceElement[] stackTrace = input;
		// Delegates run in order and stop at the first result within the limit; each is given the
		// original input, not the previous output, so effects do not stack.
		for ( StackTraceTrimmer delegate : delegates ) {
			if ( D < stackTrace.length ) {
				// each delegate works on the untrimmed input
				stackTrace = delegate.trim( input );
			} else {
				return stackTrace;
			}
		}
		if ( D >= stackTrace.length ) {
			return stackTrace;
		}
		// When no delegate brings the trace within 1024 frames, the last delegate's result is cut
		// to 1024 frames.
		return limiter.trim( stackTrace );
	}

}
