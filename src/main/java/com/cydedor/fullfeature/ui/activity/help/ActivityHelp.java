/*
 * Builds the help screen: it inflates the layout, checks that the toolbar, the category tab strip
 * and the web view all exist, wraps them in a HelpBinding and shows that layout. It reads the
 * "focusCategory" intent extra, fills the tab strip with six categories, each made from a name
 * string and a URL string, and registers a listener that loads a selected category's slug into the
 * web view. It then selects the tab whose name matches the extra, ignoring case, and falls back to
 * the first tab. focusCategory must be assigned before matchesFocus runs, because matchesFocus
 * throws while it is still null.
 */
package com.cydedor.fullfeature.ui.activity.help;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import app.ui.binding.HelpBinding;

import app.catalog.Category;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.view.TabLayoutCategories;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Locale;

import listeners.NavigationClickListener;

import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityHelp extends BaseActivity {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Holds the intent extra, or an empty string when it is absent; null until onCreate assigns
     * it, and matchesFocus throws through throwUninitialized if it reads it before then.
     */
    public String focusCategory;
    /**
     * Null until onCreate builds it; every read in this class checks it and throws through
     * throwUninitialized when it is unset.
     */
    public HelpBinding ui;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View inflate = getLayoutInflater().inflate(R.layout.activity_help, null, false);

        // viewId always holds the ID of the view being looked up, so if a lookup fails, the
        // exception at the end names the first view that is missing.
        int viewId = R.id.tb_toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(inflate, R.id.tb_toolbar);

        if (toolbar != null) {
            viewId = R.id.tl_categories;
            TabLayoutCategories tabLayoutCategories = ViewBindings.findChildViewById(inflate, R.id.tl_categories);

            if (tabLayoutCategories != null) {
                viewId = R.id.wv_content;
                WebView webView = ViewBindings.findChildViewById(inflate, R.id.wv_content);

                if (webView != null) {
                    this.ui = new HelpBinding((ConstraintLayout) inflate, toolbar, tabLayoutCategories, webView);
                    // The binding is stored before the layout is shown, so the later reads of ui
                    // below find it set.
                    setContentView((ConstraintLayout) inflate);

                    // getStringExtra returns null when the extra is missing; the empty-string
                    // fallback keeps focusCategory non-null, so matchesFocus does not throw later
                    // in this method.
                    String stringExtra = getIntent().getStringExtra("focusCategory");

                    if (stringExtra == null) {
                        stringExtra = "";
                    }

                    this.focusCategory = stringExtra;
                    HelpBinding helpBinding = this.ui;

                    if (helpBinding == null) {
                        KotlinIntrinsics.throwUninitialized("ui");
                        throw null;
                    }

                    // The toolbar's navigation button gets a NavigationClickListener built with
                    // this activity and the argument 1.
                    helpBinding.tbToolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));

                    helpBinding = this.ui;

                    if (helpBinding == null) {
                        KotlinIntrinsics.throwUninitialized("ui");
                        throw null;
                    }

                    // Loads the selected category's page into the web view
                    final class CategorySelectedListener extends Lambda implements Function1 {
                        /**
                         * Arity 1 matches Function1: the tab strip calls invoke with the selected
                         * Category.
                         */
                        CategorySelectedListener() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            Category category = (Category) obj;
                            // A null category fails here with an exception before any page is
                            // loaded.
                            KotlinIntrinsics.checkParameterNotNull("category", category);
                            HelpBinding helpBinding2 = ActivityHelp.this.ui;
                            if (helpBinding2 != null) {
                                // slug holds the resolved URL string set by createCategory, and it
                                // is handed straight to WebView.loadUrl.
                                helpBinding2.wvContent.loadUrl(category.slug);
                                return Unit.INSTANCE;
                            }
                            KotlinIntrinsics.throwUninitialized("ui");
                            throw null;
                        }
                    }

                    // The listener is registered before the categories are set and before a tab is
                    // selected below.
                    helpBinding.tlCategories.setOnCategorySelectedListener(new CategorySelectedListener());

                    HelpBinding helpBinding2 = this.ui;

                    if (helpBinding2 == null) {
                        KotlinIntrinsics.throwUninitialized("ui");
                        throw null;
                    }

                    final TabLayoutCategories tabLayoutCategories2 = helpBinding2.tlCategories;
                    // The order of these adds fixes the tab indices used by the getTabAt calls
                    // below: mods 0, maps 1, textures 2, shaders 3, seeds 4, skins 5. Reordering
                    // one list without the other selects the wrong tab.
                    ArrayList arrayList = new ArrayList();
                    
                    arrayList.add(createCategory(R.string.fr_help_mods, R.string.url_help_mods));
                    arrayList.add(createCategory(R.string.fr_help_maps, R.string.url_help_maps));
                    arrayList.add(createCategory(R.string.fr_help_textures, R.string.url_help_textures));
                    arrayList.add(createCategory(R.string.fr_help_shaders, R.string.url_help_shaders));
                    arrayList.add(createCategory(R.string.fr_help_seeds, R.string.url_help_seeds));
                    arrayList.add(createCategory(R.string.fr_help_skins, R.string.url_help_skins));
                    
                    tabLayoutCategories2.setCategories(arrayList);

                    TabLayout.Tab tab;

                    // Branches are tested in tab order, and the first match wins; for example, if
                    // focusCategory is "MAPS" and fr_help_maps resolves to "Maps", both become
                    // "maps" and tab 1 is picked.
                    if (matchesFocus(R.string.fr_help_mods)) {
                        helpBinding2 = this.ui;
                        
                        if (helpBinding2 != null) {
                            tab = helpBinding2.tlCategories.getTabAt(0);
                        } else {
                            KotlinIntrinsics.throwUninitialized("ui");
                            throw null;
                        }
                    } else if (matchesFocus(R.string.fr_help_maps)) {
                        helpBinding2 = this.ui;
                        
                        if (helpBinding2 != null) {
                            tab = helpBinding2.tlCategories.getTabAt(1);
                        } else {
                            KotlinIntrinsics.throwUninitialized("ui");
                            throw null;
                        }
                    } else if (matchesFocus(R.string.fr_help_textures)) {
                        helpBinding2 = this.ui;
                        
                        if (helpBinding2 != null) {
                            tab = helpBinding2.tlCategories.getTabAt(2);
                        } else {
                            KotlinIntrinsics.throwUninitialized("ui");
                            throw null;
                        }
                    } else if (matchesFocus(R.string.fr_help_shaders)) {
                        helpBinding2 = this.ui;
                        
                        if (helpBinding2 != null) {
                            tab = helpBinding2.tlCategories.getTabAt(3);
                        } else {
                            KotlinIntrinsics.throwUninitialized("ui");
                            throw null;
                        }
                    } else if (matchesFocus(R.string.fr_help_seeds)) {
                        helpBinding2 = this.ui;
                        
                        if (helpBinding2 != null) {
                            tab = helpBinding2.tlCategories.getTabAt(4);
                        } else {
                            KotlinIntrinsics.throwUninitialized("ui");
                            throw null;
                        }
                    } else if (matchesFocus(R.string.fr_help_skins)) {
                        helpBinding2 = this.ui;
                        
                        if (helpBinding2 != null) {
                            tab = helpBinding2.tlCategories.getTabAt(5);
                        } else {
                            KotlinIntrinsics.throwUninitialized("ui");
                            throw null;
                        }
                    } else {
                        // No name matched the extra, so the first tab is used.
                        helpBinding2 = this.ui;
                        
                        if (helpBinding2 != null) {
                            tab = helpBinding2.tlCategories.getTabAt(0);
                        } else {
                            KotlinIntrinsics.throwUninitialized("ui");
                            throw null;
                        }
                    }

                    // TabLayout.getTabAt returns null when no tab exists at that index; in that
                    // case nothing is selected and onCreate simply ends.
                    if (tab == null) {
                        return;
                    }

                    tab.select();
                    return;
                }
            }
        }

        // Only reached when one of the three findChildViewById calls returned null;
        // getResourceName turns the stored ID into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        Object[] objArr = new Object[1];
        objArr[0] = resourceName;
        throw new NullPointerException(String.format("Missing required view with ID: %s", objArr));
    }

    /**
     * Resolves both string resources; the name goes to the Category constructor along with 5, and
     * the URL string is stored in slug for the selection listener to load.
     */
    public final Category createCategory(int nameResId, int urlResId) {
        String string = getString(nameResId);
        KotlinIntrinsics.checkExpressionNotNull("getString(nameResId)", string);

        Category category = new Category(string, 5);
        String string2 = getString(urlResId);
        KotlinIntrinsics.checkExpressionNotNull("getString(urlResId)", string2);

        category.slug = string2;
        return category;
    }

    /**
     * Both strings are lowercased with Locale.ROOT so that the comparison ignores case in the same
     * way on every device locale; areEqual then compares them for equality.
     */
    public final boolean matchesFocus(int strRes) {
        String str = this.focusCategory;
        if (str != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = str.toLowerCase(locale);

            KotlinIntrinsics.checkExpressionNotNull("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
            String string = getString(strRes);

            KotlinIntrinsics.checkExpressionNotNull("getString(strRes)", string);
            String lowerCase2 = string.toLowerCase(locale);

            KotlinIntrinsics.checkExpressionNotNull("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase2);

            return KotlinIntrinsics.areEqual(lowerCase, lowerCase2);
        }

        KotlinIntrinsics.throwUninitialized("focusCategory");
        throw null;
    }
}
