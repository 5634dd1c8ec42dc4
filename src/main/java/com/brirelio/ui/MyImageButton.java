/*
 * Image button whose bitmap is loaded once from assets. Its position is in design-canvas units,
 * and hits are tested against the bitmap's own size.
 */
package com.brirelio.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/** 画在 MyCanvasView 上的图片：来自 assets，x、y 是设计画布上的位置 */
public class MyImageButton {
    Bitmap bitmap;
    int x, y;
    ClickListn clickListn;

    public MyImageButton(Context context, String assetPath, int x, int y) {
        this.x = x;
        this.y = y;
        try {
            InputStream is = context.getAssets().open(assetPath);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnClickListen(ClickListn clickListn) {
        this.clickListn = clickListn;
    }

    boolean contains(float px, float py) {
        // Half-open bounds: a button at x 100 that is 50 wide covers 100 up to but not including
        // 150.
        return bitmap != null && px >= x && px < x + bitmap.getWidth() && py >= y && py < y + bitmap.getHeight();
    }
}
