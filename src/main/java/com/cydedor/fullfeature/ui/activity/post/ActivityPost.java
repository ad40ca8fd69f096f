/*
 * Builds the detail screen for one post. onCreate inflates the layout, fetches its child views by
 * ID into an ActivityPostBinding, and rebuilds the post from the JSON that Launcher.start puts in
 * the intent. When CategoryRegistry holds an instance with the same id, that instance replaces the
 * parsed one. onCreate then fires a views increment through ApiClient, fills the toolbar, version
 * and author labels itself, and hands every other section to a controller built with the post and
 * the views that section owns. The native ad is bound at once or when a "native_loaded" broadcast
 * arrives; onDestroy unregisters that receiver if it never fired, and onResume refreshes the
 * downloads count through the one stored controller.
 */
package com.cydedor.fullfeature.ui.activity.post;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.yandex.metrica.YandexMetrica;
import com.zhpan.indicator.IndicatorView;

import app.ads.AdManager;

import api.ApiClient;

import app.ui.binding.ActivityPostBinding;
import app.ui.binding.NativeAdBinding;

import app.browse.CategoryPosts;
import app.browse.CategoryRegistry;
import app.browse.FirebaseAdapter;
import app.browse.LikeStatusLogger;
import app.browse.PostAdapter;

import app.catalog.Post;

import kotlin.collections.CollectionsKt;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import listeners.NavigationClickListener;

import io.reactivex.schedulers.Schedulers;

import app.ads2.LikeButtonController;
import app.ads2.NativeAdObserver;
import app.ads2.PostWarmupTask;
import app.ads2.RecipeListHolder;
import app.ads2.RecipeListController;
import app.ads2.ScreenshotPagerHolder;
import app.posts.VersionComparator;

import runtime.Checks;

import sections.DescriptionController;
import sections.DownloadController;
import sections.DownloadsController;
import sections.SeedController;

import sharing.ShareController;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import views.ViewVisibility;

/**
 * Fields are filled during onCreate and read afterwards by onResume, onDestroy and the ad
 * receiver. The saved Bundle goes only to super, so each creation, including one after recreation,
 * rebuilds everything from the intent extra.
 */
