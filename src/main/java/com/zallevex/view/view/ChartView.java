/*
 * Draws a horizontally scrollable chart: SetInfo stores the axis labels, the data strings and a
 * bar-or-line mode and derives the tick spacing, then draw renders both axes with their labels and
 * either bars or linked square markers. YCoord turns each value into a pixel height by scaling it
 * against the second Y label. Drags and flings both move the view only through the overridden
 * scrollBy, which keeps scrollX within 0..getMaxScrollX. The inner Flinger steps a Scroller on
 * posted runnables and feeds each step back as a delta. Until SetInfo runs, XLength is 0 and the X
 * axis has no slots.
 */
package com.zallevex.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.zallevex.PuHuiApplication;
import com.zallevex.Utils.ScreenUtils;

public class ChartView extends View {
    /**
     * Pixel x of the vertical axis; getMaxScrollX also adds it as a margin on each side of the
     * content.
     */
    public int XPoint = 80;
    /**
     * Pixel y of the horizontal axis, the baseline from which YCoord measures heights upward.
     */
    public int YPoint = ScreenUtils.getScreenHeightPixels(getContext()) - 600;
    /**
     * Height of the Y axis in px; the axis runs from YPoint - YLength up to YPoint.
     */
    public int YLength = ScreenUtils.getScreenHeightPixels(getContext()) -
            750;
    public int YScale = YLength / 5;
    /**
     * Width of one X slot; each label and data entry owns one slot.
     */
    public int XScale = ScreenUtils.dip2px(PuHuiApplication.getContext(), 40);
    public String[] XLabel;
    public String[] YLabel;
    public String[] Data;
    public String Title;
    public int XLength;
    /**
     * true draws filled bars, false draws a polyline with square markers.
     */
    private boolean isLeft = true;
    private Flinger flinger;
    private VelocityTracker velocityTracker;
    private Scroller mScroller;
    private int lastX, lastY, downX;
    /**
     * Fling thresholds in px per second, scaled for the screen density.
     */
    private int minimumVelocity, maximumVelocity;

