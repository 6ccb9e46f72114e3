/*
 * Draws a horizontally scrollable chart of ReportFormRankingMode.BarinfoEntity items. addList
 * computes each item's x slot and scaled height, the tick positions, and the axis labels it hands
 * to a TempLeftView; onDraw then paints the ticks, axes and item names from those stored values.
 * Values are getValue strings parsed as doubles, scaled against 5.0 when showType is 1 or 2 and
 * against the largest value otherwise, so rankinType must be called before addList to take effect.
 * Drags and flings move the scroll offset, which scrollBy keeps between 0 and getMaxScrollX().
 */
package com.zallevex.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.daldavia.response.ReportFormRankingMode;
import com.zallevex.app.bean.ReportFormCoordinateMode;

import java.util.ArrayList;
import java.util.Collections;

public class BrokenLineView extends View {

    Context mContext;

    private Paint linearPaint;

    private Scroller mScroller;

    /**
     * Holds the very list passed to addList, so it shares changes with the caller.
     */
    private ArrayList<ReportFormRankingMode.BarinfoEntity> lists;

    int viewHeight,viewWidth;


    private int mLastX = 0;
    private int mLastY = 0;
    private Paint textPaint;
    int coordinateWidth = 0;
    int downX;

    int textHeight;


    /**
     * Values 1 and 2 select a fixed 0 to 5 scale; any other value scales to the largest item
     * value.
     */
    int showType = 1;

    private VelocityTracker velocityTracker;
    private int minimumVelocity;
    private int maximumVelocity;

    private Flinger flinger;


    private int yTop = 0;
    int lineHeight;
    int maxWidth;//这里指此表图的总长度
    float textLength;//文字长度

    int eachHistogramSpacing;
    int lineWidht;
    ArrayList<Float> lineHLists ;
    ArrayList<ReportFormCoordinateMode> coordinateModes ;


    int columSpace;



    /**
     * Horizontal shift added to both edges of every item rectangle in onDraw.
     */
    float drawOffsetValue;

    private TempLeftView leftView;


    public BrokenLineView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Clears the list in place, which also empties the caller's list since it is the same object.
     * After this, onDraw draws nothing until addList is called again.
     */
    public void onDesotry() {
        if (lists != null) lists.clear();
        lists = null;
    }

    private void init() {
        initValue();
        coordinateModes = new ArrayList<>();
        flinger = new Flinger(mContext);
        // Fling thresholds come from the platform's scaled values, so they match the screen
        // density.
        final ViewConfiguration configuration = ViewConfiguration.get(mContext);
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        linearPaint = new Paint();
        linearPaint.setAntiAlias(true);////抗锯齿
        linearPaint.setTextSize(sp2px(10));
        mScroller = new Scroller(mContext);//初始化


        textLength = linearPaint.measureText("+全部");
        Paint.FontMetrics fm = linearPaint.getFontMetrics();
        // The line height is the font's descent minus ascent, rounded up, plus 2 px; onDraw places
        // names two of these below the axis.
        textHeight = (int) (Math.ceil(fm.descent - fm.ascent) + 2);

        textPaint = new Paint();
        textPaint.setTextSize(sp2px(10));
        textPaint.setAntiAlias(true);////抗锯齿
    }

    public void setLeftView(TempLeftView leftView) {
        this.leftView = leftView;
    }

    private void initValue() {
        // dp2px(0) is 0 at any density, so the chart starts at the view's left edge.
        coordinateWidth = dp2px(0);
        eachHistogramSpacing = dp2px(20);
        yTop=dp2px(10);
        lineWidht = dp2px(50);
        columSpace = dp2px(10);
    }

    /**
     * Returns 0 for a null list. For types other than 1 and 2 the result is never below 0, and a
     * value that is not a number makes Double.parseDouble throw NumberFormatException.
     */
    private double getMaxVale() {
        double max = 0;

        if (showType == 1 || showType == 2) {
            max = 5.0;
        } else {

            if (lists == null) return max;

            for (int i = 0; i < lists.size(); i++) {
                if (max < Double.parseDouble(lists.get(i).getValue())) {
                    max = Double.parseDouble(lists.get(i).getValue());
                }
            }
        }

        return max;
    }

    public void rankinType(int type) {
        showType = type;
    }

    private double getMinVale() {

        return 0;
    }


    /**
     * The x-axis runs along lineHeight from coordinateWidth to whichever is wider, the view or the
     * chart. The y-axis runs at x 0 from yTop down to lineHeight.
     */
    private void drawButtomLine(Canvas canvas) {
        canvas.drawLine(0 + coordinateWidth,
                lineHeight,
                maxWidth < viewWidth ? viewWidth : maxWidth,
                lineHeight,
                linearPaint);


        canvas.drawLine(0,
                0 + yTop,
                0,
                lineHeight,
                linearPaint);
    }

