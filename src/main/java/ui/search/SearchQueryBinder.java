package ui.search;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.ConsumerAdapter2;
import app.browse.LogCleanupAction;
import com.cydedor.fullfeature.ui.activity.main.fragment.search.FragmentSearch;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

@SuppressLint("NotifyDataSetChanged")
public final class SearchQueryBinder extends RecyclerView.q_2 {
    
    public final FragmentSearch fragment;
    
    public final EditText queryInput;
    
    public qb.a_2<String> queryRelay;
    
    public SearchQueryBinder(FragmentSearch fragment, EditText queryInput, ab.b_2 disposables) {
        super();
    
        dc.i_2.f("fragment", fragment);
    
        this.fragment = fragment;
        this.queryInput = queryInput;
    
        // Each text change is pushed into this relay, and only the debounced stream below reaches
        // the presenter.
        qb.a_2<String> relay = new qb.a_2<>();
    
        queryRelay = relay;
        
        TimeUnit unit = TimeUnit.MILLISECONDS;
        lb.a_2 scheduler = pb.a_2.b;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
    
        // Debounce runs on the given scheduler, and results are observed via ya.b_2.a(); the
        // debounce amount comes from jb.d itself, with only the unit set here.
        za.f_2 debounced = new jb.d<>(
                relay, 
                unit, 
                scheduler
        ).h(ya.b_2.a());
    
        QueryConsumer consumer = new QueryConsumer();
        
        gb.d observer = new gb.d<>(
                new LogCleanupAction(3, consumer), 
                new ConsumerAdapter2(1, IgnoreErrorHandler.INSTANCE), 
                eb.a_2.b
        );
    
        
        debounced.b(observer);
    
        // Registered so that disposing the shared container ends the subscription.
        disposables.d(observer);
    
        
        queryInput.addTextChangedListener(new TextWatcher() {
            
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            public void afterTextChanged(Editable s) {
                // Null text is skipped, while an empty string is still sent and clears the query.
                if (s != null) {
                    queryRelay.d(s.toString());
                }
            }
        });
    
        queryInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        
    }
    
    final class QueryConsumer extends dc.j_2 implements cc.l_2 {
        
        @Override
        public final Object invoke(Object obj) {
            String query = (String) obj;
            
            FragmentSearch fragment = SearchQueryBinder.this.fragment;
            
            dc.i_2.e("query", query);
            
            fragment.getClass();
            PostsPresenter postsPresenter = fragment.postsPresenter;
            if (postsPresenter != null) {
                postsPresenter.query = query;
                // Every new query restarts from the first page.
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