    public ChartView(Context context) {
        super(context);
        flinger = new Flinger(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mScroller = new Scroller(context);
    }

    public void SetInfo(String[] ax, String[] ay, String[] aData, String strTitle,
                        boolean isLeft) {
        XLabel = ax;
        YLabel = ay;
        Data = aData;
        Title = strTitle;
        this.isLeft = isLeft;
        // Spreads the labels so the first sits on the baseline and the last at the top, e.g.
        // YLength 1000 with 6 labels gives YScale 200; ay needs at least two entries, since one
        // entry divides by zero.
        YScale = YLength / (ay.length - 1);
        // One slot per X label, e.g. 12 labels give 12 * XScale px of axis.
        XLength = ax.length * XScale;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        Paint paint1 = new Paint();
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setAntiAlias(true);
        paint1.setColor(Color.BLACK);
        paint.setTextSize(ScreenUtils.dip2px(getContext(), 8));
        Paint paintXYLine = new Paint();
        paintXYLine.setStyle(Paint.Style.STROKE);
        paintXYLine.setAntiAlias(true);
        paintXYLine.setStrokeWidth(2);
        paintXYLine.setColor(Color.BLACK);
        Paint paintLine = new Paint();
        paintLine.setStyle(Paint.Style.FILL);
        paintLine.setAntiAlias(true);
        paintLine.setStrokeWidth(10);
        paintLine.setColor(Color.BLACK);
        // Vertical axis line.
        canvas.drawLine(XPoint, YPoint - YLength, XPoint, YPoint, paintXYLine);

        // Runs while the tick fits on the axis; integer rounding can add a tick, e.g. YLength 1000
        // with 7 labels gives YScale 142, and i = 7 (994 px) still passes, so it draws a tick
        // whose label lookup throws.
        for (int i = 0; YScale * i <= YLength; i++) {
            canvas.drawLine(XPoint, YPoint - YScale * i, XPoint + 15, YPoint
                    - YScale * i, paintXYLine);
            try {
                // Centres the label 40 px left of the axis; a missing label throws inside this try
                // and is ignored, leaving only the tick.
                float buttomY = XPoint - 40 - textWidth(YLabel[i], paint) / 2;
                canvas
                        .drawText(YLabel[i], buttomY, YPoint - YScale * i + 5, paint);
            } catch (Exception e) {
            }
        }
        canvas.drawLine(XPoint, YPoint, XPoint + XLength, YPoint, paintXYLine);
        // Strict < gives exactly XLabel.length slots.
        for (int i = 0; XScale * i < XLength; i++) {
            canvas.drawLine(XPoint + XScale * i, YPoint, XPoint + XScale * i,
                    YPoint - 15, paintXYLine);
            // An exception in this block, such as Data being shorter than XLabel, stops only this
            // slot's drawing after its label is drawn; the loop goes on.
            try {
                float buttomX = XPoint + XScale * i + XScale / 2
                        - textWidth(XLabel[i], paint) / 2;
                // Odd-indexed labels drop to a second row, 90 px below the axis instead of 50.
                canvas.drawText(XLabel[i], buttomX, (i % 2 == 0) ? (YPoint + 50)
                        : YPoint + 90, paint);
                if (isLeft) {
                    // Alternates bar colours from slot to slot.
                    paintLine.setColor(i % 2 == 0 ? Color.BLACK : Color.GRAY);
                    if (YCoord(Data[i]) != -999) {
                        // The bar fills the slot minus 10 px per side, from the value's height
                        // down to the baseline; e.g. XPoint 80, XScale 120, i = 2 gives x
                        // 330..430.
                        canvas.drawRect(XPoint + XScale * i + 10, (float) YCoord(Data[i]),
                                XPoint + (i + 1) * XScale - 10, YPoint, paintLine);
                    }
                } else {
                    // Joins the previous slot's centre to this one only when both values parse.
                    if (i > 0) {
                        if (YCoord(Data[i - 1]) != -999 && YCoord(Data[i]) != -999) {
                            canvas.drawLine(XPoint + (i - 1) * XScale + XScale / 2, (float) YCoord(Data[i - 1]),
                                    XPoint + XScale * i + XScale / 2, (float) YCoord(Data[i]), paintLine);
                        }
                    }
                    // 40 px square marker centred on the slot at the value's height.
                    canvas.drawRect(XPoint + XScale * i + XScale / 2 - 20, (float) YCoord(Data[i]) - 20,
                            XPoint + XScale * i + XScale / 2 + 20, (float) YCoord(Data[i]) + 20, paintLine);
                }
            } catch (Exception e) {
            }
        }
    }

    public int textWidth(String text, Paint paint) {
        // null or empty text measures as 0.
        return TextUtils.isEmpty(text) ? 0 : (int) paint.measureText(text);
    }

    // Returns -999 when the value cannot be parsed
    private double YCoord(String Temp) {
        double C = -999;
        try {
            C = Double.parseDouble(Temp);
            // Maps the value to value / YLabel[1] tick spacings above the baseline, e.g. YPoint
            // 1200, YScale 200, YLabel[1] "50", value "125" gives 1200 - 200 * 125 / 50 = 700. If
            // YLabel[1] fails to parse, C still holds the raw value when this throws; a zero label
            // gives infinity, not an exception.
            C = YPoint - YScale * C
                    / Double.parseDouble(YLabel[1]);
        } catch (Exception e) {

        }
        return C;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All drawing happens in draw.
        super.onDraw(canvas);

    }

    public void show() {
        // Clears the will-not-draw flag so draw runs, then requests a redraw.
        this.setWillNotDraw(false);
        this.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Obtained on first touch and recycled only after a release below the fling threshold.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                downX = (int) event.getX();
                // A new touch stops any running fling so the finger takes over.
                if (!flinger.isFinished()) {
                    flinger.forceFinished();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger moving left 30 px gives dx = 30, scrolling toward later slots; dy is
                // passed but scrollBy ignores it.
                int dx = lastX - x;
                int dy = lastY - y;
                scrollBy(dx, dy);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity in px per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int initialXVelocity = (int) velocityTracker.getXVelocity();
                int initialYVelocity = (int) velocityTracker.getYVelocity();
                // Either axis above the minimum starts a fling, but only the X velocity drives it.
                if ((Math.abs(initialXVelocity) > minimumVelocity) || Math.abs(initialYVelocity) > minimumVelocity) {
                    // Mirrors scrollX so the Scroller's 0..max bounds match the room left in each
                    // direction: max 600, scrollX 200 gives start 400, allowing +200 (scrollX to
                    // 0) or -400 (scrollX to 600).
                    flinger.start(getMaxScrollX() - getScrollX(), getScrollY(), initialXVelocity, 0, getMaxScrollX(), 0);
                } else {
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                }
                break;
        }
        // Consumes every event so the view gets the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // While mScroller is animating, applies its position and asks for another frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void scrollBy(int x, int y) {
        if (getScrollX() + x > getMaxScrollX()) {
            super.scrollBy(getMaxScrollX() - getScrollX(), 0);
            return;
        } else if (getScrollX() + x < 0) {
            super.scrollBy(-getScrollX(), 0);
            return;
        }
        super.scrollBy(x, 0);
    }

    public int getMaxScrollX() {
        // Content width plus an XPoint margin on each side, minus the screen width, or 0 when the
        // chart fits; e.g. XLength 1200, XPoint 80, screen 1080 gives 280.
        return XLength - ScreenUtils.getScreenWidthPixels(PuHuiApplication.getContext()) + XPoint * 2 > 0 ? XLength - ScreenUtils.getScreenWidthPixels(PuHuiApplication.getContext()) + XPoint * 2 : 0;
    }

    /**
     * Runs on the view's message queue; each run advances the Scroller and applies the change as a
     * delta, so scrollBy's clamping still holds.
     */
    private class Flinger implements Runnable {
        private final Scroller scroller;
        private int lastX = 0;
        private int lastY = 0;

        Flinger(Context context) {
            scroller = new Scroller(context);
        }

        void start(int initX, int initY, int initialVelocityX,
                   int initialVelocityY, int maxX, int maxY) {
            scroller.fling(initX, initY, initialVelocityX, initialVelocityY, 0,
                    maxX, 0, maxY);
            lastX = initX;
            lastY = initY;
            post(this);
        }

        public void run() {
            if (scroller.isFinished()) {
                return;
            }
            boolean more = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            // Reversed difference because the Scroller coordinate runs opposite to scrollX, as set
            // up by the mirrored start.
            int diffX = lastX - x;
            int diffY = lastY - y;
            if (diffX != 0 || diffY != 0) {
                scrollBy(diffX, diffY);
                lastX = x;
                lastY = y;
            }

            // Reposts itself until the Scroller reports the fling done.
            if (more) {
                post(this);
            }
        }

        boolean isFinished() {
            return scroller.isFinished();
        }

        void forceFinished() {
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
        }
    }

}
