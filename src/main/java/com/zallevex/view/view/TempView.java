/*
 * Draws a horizontally scrollable bar chart and hands its value-axis labels to a companion left
 * view. addList places each entry in a fixed-width slot and scales its parsed value between 0 and
 * a maximum. It then builds four gridline positions and labels, passes the labels to the left view
 * and requests a redraw. onDraw paints the bars with value-banded colors, ticks, staggered name
 * labels and axes. Drags scroll through an overridden scrollBy clamped to the content width, and a
 * fast release starts the inner Flinger, which keeps stepping its Scroller and calling scrollBy.
 */
package com.zallevex.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.daldavia.response.ReportFormRankingMode;
import com.zallevex.app.bean.ReportFormCoordinateMode;

import java.util.ArrayList;
import java.util.Collections;

public class TempView extends View{
	Context mContext;
	//画线的轴颜色
	private Paint linearPaint;
	//画柱状图颜色
	private Paint reactPaint;
	private Paint borderPaint;
	private Paint textPaint;
	/**
	 * Y positions of the four gridlines, rebuilt by each addList call and read by
	 * drawHorizontalLine.
	 */
	ArrayList<Float> lineHLists;
	private ArrayList<ReportFormRankingMode.BarinfoEntity> lists;
	int viewWidth ;//view的宽度
	int viewHeight;
	int lineWidht ;//每个柱子的宽度
	int maxWidth;//view的最大距离
	int lineHeight;//水平线的Y轴值
	/**
	 * Height of one line of the 10sp axis font plus 2px; places the name labels below the
	 * baseline.
	 */
	int textHeight;
	int eachHistogramSpacing;
	int coordinateWidth=0;//坐标的宽度
	int columSpace;
	int downX;
	private int yTop=0;
	private Scroller mScroller;  
    private VelocityTracker velocityTracker;  
    private Flinger flinger;  
    private int mLastX;  
    private int mLastY;  
    private int minimumVelocity;  
    private int maximumVelocity;  
    private TempLeftView leftView;
    /**
     * 1 and 2 select the fixed 0–5 scale and the low color bands; any other value scales to the
     * data maximum.
     */
    int showType=1;
    float textLength;
    /**
     * The four axis labels built by addList for the left view.
     */
    ArrayList<ReportFormCoordinateMode> coordinateModes;
	public TempView(Context context) {
		super(context);
		mContext=context;
		init();
	}

	public TempView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext=context;
		init();
	}
      /**
       * addList stores the caller's list itself, so this empties the caller's list too; onDraw
       * then draws nothing.
       */
      public void onDesotry(){
    	  if(lists!=null){
    		  lists.clear();
    	  }
    	  lists=null;
      }
	private void init(){
		this.initValue();
		coordinateModes=new ArrayList<ReportFormCoordinateMode>();
		flinger = new Flinger(mContext);  
		ViewConfiguration configuration = ViewConfiguration.get(mContext);  
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();  
        maximumVelocity = configuration.getScaledMaximumFlingVelocity(); 
		mScroller=new Scroller(mContext);
		linearPaint=new Paint();
		linearPaint.setAntiAlias(true);  
		linearPaint.setTextSize(this.sp2px(10));
		reactPaint=new Paint();
		borderPaint=new Paint();
		borderPaint.setColor(0xff444443);
		textLength= linearPaint.measureText("+全部");
	    Paint.FontMetrics fm = linearPaint.getFontMetrics();  
	    // Line height is descent minus ascent, rounded up, plus 2px.
	    textHeight=(int) (Math.ceil(fm.descent - fm.ascent) + 2);  
	    
		textPaint=new Paint();
		textPaint.setTextSize(this.sp2px(10));
		textPaint.setAntiAlias(true); 
	}
	public void setLeftView(TempLeftView view){
		leftView=view;
	}
   /**
    * Must run after layout because it reads getWidth and getHeight, and after setLeftView because
    * it passes the labels on. Example: a height of 400px at density 2 gives viewHeight 380 and a
    * baseline at 280.
    */
   public void addList(ArrayList<ReportFormRankingMode.BarinfoEntity> lists){
	   if(lineHLists!=null){
		   lineHLists.clear();
	   }else{
		   lineHLists=new ArrayList<Float>();
	   }
	   this.lists=lists;
	   viewWidth=this.getWidth();
	   viewHeight=this.getHeight()-this.dp2px(10);
	   this.lineHeight = this.viewHeight - this.dp2px(50);
	   // Slots sit end to end, so maxWidth is the count times lineWidht; 7 entries in 100px slots
	   // give 700.
	   for (int i = 0; i < this.lists.size(); i++) {
			ReportFormRankingMode.BarinfoEntity point=this.lists.get(i);
			point.x=this.lineWidht*i;
			point.width=this.lineWidht;
		}
		if(this.lists.size()>=1){
			this.maxWidth=this.lists.get(this.lists.size()-1).x+lineWidht;
		}else{
			this.maxWidth=0;
		}
		double min=getMinVale();
		double max=getMaxVale();
		// Yspe counts 0.01 steps from min to max and tem is pixels per step, so a bar's height is
		// value/max of the plot height: max 5 and plot 200px give 500 steps of 0.4px, and a value
		// of 2.5 becomes 100px.
		int lineViewHeight=this.lineHeight-this.yTop;
		double Yspe=(int) (((max-min)*100));
		double tem = lineViewHeight/Yspe;
		for (int i = 0; i <= this.lists.size()-1; i++) {
			int y =(int) ((Double.parseDouble(this.lists.get(i).getValue())-min)/0.01*tem);
			this.lists.get(i).y=y;
		}
		//画纵坐标
		int hLineYspe = lineViewHeight/4;
		// Four lines a quarter-height apart: with lineViewHeight 200 they sit 50, 100, 150 and
		// 200px above the baseline, so the fourth is at the top of the plot area.
		for (int z=0;z<4;z++) {
			this.lineHLists.add((float)this.lineHeight-(z+1)*hLineYspe);
		}
		// The labels are rebuilt from scratch on each call.
		if(coordinateModes!=null){
			coordinateModes.clear();
		}
		for (int t = 0; t < 4; t++) {
			ReportFormCoordinateMode mode=new ReportFormCoordinateMode();
			mode.coordinateY=(float)this.lineHeight-(t+1)*hLineYspe;
			if(showType==1||showType==2){
				// Types 1 and 2 get fixed labels 1.25, 2.5, 3.75 and 5.0; the fourth matches the
				// scale maximum of 5. Other types get quarters of the data maximum.
				mode.value=""+(float)(t + 1)*1.25;
			}else{
				mode.value=""+max/4*(t + 1);
			}
			coordinateModes.add(mode);
		}	
		// Uses the natural ordering that ReportFormCoordinateMode defines.
		Collections.sort(coordinateModes);
		leftView.addList(coordinateModes, lineViewHeight,linearPaint ,yTop,lists.size());
		this.postInvalidate();
	}
	
