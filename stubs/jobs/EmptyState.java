// Stand-in: kotlinx.coroutines.Empty (internal to kotlinx-coroutines), the state of a job with no
// handlers, new or active.
package jobs;

public final class EmptyState {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
