/*
 * Drives each tab's view lifecycle. onCreateView asks the subclass for its binding and returns the
 * binding's root. The framework's onViewCreated forwards to the one-argument hook that subclasses
 * override. onDestroyView clears the view's subscriptions and drops the binding.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.cydedor.fullfeature.ui.activity.main.ActivityMain;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the main screen's tabs: inflates the tab's binding, hands the created view to
 * onViewCreated(View); the view's subscriptions and the binding go with the view.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading it after the view is
     * destroyed gives null.
     */
    public ViewBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public void onViewCreated(@NonNull View view) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflateBinding must not return null, since getRoot is called on the result right away.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the framework's own onViewCreated, so the view and binding are in place when
        // subclasses see it.
        onViewCreated(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses clear, not dispose, so the same container still accepts subscriptions when the
        // fragment builds a new view. A disposed container would dispose every later addition at
        // once.
        disposables.clear();
        binding = null;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public ActivityMain getHostActivity() {
        // requireActivity throws when the fragment is not attached, and the cast fails if the host
        // is not an ActivityMain.
        return (ActivityMain) requireActivity();
    }
}
