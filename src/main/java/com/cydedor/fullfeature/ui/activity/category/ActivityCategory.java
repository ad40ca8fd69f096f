package com.cydedor.fullfeature.ui.activity.category;

import base.BaseActivity;

/**
 * The screen of one category (the "category" extra).
 */
public final class ActivityCategory extends BaseActivity {

    public static final int STABLE = 0;
}