/**
 * Pixel sizes for the current density: 50dp bar slot, 20dp spacing, 10dp top margin;
 * coordinateWidth 0 leaves no axis offset.
 */
private void initValue(){
   this.coordinateWidth=this.dp2px(0);
   this.eachHistogramSpacing=this.dp2px(20);
   this.yTop=this.dp2px(10);
   this.lineWidht=this.dp2px(50);
   this.columSpace=this.dp2px(10);
}
/**
 * Types 1 and 2 always use 5; otherwise the largest parsed value, never below 0.
 */
private double getMaxVale(){
	double temp=0;
	if(showType==1||showType==2){
		temp=5;
	}else{
		if(this.lists==null){
			temp=0;
		}else{
			for (int i = 0; i < this.lists.size(); i++) {
				if(temp<Double.parseDouble(this.lists.get(i).getValue())){
					temp=Double.parseDouble(this.lists.get(i).getValue())	;
					}
			}
		}
	}
	return temp;
}

/**
 * Scale and labels change only at the next addList, but onDraw reads this directly for the colors,
 * so set it before addList.
 */
public void rankinType(int show){
	this.showType=show;
}

/**
 * The scale always starts at 0.
 */
private double getMinVale(){
	return 0;
}
@Override
protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
	// Nothing is drawn until addList supplies a non-empty list.
	if(this.lists!=null&&this.lists.size()>0){
		this.drawHorizontalLine(canvas);	
		this.drawHorizontalText(canvas);
		for (int i = 0; i < this.lists.size(); i++) {
			Rect rect=new Rect();
			ReportFormRankingMode.BarinfoEntity p=this.lists.get(i);
			// With 20dp spacing the bar runs from 14dp to 42dp inside its 50dp slot, shifted by
			// drawOffsetValue; the top is the baseline minus the scaled height.
			rect.left=p.x+(int)drawOffsetValue+(this.eachHistogramSpacing-this.dp2px(6))+this.coordinateWidth;
			rect.right=p.x+p.width+(int)drawOffsetValue-(this.eachHistogramSpacing-this.dp2px(12))+this.coordinateWidth;
			rect.top=lineHeight-p.y;
			rect.bottom=lineHeight;
			p.rect=rect;
			// The fill comes from value bands with bounds 1, 3 and 5 for types 1 and 2, and 20, 50
			// and 200 otherwise; zero or negative values fall to the final else.
			if(showType==1||showType==2){
				if(Double.parseDouble(p.getValue())>0&&Double.parseDouble(p.getValue())<=1){
					reactPaint.setColor(0xb0000000);	
				}
				else if(Double.parseDouble(p.getValue())>1&&Double.parseDouble(p.getValue())<=3){
					reactPaint.setColor(0xff444443);	
				}
				else if(Double.parseDouble(p.getValue())>3&&Double.parseDouble(p.getValue())<=5){
					reactPaint.setColor(0xffc0c0c0);	
				}
				else if(Double.parseDouble(p.getValue())>5){
					reactPaint.setColor(0xff666666);	
				}else{
					reactPaint.setColor(0xff555555);	
				}
			}else{
					if(Double.parseDouble(p.getValue())>0&&Double.parseDouble(p.getValue())<=20){
						reactPaint.setColor(0xb0000000);	
					}
					else if(Double.parseDouble(p.getValue())>20&&Double.parseDouble(p.getValue())<=50){
						reactPaint.setColor(0xff444443);	
					}
					else if(Double.parseDouble(p.getValue())>50&&Double.parseDouble(p.getValue())<=200){
						reactPaint.setColor(0xffc0c0c0);	
					}
					else if(Double.parseDouble(p.getValue())>200){
						reactPaint.setColor(0xff666666);	
					}else{
						reactPaint.setColor(0xff555555);	
					}
			}
			reactPaint.setStyle(Paint.Style.FILL);
			canvas.drawRect(rect,reactPaint);
			// A 6dp tick on the baseline, 14dp right of the bar's right edge.
			canvas.drawLine(rect.right+this.eachHistogramSpacing-this.dp2px(6),lineHeight , rect.right+this.eachHistogramSpacing-this.dp2px(6), lineHeight-this.dp2px(6), this.linearPaint);

			// The outline has the fill's bounds and replaces the Rect stored on the entity.
			Rect border=new Rect();
			border.left=p.x+(int)drawOffsetValue+(this.eachHistogramSpacing-this.dp2px(6))+this.coordinateWidth;
			border.right=p.x+p.width+(int)drawOffsetValue-(this.eachHistogramSpacing-this.dp2px(12))+this.coordinateWidth;
			border.top=lineHeight-p.y;
			border.bottom=lineHeight;
			p.rect=border;
			
			System.out.println(Double.parseDouble(p.getValue()));
			borderPaint.setStyle(Paint.Style.STROKE);
			canvas.drawRect(border,borderPaint);
			// Centers the name under the bar; only the first label is kept from starting left of x
			// 0.
			float buttomX=rect.left+(rect.right-rect.left)/2-textWidth(p.getName(),textPaint)/2;
			if(i==0){
				if(buttomX<0){
					buttomX=0;
				}
			}
			// Even and odd labels alternate between two rows 40px apart.
			canvas.drawText(p.getName(),buttomX , i%2==0?lineHeight+textHeight*2-30:lineHeight+textHeight*2+10, textPaint);
		}
		// The axes are drawn after the bars, so they lie on top.
		this.drawButtomLine(canvas);
	}
}

    /**
     * 画底部的轴条
     * */
