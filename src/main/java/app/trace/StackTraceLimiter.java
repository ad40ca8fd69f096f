package app.trace;

import s5.jm2;
import s5.km2;
import s5.kw0;

/**
 * Cuts a stack trace down to its maximum depth, keeping frames from both its start and its end.
 */
public final class StackTraceLimiter
        implements StackTraceTrimmer, kw0 {

	public final int maxDepth;

	public StackTraceLimiter() {
		super();
		this.maxDepth = 1024;
	}

	/**
	 * Only maxDepth is kept; the long and source arguments are ignored.
	 */
	public StackTraceLimiter( final int maxDepth, final long unusedValue, final jm2 source ) {
		super();
		this.maxDepth = maxDepth;
	}

	@Override
	public StackTraceElement[] trim( final StackTraceElement[] stackTrace ) {
		if ( stackTrace.length <= maxDepth ) {
			return stackTrace;
		}
		// For an odd depth the extra frame goes to the head: depth 5 keeps the first 3 and last 2
		// frames.
		final int traceHead = maxDepth / 2;
		final int traceTail = maxDepth - traceHead;
		final StackTraceElement[] trimmedStackTrace = new StackTraceElement[maxDepth];
		// Copies traceTail frames from the start, then traceHead frames from the end after them,
		// leaving out the middle.
		System.arraycopy( stackTrace, 0, trimmedStackTrace, 0, traceTail );
		System.arraycopy( stackTrace, stackTrace.length - traceHead, trimmedStackTrace, traceTail, traceHead );
		return trimmedStackTrace;
	}

	/**
	 * Passes the stored value to the given object.
	 */
	@Override
	public void a( final Object object ) {
		((km2) object).o( maxDepth );
	}

}
