/*
 * Lets one stored object serve two roles. As a Task continuation it casts the object to a
 * CountDownLatch and counts it down when the task finishes. As a toolbar menu listener it casts
 * the same object to FragmentHomeV1 and opens the search screen. Each instance therefore fits only
 * the role matching the object it was given.
 */
package app.ui.home;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.activity.main.fragment.home_v1.FragmentHomeV1;

import java.util.concurrent.CountDownLatch;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Листенер тапов по пунктам тулбара и колбэк завершения задачи. */
public final class HomeMenuHandler implements Continuation, Toolbar.OnMenuItemClickListener {
    public final Object latch;
    public HomeMenuHandler(Object latch) {
        this.latch = latch;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.latch;
        latch.countDown();
        // The continuation yields null, so any task chained after it receives a null result.
        return null;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        FragmentHomeV1 fragment = (FragmentHomeV1) this.latch;
        boolean handled = false;

        // Only the search item is consumed; any other id returns false, leaving it unhandled.
        if (it.getItemId() == R.id.search) {
            NavHostFragment.findNavController(fragment).navigate(R.id.fragmentSearch);
            handled = true;
        }

        return handled;
    }
}