private void drawButtomLine(Canvas canvas){
	// The baseline spans at least the view width even when the bars are narrower; coordinates are
	// in scrolled content space.
	canvas.drawLine(0+coordinateWidth,lineHeight,maxWidth<viewWidth?(float)viewWidth:maxWidth,lineHeight, this.linearPaint);
	// The vertical axis sits at content x 0, so it scrolls away with the bars.
	canvas.drawLine(0,0+yTop,0,lineHeight, this.linearPaint);
	
}

/**
 * Added to each bar's x in onDraw; Java initializes it to 0.
 */
float drawOffsetValue;

/**
 * 画横坐标
 * */
private void drawHorizontalText(Canvas canvas){
}

/**
 * 画排名的水平线
 * */
private void drawHorizontalLine(Canvas canvas){
	for (int h = 0; h < this.lineHLists.size(); h++) {
		 // Each gridline is a 6dp stub from the left edge, drawn 1dp above its stored y.
		 canvas.drawLine(0+coordinateWidth,this.lineHLists.get(h)-this.dp2px(1),this.dp2px(6),this.lineHLists.get(h)-this.dp2px(1),this.linearPaint );
		}
}
/**
 * 计算文本的宽度
 */
public int textWidth(String text, Paint paint) {
	// Null or empty text measures as 0 without calling the paint.
	return TextUtils.isEmpty(text) ? 0 : (int) paint.measureText(text);
}


@Override
public boolean dispatchTouchEvent(MotionEvent event) {
	return super.dispatchTouchEvent(event);
}
                   
