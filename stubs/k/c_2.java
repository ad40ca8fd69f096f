// Stand-in: kotlinx.coroutines.flow.internal.AbstractSharedFlow (internal to kotlinx-coroutines),
// the base of the flow state copies in app.state; they use none of its members.
package k;

public abstract class c_2 {
}