public final class ActivityPost extends BaseActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Set to this just before the ad branch in onCreate. The broadcast receiver reads it when it
     * fires and throws through Checks.throwUninitialized if it were still null.
     */
    public ActivityPost activityContext;
    /**
     * The only controller kept past onCreate, because onResume calls refresh on it each time the
     * screen returns to the foreground. onCreate assigns it before returning normally, and
     * onResume only follows a completed onCreate, so its null branch does not run in that order.
     */
    public DownloadsController downloadsController;
    /**
     * Starts as the copy parsed from the intent and is replaced by the registry's instance with
     * the same id when one exists; each section controller is constructed with this final object.
     */
    public Post post;
    /**
     * Binding over the looked-up views, assigned in onCreate before setContentView; every access
     * re-reads the field and throws via Checks.throwUninitialized on null.
     */
    public ActivityPostBinding ui;
    /** Registered while the native ad loads; onDestroy unregisters it if no broadcast came. */
    public BroadcastReceiver nativeReceiver;

    /**
     * Each required view is fetched by ID in a fixed order, and missingId is set to the ID about
     * to be looked up before each lookup. A null result skips the rest of the nested ifs and falls
     * to the end, where that ID's resource name goes into a NullPointerException. Example: a
     * layout without tv_author leaves missingId at R.id.tv_author, so the message names that view.
     * Only when every lookup succeeds is the binding built, the post loaded and the screen
     * populated, ending in an early return.
     */
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        // Inflated with no parent and without attaching; setContentView attaches it once all views
        // are found. The binding constructor casts this root to ConstraintLayout, so the layout's
        // top element must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_post, null, false);
        int missingId = R.id.btn_download;
        Button btnDownload = ViewBindings.findChildViewById(root, R.id.btn_download);
        if (btnDownload != null) {
            missingId = R.id.btn_seed;
            Button btnSeed = ViewBindings.findChildViewById(root, R.id.btn_seed);
            if (btnSeed != null) {
                missingId = R.id.i_ad_view;
                View adView = ViewBindings.findChildViewById(root, R.id.i_ad_view);
                if (adView != null) {
                    // The ad slot is an included layout, so it gets its own NativeAdBinding. The
                    // NativeAdObserver built later, either directly in onCreate or in the
                    // broadcast receiver, is given this binding.
                    NativeAdBinding adViewBinding = NativeAdBinding.bind(adView);
                    missingId = R.id.iv_screenshots;
                    IndicatorView ivScreenshots = ViewBindings.findChildViewById(root, R.id.iv_screenshots);
                    if (ivScreenshots != null) {
                        missingId = R.id.iv_toolbar_favourite;
                        ImageView ivToolbarFavourite = ViewBindings.findChildViewById(root, R.id.iv_toolbar_favourite);
                        if (ivToolbarFavourite != null) {
                            missingId = R.id.iv_toolbar_share;
                            ImageView ivToolbarShare = ViewBindings.findChildViewById(root, R.id.iv_toolbar_share);
                            if (ivToolbarShare != null) {
                                missingId = R.id.l_ad_container;
                                FrameLayout frameLayout = ViewBindings.findChildViewById(root, R.id.l_ad_container);
                                if (frameLayout != null) {
                                    missingId = R.id.rv_more_interesting;
                                    RecyclerView rvMoreInteresting = ViewBindings.findChildViewById(root, R.id.rv_more_interesting);
                                    if (rvMoreInteresting != null) {
                                        missingId = R.id.rv_recipes;
                                        RecyclerView rvRecipes = ViewBindings.findChildViewById(root, R.id.rv_recipes);
                                        if (rvRecipes != null) {
                                            missingId = R.id.rv_screens;
                                            RecyclerView rvScreens = ViewBindings.findChildViewById(root, R.id.rv_screens);
                                            if (rvScreens != null) {
                                                missingId = R.id.tb_toolbar;
                                                Toolbar tbToolbar = ViewBindings.findChildViewById(root, R.id.tb_toolbar);
                                                if (tbToolbar != null) {
                                                    missingId = R.id.tv_author;
                                                    TextView tvAuthor = ViewBindings.findChildViewById(root, R.id.tv_author);
                                                    if (tvAuthor != null) {
                                                        missingId = R.id.tv_descr_text;
                                                        TextView tvDescrText = ViewBindings.findChildViewById(root, R.id.tv_descr_text);
                                                        if (tvDescrText != null) {
                                                            missingId = R.id.tv_descr_title;
                                                            TextView tvDescrTitle = ViewBindings.findChildViewById(root, R.id.tv_descr_title);
                                                            if (tvDescrTitle != null) {
                                                                missingId = R.id.tv_downloads;
                                                                TextView tvDownloads = ViewBindings.findChildViewById(root, R.id.tv_downloads);
                                                                if (tvDownloads != null) {
                                                                    missingId = R.id.tv_likes;
                                                                    TextView tvLikes = ViewBindings.findChildViewById(root, R.id.tv_likes);
                                                                    if (tvLikes != null) {
                                                                        missingId = R.id.tv_recipes;
                                                                        TextView tvRecipes = ViewBindings.findChildViewById(root, R.id.tv_recipes);
                                                                        if (tvRecipes != null) {
                                                                            missingId = R.id.tv_screens;
                                                                            TextView tvScreens = ViewBindings.findChildViewById(root, R.id.tv_screens);
                                                                            if (tvScreens != null) {
                                                                                missingId = R.id.tv_version;
                                                                                TextView tvVersion = ViewBindings.findChildViewById(root, R.id.tv_version);
                                                                                if (tvVersion != null) {
                                                                                    missingId = R.id.vp_screenshots;
                                                                                    ViewPager2 vpScreenshots = ViewBindings.findChildViewById(root, R.id.vp_screenshots);
                                                                                    if (vpScreenshots != null) {
                                                                                        // Arguments are positional. Swapping two views of
                                                                                        // the same type here, such as two of the TextViews
                                                                                        // or the two RecyclerViews, would still compile but
                                                                                        // would wire a section to the wrong view.
                                                                                        ActivityPostBinding binding = new ActivityPostBinding((ConstraintLayout) root, btnDownload, btnSeed, adViewBinding, ivScreenshots, ivToolbarFavourite, ivToolbarShare, frameLayout, rvRecipes, rvScreens, tbToolbar, tvAuthor, tvDescrText, tvDescrTitle, tvDownloads, tvLikes, tvRecipes, tvScreens, tvVersion, vpScreenshots);
                                                                                        this.ui = binding;
                                                                                        setContentView(root);
                                                                                        // Reads the JSON written by Launcher.start under the
                                                                                        // "post" key. A missing extra hands fromJson a null
                                                                                        // string, for which Gson returns null and the next
                                                                                        // check throws; malformed JSON makes Gson throw
                                                                                        // instead.
                                                                                        Object parsed = new Gson().fromJson(getIntent().getStringExtra("post"), Post.class);
                                                                                        Checks.checkNotNullValue("Gson().fromJson(intent.g…post\"), Post::class.java)", parsed);
                                                                                        this.post = (Post) parsed;
                                                                                        LikeStatusLogger likeStatusLogger = CategoryRegistry.lock;
                                                                                        // The id comes from the parsed copy, and the
                                                                                        // registry search below matches on it alone; title,
                                                                                        // versions and every other field are then taken from
                                                                                        // whichever object wins.
                                                                                        String postId = ((Post) parsed).id;
                                                                                        Checks.checkNotNullParam("postId", postId);
                                                                                        // Prefer the instance of this post already loaded in a category.
                                                                                        Iterator<Map.Entry<String, CategoryPosts>> iterator = CategoryRegistry.categories.entrySet().iterator();
                                                                                        Post found;
                                                                                        // Categories are walked in the map's iteration order
                                                                                        // and, within each, posts in list order; the first
                                                                                        // post whose id equals postId wins. found stays null
                                                                                        // when no category holds a match, including when the
                                                                                        // registry is empty.
                                                                                        while (true) {
                                                                                            if (!iterator.hasNext()) {
                                                                                                found = null;
                                                                                                break;
                                                                                            }
                                                                                            CategoryPosts value = iterator.next().getValue();
                                                                                            // Dereferences the entry, so a null CategoryPosts
                                                                                            // fails here with a NullPointerException before its
                                                                                            // posts list is read.
                                                                                            value.getClass();
                                                                                            Iterator postIterator = value.posts.iterator();
                                                                                            Object candidate;
                                                                                            while (true) {
                                                                                                if (!postIterator.hasNext()) {
                                                                                                    candidate = null;
                                                                                                    break;
                                                                                                }
                                                                                                candidate = postIterator.next();
                                                                                                // Ids are compared with Checks.areEqual; the inner
                                                                                                // loop stops at the first match and leaves candidate
                                                                                                // pointing at it.
                                                                                                if (Checks.areEqual(((Post) candidate).id, postId)) {
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                            // A null candidate means this category had no match,
                                                                                            // so the outer loop moves on to the next category.
                                                                                            if (((Post) candidate) != null) {
                                                                                                found = (Post) candidate;
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                        // When a registry instance is found it replaces the
                                                                                        // parsed one, so the controllers below act on the
                                                                                        // same object the category lists hold, and changes
                                                                                        // made to it are visible through that shared
                                                                                        // reference.
                                                                                        if (found != null) {
                                                                                            // A copy that no list has shown takes the opened row's folder and category name.
                                                                                            if (found.localPath == null || found.localPath.isEmpty()) {
                                                                                                // localPath and coverPath are copied together, and
                                                                                                // only when the registry copy's localPath is null or
                                                                                                // empty; a registry copy that already has a
                                                                                                // localPath keeps its own coverPath as well.
                                                                                                found.localPath = this.post.localPath;
                                                                                                found.coverPath = this.post.coverPath;
                                                                                            }
                                                                                            this.post = found;
                                                                                        }
                                                                                        ApiClient apiClient = ApiClient.ApiClientHolder.getInstance();
                                                                                        Post current = this.post;
                                                                                        // post was set above from a non-null value, and ui
                                                                                        // was set before setContentView, so this guard and
                                                                                        // every later identical guard on ui pass during
                                                                                        // onCreate; they only turn a null into a named
                                                                                        // error.
                                                                                        if (current == null) {
                                                                                            Checks.throwUninitialized("post");
                                                                                            throw null;
                                                                                        }
                                                                                        // Asks ApiClient to increment the post's "views"
                                                                                        // field. The call is subscribed on the io scheduler
                                                                                        // with no observeOn, so onCreate does not wait for
                                                                                        // it and the callbacks run off the main thread. The
                                                                                        // first two callbacks wrap ActivityPost$b and
                                                                                        // ActivityPost$c, which ignore their argument, and
                                                                                        // PostWarmupTask is passed as the third.
                                                                                        apiClient.incrementField(current.id, "views", "37b51d194a7513e45b56f6524f2d51f2").subscribeOn(Schedulers.io()).subscribe(new PostAdapter(3, ActivityPost$b.INSTANCE), new FirebaseAdapter(3, ActivityPost$c.INSTANCE), new PostWarmupTask());
                                                                                        ActivityPostBinding ui = this.ui;
                                                                                        if (ui == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        // The title comes from the final post, so a registry
                                                                                        // instance's title wins over the one carried in the
                                                                                        // intent JSON.
                                                                                        ui.toolbar.setTitle(current.title);
                                                                                        ActivityPostBinding ui2 = this.ui;
                                                                                        if (ui2 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        // Navigation clicks on the toolbar go to a
                                                                                        // NavigationClickListener built with this activity
                                                                                        // and the value 1.
                                                                                        ui2.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));
                                                                                        ActivityPostBinding ui3 = this.ui;
                                                                                        if (ui3 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        ImageView ivToolbarFavourite2 = ui3.ivToolbarFavourite;
                                                                                        // Each binding field is passed through
                                                                                        // Checks.checkNotNullValue with its name before
                                                                                        // reaching a controller, so a problem is reported
                                                                                        // against that field rather than deep inside the
                                                                                        // controller.
                                                                                        Checks.checkNotNullValue("ui.ivToolbarFavourite", ivToolbarFavourite2);
                                                                                        ActivityPostBinding ui4 = this.ui;
                                                                                        if (ui4 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        TextView tvLikes2 = ui4.tvLikes;
                                                                                        Checks.checkNotNullValue("ui.tvLikes", tvLikes2);
                                                                                        // Controllers are constructed for their effect on
                                                                                        // the given views and are not stored. After
                                                                                        // construction the activity never calls the like,
                                                                                        // share, pager, list, description, download or seed
                                                                                        // controllers again.
                                                                                        new LikeButtonController(this, current, ivToolbarFavourite2, tvLikes2);
                                                                                        ActivityPostBinding ui5 = this.ui;
                                                                                        if (ui5 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        ImageView ivToolbarShare2 = ui5.ivToolbarShare;
                                                                                        Checks.checkNotNullValue("ui.ivToolbarShare", ivToolbarShare2);
                                                                                        // The share icon and the post go to ShareController.
                                                                                        // As with the favourite icon above, nothing else in
                                                                                        // this class touches that view afterwards.
                                                                                        new ShareController(this, current, ivToolbarShare2);
                                                                                        ActivityPostBinding ui6 = this.ui;
                                                                                        if (ui6 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        ViewPager2 vpScreenshots2 = ui6.vpScreenshots;
                                                                                        Checks.checkNotNullValue("ui.vpScreenshots", vpScreenshots2);
                                                                                        ActivityPostBinding ui7 = this.ui;
                                                                                        if (ui7 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        IndicatorView ivScreenshots2 = ui7.ivScreenshots;
                                                                                        Checks.checkNotNullValue("ui.ivScreenshots", ivScreenshots2);
                                                                                        // The screenshot pager and its IndicatorView are
                                                                                        // handed to one holder together, along with the
                                                                                        // post.
                                                                                        new ScreenshotPagerHolder(this, current, vpScreenshots2, ivScreenshots2);
                                                                                        ActivityPostBinding ui8 = this.ui;
                                                                                        if (ui8 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        TextView tvDownloads2 = ui8.tvDownloads;
                                                                                        Checks.checkNotNullValue("ui.tvDownloads", tvDownloads2);
                                                                                        // Stored, unlike the other controllers, so onResume
                                                                                        // can refresh the downloads text later.
                                                                                        this.downloadsController = new DownloadsController(this, current, tvDownloads2);
                                                                                        ActivityPostBinding ui9 = this.ui;
                                                                                        if (ui9 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        TextView tvVersion2 = ui9.tvVersion;
                                                                                        Checks.checkNotNullValue("ui.tvVersion", tvVersion2);
                                                                                        // The post's iconPath is the value compared against
                                                                                        // "skins" to choose between the two label rules
                                                                                        // below. versionText starts empty, so a rule that
                                                                                        // finds nothing leaves it blank.
                                                                                        String type = current.iconPath;
                                                                                        String versionText = "";
                                                                                        // For anything other than "skins" the label comes
                                                                                        // from the versions list; an empty list hides
                                                                                        // tvVersion without any parsing.
                                                                                        if (!Checks.areEqual(type, "skins")) {
                                                                                            if (!current.versions.isEmpty()) {
                                                                                                // Show the lowest supported version as "major.minor+".
                                                                                                ArrayList arrayList = new ArrayList();
                                                                                                // Sorting a new list leaves current.versions in its
                                                                                                // stored order for the controllers that share this
                                                                                                // post; a single entry skips the comparator.
                                                                                                arrayList.addAll(current.versions);
                                                                                                if (arrayList.size() > 1) {
                                                                                                    CollectionsKt.sortWith(arrayList, new VersionComparator<>());
                                                                                                }
                                                                                                // Element 0's code is split on dots. Example:
                                                                                                // "1.16.201" gives ["1","16","201"] and the label
                                                                                                // "1.16+", while "1" gives "1+". Parts after the
                                                                                                // second are dropped, and split always returns at
                                                                                                // least one part.
                                                                                                List parts = StringsKt.split(((Post.Version) arrayList.get(0)).code, new String[]{"."}, false, 0);
                                                                                                if (parts.size() == 1) {
                                                                                                    versionText = new StringBuilder().append((String) parts.get(0)).append('+').toString();
                                                                                                } else if (parts.size() >= 2) {
                                                                                                    versionText = new StringBuilder().append((String) parts.get(0)).append('.').append((String) parts.get(1)).append('+').toString();
                                                                                                }
                                                                                                final boolean versionEmpty;
                                                                                                // An empty versionText hides the label; otherwise
                                                                                                // tvVersion is shown and given the text. The two
                                                                                                // tests on the flag select exactly one of these
                                                                                                // outcomes.
                                                                                                if (versionText.length() == 0) {
                                                                                                    versionEmpty = true;
                                                                                                } else {
                                                                                                    versionEmpty = false;
                                                                                                }
                                                                                                if (versionEmpty != true) {
                                                                                                    if (versionEmpty == false) {
                                                                                                        ViewVisibility.show(tvVersion2);
                                                                                                        tvVersion2.setText(versionText);
                                                                                                    }
                                                                                                } else {
                                                                                                    ViewVisibility.hide(tvVersion2);
                                                                                                }
                                                                                            } else {
                                                                                                ViewVisibility.hide(tvVersion2);
                                                                                            }
                                                                                        } else {
                                                                                            // Skin posts show a texture size instead, found by
                                                                                            // case-sensitive substring search of the
                                                                                            // description. "32x64" is tested first, so a
                                                                                            // description naming both sizes shows "32x64", and
                                                                                            // one naming neither leaves versionText empty and
                                                                                            // hides tvVersion. Example: "Classic 64x64 skin"
                                                                                            // yields "64x64".
                                                                                            if (StringsKt.contains(current.description, "32x64", false)) {
                                                                                                versionText = "32x64";
                                                                                            } else if (StringsKt.contains(current.description, "64x64", false)) {
                                                                                                versionText = "64x64";
                                                                                            }
                                                                                            boolean sizeEmpty = true;
                                                                                            if (versionText.length() != 0) {
                                                                                                sizeEmpty = false;
                                                                                            }
                                                                                            if (sizeEmpty != true) {
                                                                                                if (sizeEmpty == false) {
                                                                                                    ViewVisibility.show(tvVersion2);
                                                                                                    tvVersion2.setText(versionText);
                                                                                                }
                                                                                            } else {
                                                                                                ViewVisibility.hide(tvVersion2);
                                                                                            }
                                                                                        }
                                                                                        ActivityPostBinding ui10 = this.ui;
                                                                                        if (ui10 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        TextView tvAuthor2 = ui10.tvAuthor;
                                                                                        Checks.checkNotNullValue("ui.tvAuthor", tvAuthor2);
                                                                                        boolean authorEmpty = false;
                                                                                        // An empty author string hides tvAuthor; any other
                                                                                        // value shows it and sets the text. The test is on
                                                                                        // length only, so an author made only of spaces is
                                                                                        // still shown.
                                                                                        if (current.author.length() == 0) {
                                                                                            authorEmpty = true;
                                                                                        }
                                                                                        if (authorEmpty == true) {
                                                                                            ViewVisibility.hide(tvAuthor2);
                                                                                        } else if (authorEmpty == false) {
                                                                                            ViewVisibility.show(tvAuthor2);
                                                                                            tvAuthor2.setText(current.author);
                                                                                        }
                                                                                        // Assigned before the ad branch because the receiver
                                                                                        // below reads activityContext, not the outer this,
                                                                                        // when the broadcast arrives.
                                                                                        this.activityContext = this;
                                                                                        // If AdManager's native ad already reports loaded,
                                                                                        // it is bound now and the ViewNativeAd event goes
                                                                                        // out with IsReady true. Otherwise a receiver waits
                                                                                        // for "native_loaded" and reports IsReady false when
                                                                                        // it binds, so the event tells the two paths apart.
                                                                                        if (AdManager.nativeAd.loaded) {
                                                                                            Log.d("ADS", "isReady");
                                                                                            ActivityPostBinding ui11 = this.ui;
                                                                                            if (ui11 == null) {
                                                                                                Checks.throwUninitialized("ui");
                                                                                                throw null;
                                                                                            }
                                                                                            NativeAdBinding iAdView = ui11.iAdView;
                                                                                            Checks.checkNotNullValue("ui.iAdView", iAdView);
                                                                                            new NativeAdObserver(this, iAdView);
                                                                                            // LinkedHashMap keeps the Category and IsReady
                                                                                            // parameters in insertion order.
                                                                                            LinkedHashMap params = new LinkedHashMap();
                                                                                            params.put("Category", "PostActivity");
                                                                                            params.put("IsReady", Boolean.TRUE);
                                                                                            YandexMetrica.reportEvent("ViewNativeAd", params);
                                                                                        } else {
                                                                                            Log.d("ADS", "isNotReady");
                                                                                            IntentFilter intentFilter = new IntentFilter();
                                                                                            // Only the "native_loaded" action passes this
                                                                                            // filter.
                                                                                            intentFilter.addAction("native_loaded");
                                                                                            // Bind the native ad once it has finished loading.
                                                                                            registerReceiver(nativeReceiver = new BroadcastReceiver() {
                                                                                                // Runs on the main thread because registerReceiver
                                                                                                // is given no handler, so binding the ad views here
                                                                                                // happens on the UI thread.
                                                                                                public final void onReceive(Context context, Intent intent) {
                                                                                                    Log.d("Native", "BroadcastReceiver Work");
                                                                                                    // Reads the activityContext and ui fields at
                                                                                                    // delivery time, rather than values captured when
                                                                                                    // the receiver was registered.
                                                                                                    ActivityPost activityContext = ActivityPost.this.activityContext;
                                                                                                    if (activityContext == null) {
                                                                                                        Checks.throwUninitialized("context2");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ActivityPostBinding ui = ActivityPost.this.ui;
                                                                                                    if (ui == null) {
                                                                                                        Checks.throwUninitialized("ui");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    NativeAdBinding iAdView = ui.iAdView;
                                                                                                    Checks.checkNotNullValue("ui.iAdView", iAdView);
                                                                                                    new NativeAdObserver(activityContext, iAdView);
                                                                                                    // Unregistering itself stops later "native_loaded"
                                                                                                    // broadcasts from reaching this screen. Clearing the
                                                                                                    // field tells onDestroy there is nothing left to
                                                                                                    // unregister, since unregistering the same receiver
                                                                                                    // twice throws IllegalArgumentException.
                                                                                                    ActivityPost.this.unregisterReceiver(this);
                                                                                                    ActivityPost.this.nativeReceiver = null;
                                                                                                    LinkedHashMap params = new LinkedHashMap();
                                                                                                    params.put("Category", "PostActivity");
                                                                                                    params.put("IsReady", Boolean.FALSE);
                                                                                                    YandexMetrica.reportEvent("ViewNativeAd", params);
                                                                                                }
                                                                                            }, intentFilter);
                                                                                        }
                                                                                        ActivityPostBinding ui12 = this.ui;
                                                                                        if (ui12 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        RecyclerView rvScreens2 = ui12.rvScreens;
                                                                                        Checks.checkNotNullValue("ui.rvScreens", rvScreens2);
                                                                                        ActivityPostBinding ui13 = this.ui;
                                                                                        if (ui13 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        TextView tvScreens2 = ui13.tvScreens;
                                                                                        Checks.checkNotNullValue("ui.tvScreens", tvScreens2);
                                                                                        // The screens list and its title go to
                                                                                        // RecipeListController, and the recipes list and its
                                                                                        // title go to RecipeListHolder below; both receive
                                                                                        // the same post.
                                                                                        new RecipeListController(this, current, rvScreens2, tvScreens2);
                                                                                        ActivityPostBinding ui14 = this.ui;
                                                                                        if (ui14 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        RecyclerView rvRecipes2 = ui14.rvRecipes;
                                                                                        Checks.checkNotNullValue("ui.rvRecipes", rvRecipes2);
                                                                                        ActivityPostBinding ui15 = this.ui;
                                                                                        if (ui15 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        TextView tvRecipes2 = ui15.tvRecipes;
                                                                                        Checks.checkNotNullValue("ui.tvRecipes", tvRecipes2);
                                                                                        new RecipeListHolder(this, current, rvRecipes2, tvRecipes2);
                                                                                        ActivityPostBinding ui16 = this.ui;
                                                                                        if (ui16 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        TextView tvDescrTitle2 = ui16.tvDescrTitle;
                                                                                        Checks.checkNotNullValue("ui.tvDescrTitle", tvDescrTitle2);
                                                                                        ActivityPostBinding ui17 = this.ui;
                                                                                        if (ui17 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        TextView tvDescrText2 = ui17.tvDescrText;
                                                                                        Checks.checkNotNullValue("ui.tvDescrText", tvDescrText2);
                                                                                        // The description title and text views are handed to
                                                                                        // one controller together.
                                                                                        new DescriptionController(this, current, tvDescrTitle2, tvDescrText2);
                                                                                        ActivityPostBinding ui18 = this.ui;
                                                                                        if (ui18 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        Button btnDownload2 = ui18.btnDownload;
                                                                                        Checks.checkNotNullValue("ui.btnDownload", btnDownload2);
                                                                                        // The download and seed buttons each get their own
                                                                                        // controller with the same post.
                                                                                        new DownloadController(this, current, btnDownload2);
                                                                                        ActivityPostBinding ui19 = this.ui;
                                                                                        if (ui19 == null) {
                                                                                            Checks.throwUninitialized("ui");
                                                                                            throw null;
                                                                                        }
                                                                                        Button btnSeed2 = ui19.btnSeed;
                                                                                        Checks.checkNotNullValue("ui.btnSeed", btnSeed2);
                                                                                        new SeedController(this, current, btnSeed2);
                                                                                        // The post's coverPath is reported as the Category
                                                                                        // parameter of the OpenItem event. It is sent last,
                                                                                        // after every section is set up, and it is the value
                                                                                        // copied from the intent when the registry copy had
                                                                                        // no localPath.
                                                                                        String category = current.coverPath;
                                                                                        Checks.checkNotNullParam("category", category);
                                                                                        LinkedHashMap params2 = new LinkedHashMap();
                                                                                        params2.put("Category", category);
                                                                                        YandexMetrica.reportEvent("OpenItem", params2);
                                                                                        // Normal exit; reaching the code after the nested
                                                                                        // ifs means a lookup returned null.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message; an ID
        // unknown to the resources would make it throw Resources.NotFoundException instead.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only delegates, so back navigation behaves as in the base class.
     */
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * nativeReceiver is non-null only while the ad receiver is registered and has not yet fired,
     * so it is unregistered only in that case, before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (nativeReceiver != null) unregisterReceiver(nativeReceiver);
        super.onDestroy();
    }

    /**
     * onResume also follows onCreate on the first start, so the downloads text is refreshed when
     * the screen opens and again each time it returns to the foreground.
     */
    public final void onResume() {
        super.onResume();
        // Read into a local first; the else branch throws a named error for the uninitialized
        // field instead of a bare NullPointerException.
        DownloadsController downloadsController2 = this.downloadsController;
        if (downloadsController2 != null) {
            downloadsController2.refresh();
        } else {
            Checks.throwUninitialized("ctrlDownloads");
            throw null;
        }
    }

    /**
     * Pairs with onCreate: the post travels as JSON under the "post" extra. Every field onCreate
     * reads before the registry lookup, such as id, localPath and coverPath, must survive a Gson
     * round trip.
     */
    public static final class Launcher {
        public static void start(FragmentActivity activity, Post post) {
            Checks.checkNotNullParam("post", post);
            Intent intent = new Intent(activity, ActivityPost.class);
            intent.putExtra("post", new Gson().toJson(post));
            activity.startActivity(intent);
            // The interstitial is shown on the calling activity, after startActivity has already
            // been requested for the new screen.
            AdManager.interstitial.show(activity);
        }
    }
}