@Override
public boolean onTouchEvent(MotionEvent event) {
	// Obtained lazily after any recycle; every event is fed to it.
	if (velocityTracker == null){  
        velocityTracker = VelocityTracker.obtain();  
	}
    velocityTracker.addMovement(event);  
    int x = (int) event.getX();  
    int y = (int) event.getY();  
    int action = event.getAction();  
    switch (action) {  
    case MotionEvent.ACTION_DOWN:  
        mLastX = x;  
        mLastY = y;  
        downX=(int) event.getX();
        // Touching down stops a running fling so the finger takes over.
        if (!flinger.isFinished()){  
            flinger.forceFinished();  
        }  
       break;  
   case MotionEvent.ACTION_MOVE:  
       // Calculating the value of the move vector  
       int deltaX = mLastX - x;  
       int deltaY = mLastY - y;  
       // A leftward move gives a positive deltaX and scrolls forward; the override clamps x and
       // ignores deltaY.
       scrollBy(deltaX, deltaY);  
       mLastX = x;  
       mLastY = y;  
       break;  
   case MotionEvent.ACTION_UP:  
       VelocityTracker velocityTracker = this.velocityTracker;  
       // Velocity in pixels per second, capped at the system maximum.
       velocityTracker.computeCurrentVelocity(1000, maximumVelocity);  
       //x, y direction of the speed  
       int velocityX = (int) velocityTracker.getXVelocity();  
       int velocityY = (int) velocityTracker.getYVelocity();  
       // Start slipping  
       if ((Math.abs(velocityX)> minimumVelocity) || Math.abs(velocityY)> minimumVelocity) {  
      	 // The fling runs in mirrored coordinates: it starts at maxScroll minus scrollX within [0,
      	 // maxScroll]. With max 300 and scrollX 100 it starts at 200 and can travel 200 down
      	 // (forward) or 100 up (back). Only X velocity is passed.
      	 flinger.start(getMaxScrollX()-getScrollX(), getScrollY(), velocityX, 0, getMaxScrollX(), 0);  
       } else if (this.velocityTracker != null){  
   	   // Recycling has been used  
           this.velocityTracker.recycle();  
           this.velocityTracker = null;  
   	   }  
   	   	break;  
   	   }
    return true;
}  
/**
 * 滚动
 */  
@Override  
public void computeScroll() {  
	// Determine if the scrolling has ended  
	if (mScroller.computeScrollOffset()) {  
	   // Follows mScroller while it is still animating and requests another frame.
	   scrollTo(mScroller.getCurrX(), mScroller.getCurrY());  
	   postInvalidate();  
	}  
   super.computeScroll();  
}  
/**
 * 滚动  
 */  
@Override
public void scrollBy(int x,int y){  
    // Clamps to [0, getMaxScrollX()] and drops y: with max 300 and scrollX 280, +50 scrolls only
    // 20, and -400 returns to 0.
    if(getScrollX()+x>getMaxScrollX()){  
        super.scrollBy(getMaxScrollX()-getScrollX(), 0);  
    }else if(getScrollX()+x<0){  
        super.scrollBy(0-getScrollX(),0);  
    }else{  
        super.scrollBy(x, 0);                                          
    }  
}  

private int dp2px(int dpValue) {
	final float scale = this.getContext().getResources()
			.getDisplayMetrics().density;
	// Adding 0.5 rounds to nearest: 50dp at density 2.625 is 131.25 + 0.5, which truncates to
	// 131px.
	return (int) (dpValue * scale + 0.5f);
}

private int sp2px(int spValue) {
	final float fontScale = this.getContext().getResources()
			.getDisplayMetrics().scaledDensity;
	// scaledDensity makes text follow the user's font size setting; it rounds the same way.
	return (int) (spValue * fontScale + 0.5f);
}
/**
 * Steps its own Scroller once per post and turns position changes into scrollBy calls until the
 * fling ends.
 */
private class Flinger implements Runnable {  
    private final Scroller scroller;  
  
    private int lastX =0;  
    private int lastY=0;  
  
    Flinger(Context context) {  
        scroller = new Scroller(context);  
    }  
  
    void start(int initX, int initY, int initialVelocityX,  
            int initialVelocityY, int maxX ,int maxY) {  
        // The bounds keep the scroller's x within [0, maxX] and y within [0, maxY].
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
        // Differences are last minus current, the mirror of the start, so a falling scroller x
        // becomes a forward scroll.
        int diffX = lastX - x;  
        int diffY = lastY - y;  
        if (diffX != 0||diffY !=0) {  
        	scrollBy(diffX, diffY);  
            lastX = x;  
            lastY = y;  
        }  
        // Reposts while motion remains; forceFinished ends the chain because run then returns
        // early.
        if (more){  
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
public int getMaxScrollX(){  
	// Content wider than the view can scroll by the excess, otherwise 0; before the first addList
	// both widths are 0, so this is 0.
	return  maxWidth-viewWidth>0? (maxWidth-viewWidth) : 0;
}

}
