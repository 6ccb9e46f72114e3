/*
 * Draws a column of right-aligned labels: addList hands over the label texts with their y
 * positions, a baseline height and a size, then onDraw writes each label flush with the right
 * edge, plus a "0.00" label at the baseline. Nothing is drawn until addList gives a positive size;
 * size only gates drawing, while the label count comes from the list.
 */
package com.zallevex.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.daldavia.response.ReportFormRankingMode;
import com.zallevex.app.bean.ReportFormCoordinateMode;

import java.util.ArrayList;

public class TempLeftView extends View {
    private int lineHeight;
    private ArrayList<ReportFormRankingMode.BarinfoEntity> lists;
    private Paint textPaint;
    ArrayList<ReportFormCoordinateMode> coordinateModes;
    /**
     * Only tested for > 0 in onDraw.
     */
    int size = 0;
    // 保存Y的虚拟坐标的集合
    ArrayList<Float> lineHLists;
    int yTop;
    Context mContext;
    Paint linearPaint;
    int width;


    public TempLeftView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TempLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    /**
     * Empties and drops the bar list.
     */
    public void onDesotry() {
        if (lists != null) {
            lists.clear();
        }
        lists = null;
    }

    private void init() {
        textPaint = new Paint();
        textPaint.setTextSize(sp2px(10));
        textPaint.setAntiAlias(true);
        coordinateModes = new ArrayList<ReportFormCoordinateMode>();
    }

    private int dp2px(int value) {
        float v = getContext().getResources().getDisplayMetrics().density;
        return (int) (value * v + 0.5f);
    }

    private int sp2px(int value) {
        float v = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds to nearest, e.g. 10 sp at scale 2.75 gives 27.5 + 0.5, so 28.
        return (int) (value * v + 0.5f);
    }

    /**
     * @param list       线条的平均值
     * @param lineHeight 线的高度
     */
    public void addList(ArrayList<ReportFormCoordinateMode> list, int lineHeight, Paint paint, int top,
                        int size) {
        this.coordinateModes = list;
        this.lineHeight = lineHeight;
        this.yTop = top;
        // getWidth is 0 before layout; onDraw reads getWidth again instead of this field.
        width = getWidth();
        this.linearPaint = paint;
        this.size = size;

        // postInvalidate lets addList be called off the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (size > 0) {
            drawHorizontalText(canvas);
        }
    }

    private void drawHorizontalText(Canvas canvas) {
        for (int t = 0; t < coordinateModes.size(); t++) {
            // Right-aligns each label, e.g. width 120 and a 36 px text give x 84; coordinateY is
            // the text baseline.
            float buttomY = getWidth() - textWidth(coordinateModes.get(t).value, textPaint);
            canvas.drawText(
                    coordinateModes.get(t).value,buttomY, coordinateModes.get(t).coordinateY, textPaint);

        }

        // lineHeight serves as the baseline y of the zero label.
        canvas.drawText("0.00",
                getWidth() - textWidth("0.00", textPaint), lineHeight, textPaint);
    }
    /**
     * @return 返回当前字符串占有的实际宽度
     */
    public int textWidth(String text, Paint paint) {
        return TextUtils.isEmpty(text) ? 0 : (int) paint.measureText(text);
    }

}