    public int textWidth(String text, Paint paint) {
        return TextUtils.isEmpty(text) ? 0 : (int) paint.measureText(text);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is created lazily and kept across gestures until a release without a fling
        // recycles it.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int x = (int) event.getX();
        int y = (int) event.getY();
        // getAction is used unmasked, so extra fingers' pointer-down and pointer-up events fall to
        // default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                downX = (int) event.getX();
                // A new touch stops any running fling, so the finger takes over at once.
                if (!flinger.isFinished()) {
                    flinger.forceFinished();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Last minus current, so dragging a finger left raises the scroll offset and
                // reveals later items.
                int dx = mLastX - x;
                int dy = mLastY - y;
                scrollBy(dx, dy);// 滑动使用scrollBy
                mLastX = x;
                mLastY = y;
                break;

            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity is in pixels per second, capped at maximumVelocity. A fling starts when
                // either axis exceeds minimumVelocity, though only the x velocity is passed on.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocityX = (int) velocityTracker.getXVelocity();
                int velocity = (int) velocityTracker.getYVelocity();
                if ((Math.abs(velocityX) > minimumVelocity) || (Math.abs(velocity) > minimumVelocity)) {
                    // The scroller starts at getMaxScrollX() minus the current offset, and Flinger
                    // applies its changes with the opposite sign. The offset therefore tracks
                    // getMaxScrollX() minus the scroller's x.
                    flinger.start(getMaxScrollX() - getScrollX(), getScrollY(), velocityX, 0, getMaxScrollX(), 0);
                } else {
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                }
                break;

            default:
                break;
        }
        // Returning true claims the whole gesture, so MOVE and UP keep arriving after DOWN.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void scrollBy(int x, int y) {

        // Only the horizontal part is applied, clamped to 0..getMaxScrollX(). For example, with a
        // maximum of 200 and an offset of 180, a request of 50 moves just 20; y is dropped.
        if (getScrollX() + x > getMaxScrollX()) {
            super.scrollBy(getMaxScrollX() - getScrollX(), 0);
        } else if ((getScrollX() + x) < 0) {
            super.scrollBy(-getScrollX(), 0);
        } else {
            super.scrollBy(x, 0);
        }
    }

    /**
     * Steps a Scroller on the view's message queue, reposting itself until the fling ends.
     */
    private class Flinger implements Runnable {
        private int lastX = 0;
        private int lastY = 0;
        private final Scroller scroller;

        Flinger(Context context) {
            scroller = new Scroller(context);
        }

        void start(int initX, int initY, int initialVelocityX, int initialVelocityY, int maxX, int maxY) {
            // Bounds x to 0..maxX and y to 0..maxY; with both y values 0 here, the fling is
            // horizontal only.
            scroller.fling(initX, initY, initialVelocityX, initialVelocityY, 0, maxX, 0, maxY);
            lastX = initX;
            lastY = initY;
            post(this);
        }


        @Override
        public void run() {
            if (scroller.isFinished()) {
                return;
            }

            boolean more = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            // Moves by the change since the last frame, with the opposite sign to the scroller.
            int diffX = lastX - x;
            int diffY = lastY - y;
            if (diffX != 0 || diffY != 0) {
                scrollBy(diffX, diffY);
                lastX = x;
                lastY = y;
            }

            // computeScrollOffset returns false once the fling has finished, which ends the chain
            // of posts.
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

    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, 25 dp at density
        // 1.5 is 37.5 + 0.5, giving 38.
        return (int) (dp * density + 0.5f);
    }

    private int sp2px(int sp) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public int getMaxScrollX() {
        // How far content wider than the view can scroll; for example, a 250 px chart in a 200 px
        // view gives 50, and a narrower chart gives 0.
        return maxWidth - viewWidth > 0 ? maxWidth - viewWidth : 0;
    }

