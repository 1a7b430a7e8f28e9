/*
 * Read-only star bar drawn on the canvas. The constructor reads the star count and rating once.
 * onDraw builds one star path sized to the view, draws it in grey at each slot, then repaints in
 * orange the part covered by the rating. A rating of 3.5 lights three stars and the left half of
 * the fourth.
 */
package com.dravinia.shangjiemerchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 只读星级评分：画 android:numStars (默认5) 颗星，按 android:rating 填充(可半颗)
 */
public class RatingBarSelf extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mNumStars;
    private final float mRating;

    public RatingBarSelf(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values are read by their index in this array: 0 is numStars and 1 is rating.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.numStars, android.R.attr.rating});
        mNumStars = a.getInt(0, 5);
        mRating = a.getFloat(1, 0f);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each star gets a square cell: 5 stars in a 500 by 80 px view give min(80, 100) = 80.
        float size = Math.min(getHeight(), getWidth() / (float) mNumStars);
        if (size <= 0) {
            return;
        }
        float r = size / 2f;
        mStar.reset();
        // Ten points, 36° apart and starting at the top, alternate between outer radius r and
        // inner radius 0.4r around the cell's centre (r, r).
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
        for (int i = 0; i < mNumStars; i++) {
            // save and restore undo this star's translation and clip before the next star is
            // drawn.
            canvas.save();
            canvas.translate(i * size, 0);
            mPaint.setColor(Color.LTGRAY);
            canvas.drawPath(mStar, mPaint);
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0) {
                // The lit part of a star is clipped from its left edge.
                canvas.clipRect(0, 0, size * fill, size);
                mPaint.setColor(0xFFFF8C00);
                canvas.drawPath(mStar, mPaint);
            }
            canvas.restore();
        }
    }
}
