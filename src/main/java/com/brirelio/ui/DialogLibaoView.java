/*
 * Full-screen translucent dialog that takes its context from the given view. The view must not
 * already have a parent, or adding it as content throws.
 */
package com.brirelio.ui;

import android.app.Dialog;
import android.view.View;

/** 全屏对话框，内容就是传入的 View */
public class DialogLibaoView extends Dialog {
    public DialogLibaoView(View view) {
        super(view.getContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(view);
    }
}