    /**
     * The view must already be laid out, since the sizes come from getWidth and getHeight, and
     * setLeftView must have been called. Passing the list already held lays it out and draws it
     * again.
     */
    public void addList(ArrayList<ReportFormRankingMode.BarinfoEntity> arrayList) {

        if (lineHLists != null) {
            lineHLists.clear();
        } else {
            lineHLists = new ArrayList<>();
        }

        lists = arrayList;

        viewWidth = getWidth();
        viewHeight = getHeight()-dp2px(10);///10个像素补上首部，

        lineHeight = viewHeight - dp2px(50);///50个像素补上尾部，显示柱状图底部文字用

        // Items sit side by side, each lineWidht wide. At density 1, five items get x 0, 50, 100,
        // 150 and 200, and maxWidth becomes 250.
        for (int i = 0; i < lists.size(); i++) {
            ReportFormRankingMode.BarinfoEntity p = lists.get(i);
            p.x = lineWidht*i;
            p.width = lineWidht;
        }


        if (lists.size() >= 1) {
            maxWidth = lists.get(lists.size() - 1).x + lineWidht;
        } else {
            maxWidth = 0;
        }



        double min = getMinVale();
        double max = getMaxVale();
        int lineViewHeight = lineHeight-yTop;
        // Yspe counts the 0.01 steps in the range, truncated to int, and tem is pixels per step.
        // For showType 1 with a 200 px plot, Yspe is 500, tem is 0.4, and a value of 2.5 gets y
        // 100, half the height. If max equals min, Yspe is 0 and tem is infinite under double
        // division.
        double Yspe = (int) ((max - min) * 100);
        double tem = lineViewHeight / Yspe;//每0.01数值在view所占的像素
        for (int i = 0; i <= lists.size() - 1; i++) {
            int y = (int) (((Double.parseDouble(lists.get(i).getValue()) - min) / 0.01) * tem);
            // y is a height above lineHeight, not a screen coordinate; onDraw turns it into the
            // top edge.
            lists.get(i).y = y;
        }

        // Ticks are spaced a quarter of the plot height apart and four are made, so the fourth sits
        // at yTop.
        int hLineYspe = lineViewHeight/4;
        for (int z=0;z<4;z++){
            lineHLists.add((float) lineHeight-(z+1)*hLineYspe);
        }

        // Clearing here keeps repeat calls from piling up labels, just as lineHLists is cleared at
        // the top.
        if (coordinateModes != null) {
            coordinateModes.clear();
        }

        for (int t = 0; t < 4; t++) {
            ReportFormCoordinateMode mode = new ReportFormCoordinateMode();
            mode.coordinateY = (float) lineHeight-(t+1)*hLineYspe;
            if (showType ==1||showType ==2){
                // Gives the labels 1.25, 2.5, 3.75 and 5.0.
                mode.value = ""+(float)(t+1)*1.25;
            }else{
                // For other types the labels are even quarters of the largest value; for example,
                // max 8 gives 2.0, 4.0, 6.0 and 8.0.
                mode.value = ""+max/4.0*(t+1);
            }
            coordinateModes.add(mode);
        }

        // The order follows the compareTo of ReportFormCoordinateMode.
        Collections.sort(coordinateModes);

        leftView.addList(coordinateModes, lineViewHeight,linearPaint,yTop,arrayList.size());

        // postInvalidate schedules a redraw and may be called off the UI thread.
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before addList or after onDesotry. Past this point lineHLists is
        // non-null, because lists is set only by addList, which creates it first.
        if (lists == null || lists.size() <= 0) return;
        drawHorizontalLine(canvas);
        drawButtomLine(canvas);

        for (int i = 0; i < lists.size(); i++) {
            ReportFormRankingMode.BarinfoEntity p = lists.get(i);


            Rect rect = new Rect();
            // At density 1, the rectangle spans p.x + 14 to p.x + 42 plus the offsets, a 28 px box
            // inside the 50 px slot.
            rect.left = p.x + (int) drawOffsetValue + (eachHistogramSpacing - dp2px(6)) + coordinateWidth;
            rect.right = p.x + p.width + (int) drawOffsetValue - (eachHistogramSpacing - dp2px(12)) + coordinateWidth;
            rect.top = lineHeight - p.y;
            rect.bottom = lineHeight;

            // The rectangle is stored on the item; here it only sets where the name is centred.
            p.rect = rect;
            // Centring takes the rectangle's midpoint minus half the text width, and integer
            // division drops odd halves.
            float buttomX = rect.left + (rect.right - rect.left) / 2 - textWidth(p.getName(), linearPaint) / 2;
            canvas.drawText(p.getName(), buttomX, lineHeight + textHeight * 2, linearPaint);

        }

    }

    private void drawHorizontalLine(Canvas canvas) {
        for (int h=0;h<lineHLists.size();h++){
            // Each tick is a short stroke from coordinateWidth to 6 dp, drawn 1 dp above its
            // stored y.
            canvas.drawLine(0 + coordinateWidth,
                    lineHLists.get(h)-dp2px(1),
                    dp2px(6),
                    lineHLists.get(h)-dp2px(1),
                    linearPaint);
        }

    }

}
