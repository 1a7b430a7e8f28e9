/* Stand-in for iielse's SwitchView, written for this project: only the members the app calls. */
package ch.ielse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-state switch: a rounded track (green when opened, grey when closed) with a white knob
 * on the side of the state. A tap flips the state first, then calls the OnClickListener.
 */
public class SwitchView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean opened;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float r = h / 2;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(opened ? 0xff4ebb7f : 0xffe3e3e3);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(0xffffffff);
        canvas.drawCircle(opened ? getWidth() - r : r, r, r - 2, mPaint);
    }
}
