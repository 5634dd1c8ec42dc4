/*
 * Keeps image buttons in a list and draws them in order, so later ones sit on top. setWH fixes the
 * design canvas that both drawing and touch are mapped through. The hit test walks the list
 * backwards, so the uppermost button that has a listener wins.
 */
package com.brirelio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 按设计画布（setWH）摆放图片按钮的 View：绘制时按 View 的大小缩放，
 * 抬起手指时交给最上层、有监听的那张图片。
 */
public class MyCanvasView extends View {
    protected int screenWidth, screenHeight;
    int designWidth, designHeight;
    List<MyImageButton> buttons = new ArrayList<>();

    public MyCanvasView(Context context) {
        super(context);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void setWH(int width, int height) {
        designWidth = width;
        designHeight = height;
    }

    public void addImageButton(MyImageButton button) {
        buttons.add(button);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // setWH must have set a positive design size first. Example: a 720 x 1080 design on a 1440
        // x 2160 view gives a scale of 2, so a 50 x 40 bitmap at (100, 200) fills (200, 400) to
        // (300, 480).
        float sx = getWidth() / (float) designWidth, sy = getHeight() / (float) designHeight;
        for (MyImageButton b : buttons) {
            if (b.bitmap != null) {
                canvas.drawBitmap(b.bitmap, null, new RectF(b.x * sx, b.y * sy,
                        (b.x + b.bitmap.getWidth()) * sx, (b.y + b.bitmap.getHeight()) * sy), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Inverse of the draw scale. On that view, a lift at (250, 450) maps to (125, 225),
            // which falls inside the button above.
            float x = event.getX() * designWidth / getWidth(), y = event.getY() * designHeight / getHeight();
            for (int i = buttons.size() - 1; i >= 0; i--) {
                MyImageButton b = buttons.get(i);
                if (b.clickListn != null && b.contains(x, y)) {
                    b.clickListn.onclick();
                    break;
                }
            }
        }
        // Consumes every event, ACTION_DOWN included, because a view that refuses the down never
        // receives the up.
        return true;
    }
}
