/*
 * Feeds text typed into the search field to the fragment's posts presenter once typing pauses.
 * Each text change goes into a PublishSubject, and the debounced stream is delivered on the main
 * thread to QueryConsumer, which sets the presenter's query, resets it to page 0 and reloads. The
 * subscription is added to the CompositeDisposable passed in, so disposing that container stops
 * query delivery.
 */
package ui.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.ConsumerAdapter2;
import app.browse.ConsumerAdapter;
import com.cydedor.fullfeature.ui.activity.main.fragment.search.FragmentSearch;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

@SuppressLint("NotifyDataSetChanged")
public final class SearchQueryBinder extends RecyclerView.OnScrollListener {
    
    public final FragmentSearch fragment;
    
    public final EditText queryInput;

    /** How long the text must rest before the query goes to the results. */
    public static final long QUERY_PAUSE_MS = 300;
    
    /**
     * Created in the constructor before the text watcher is attached, so every text change finds
     * it set.
     */
    public PublishSubject<String> queryRelay;
    
    public SearchQueryBinder(FragmentSearch fragment, EditText queryInput, CompositeDisposable disposables) {
        super();
    
        dc.i_2.f("fragment", fragment);
    
        this.fragment = fragment;
        this.queryInput = queryInput;
    
        PublishSubject<String> relay = PublishSubject.create();
    
        queryRelay = relay;
        
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Debounce timing uses the computation scheduler, so the wait runs off the main thread
        // until observeOn hands results back.
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
    
        // Debounce runs on the given scheduler, and results are observed on the main thread: a
        // query goes on once the text has rested for QUERY_PAUSE_MS.
        Observable<String> debounced = relay.debounce(
                QUERY_PAUSE_MS,
                unit, 
                scheduler
        ).observeOn(AndroidSchedulers.mainThread());
    
        // Example: typing a, b, c 100 ms apart emits only "abc", 300 ms after the c; an earlier
        // value is dropped whenever another arrives within 300 ms.
        QueryConsumer consumer = new QueryConsumer();
        
        // Errors from the stream go to IgnoreErrorHandler and are dropped; an RxJava error ends
        // the subscription, so typing after that no longer reaches the presenter.
        Disposable observer = debounced.subscribe(
                new ConsumerAdapter(3, consumer), 
                new ConsumerAdapter2(1, IgnoreErrorHandler.INSTANCE)
        );
    
        
    
        disposables.add(observer);
    
        
        queryInput.addTextChangedListener(new TextWatcher() {
            
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            public void afterTextChanged(Editable s) {
                // Every edit is pushed, including an emptied field and text equal to the last
                // query; nothing removes repeats, so a repeated query still reloads once the pause
                // ends.
                if (s != null) {
                    queryRelay.onNext(s.toString());
                }
            }
        });
    
        queryInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        
    }
    
    final class QueryConsumer extends Lambda implements Function1 {
        
        @Override
        public final Object invoke(Object obj) {
            String query = (String) obj;
            
            FragmentSearch fragment = SearchQueryBinder.this.fragment;
            
            dc.i_2.e("query", query);
            
            fragment.getClass();
            PostsPresenter postsPresenter = fragment.postsPresenter;
            // Without a posts presenter the query is dropped and stored nowhere.
            if (postsPresenter != null) {
                postsPresenter.query = query;
                postsPresenter.page = 0;
                postsPresenter.reload();
            }
            
            return sb.i_2.a;
        }
        
        QueryConsumer() {
            super(1);
        }
    }
    
}
