// Stand-in: StfalconImageViewer's ImageViewerDialog under its obfuscated name: a full-screen dialog
// (a) paging through the builder's images, opened at its start position; c = full screen.
package la;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class a_2<T> {
    public final Dialog a;
    public boolean c;

    /**
     * Ignores the builder's overlay flag, and its pages are plain ImageViews with no zoom,
     * swipe-to-dismiss or opening transition, unlike StfalconImageViewer.
     */
    public a_2(Context context, ka.a_2<T> builder) {
        ViewPager2 pager = new ViewPager2(context);
        pager.setBackgroundColor(builder.a);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                builder.loader.bind((ImageView) holder.itemView, builder.g.get(position));
            }

            @Override
            public int getItemCount() {
                return builder.g.size();
            }
        });
        pager.setCurrentItem(Math.max(0, builder.b), false);
        a = new Dialog(context, android.R.style.Theme_Black_NoTitleBar) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(pager);
                if (c && getWindow() != null) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        };
    }
}
