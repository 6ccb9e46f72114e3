/*
 * Shows a report screen with two tabs, ranking and trend, each hosting a BrokenLineFragment, plus
 * a picker that narrows the ranking by dealer, membership consultant or product. On creation it
 * binds views and sets up the title bar, which selects the first tab and loads the first fragment.
 * It then builds the picker and fetches the option lists from the network. When the lists arrive
 * they become the picker's two columns. A choice in the picker updates the heading text and hands
 * a type and names, through ReportFormCallBack, to whichever fragment was attached last.
 */
package com.zallevex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.daldavia.response.EntityBO;
import com.daldavia.response.ReportFormRankingMode;
import com.daldavia.response.ReportformcenterdataMode;
import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.Utils.LoadingView;
import com.zallevex.app.bean.ReoirtFormMode;
import com.zallevex.view.fragment.BrokenLineFragment;
import com.zallevex.view.iml.ReportFormCallBack;
import com.zallevex.view.view.MyOptionsPopupWindow;

import java.util.ArrayList;
import java.util.List;

import net.ActionCallbackListener;

/**
 * 报表中心
 */
public class ReportFormActivity extends BaseActivity{

    @Bind(R.id.mReportFrameLayout)
    FrameLayout mMReportFrameLayout;
    @Bind(R.id.reportformAlertTv)
    TextView alertTv;
    /**
     * Records which tab was chosen last; it is set in the radio group listener and read from
     * outside through isLeft().
     */
    private boolean isLeft = true;
    @Bind(R.id.two_button_title_left_iv)
    ImageView twoButtonTitleLeftIv;
    @Bind(R.id.two_button_title_left_bt)
    RadioButton twoButtonTitleLeftBt;
    @Bind(R.id.two_button_title_right_bt)
    RadioButton twoButtonTitleRightBt;
    @Bind(R.id.two_button_title_radioGroup)
    RadioGroup twoButtonTitleRadioGroup;
    @Bind(R.id.two_button_title_right_iv)
    ImageView twoButtonTitleRightIv;
    /**
     * Two-column picker whose columns come from leftArray and rightArray; it is built once in
     * onCreate.
     */
    private MyOptionsPopupWindow pwOptions;
    //左边数组
    private ArrayList<String> leftArray;
    //右边数组
    private ArrayList<ArrayList<String>> rightArray;
    /**
     * The fragment most recently attached to this activity; it changes on every tab switch,
     * because each switch attaches a new fragment.
     */
    private ReportFormCallBack baseFragment;

    /**
     * Kept as entities rather than names because the consultant branch of the picker needs both
     * the name and the parent name of the chosen row.
     */
    List<ReportformcenterdataMode.BardatainfoEntity.McinfoEntity> mcinfoEntities;
    ArrayList<String> spinfo;
    ArrayList<String> mcinfoString;
    ArrayList<String> cominfoEntityString;
    private String bartype;
    private String bardetail;
    private String barpdetail;

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reportform);
        ButterKnife.bind(this);
        bindTitleBar();

        pwOptions = new MyOptionsPopupWindow(this);
        pwOptions.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                
                // These locals shadow the fields of the same names and start as the dealer
                // defaults; a first index other than 0, 1 or 2 passes them on unchanged.
                String bardetail = "";
                String barpdetail = "";
                int bartype = 1;
                    //返回的分别是三个级别的选中位置
                switch (options1){
                    //经销商
                    case 0:
                        // An unloaded or empty list ends the callback before the fragment is told
                        // anything, so the previous heading and request stay as they were.
                        if(spinfo == null || spinfo.size() == 0){
                            return;
                        }
                        bartype = 1 ;
                        barpdetail = "";
                        bardetail = spinfo.get(option2);
                        alertTv.setText(bardetail +"经销商销售排名(单位：万元)");
                        break;
                    // 会籍顾问
                    case 1:
                        if(mcinfoEntities == null || mcinfoEntities.size() == 0){
                            return;
                        }
                        // Example: options1 = 1, option2 = 0 takes the first consultant and sends
                        // type "2" with its name and parent name; the heading becomes that name
                        // followed by the consultant ranking text.
                        barpdetail = mcinfoEntities.get(option2).getMcpname();
                        bardetail = mcinfoEntities.get(option2).getMcname();
                        bartype = 2 ;
                        alertTv.setText(bardetail +"会籍顾问销售排名(单位：万元)");
                        break;
                    //商品
                    case 2:
                        if(cominfoEntityString == null || cominfoEntityString.size() == 0){
                            return;
                        }
                        barpdetail = "";
                        bardetail = cominfoEntityString.get(option2);
                        bartype = 3 ;
                        alertTv.setText(bardetail+ "销售排名(单位：万元)");
                        break;
                }
                // If this runs before any fragment has been attached, the choice only changes the
                // heading.
                if(baseFragment != null){
                    baseFragment.setRequest(bartype+"",bardetail,barpdetail);
                }
            }
        });
        // Runs after bindTitleBar, so the first fragment is already committed while the option
        // lists are still loading.
        requestData();
    }
    /**
     * Builds the picker columns from the first element of the response's bar data only. The order
     * of leftArray (dealer, consultant, product) must match both the column order in rightArray
     * and the 0, 1, 2 cases of the picker listener. Each ReoirtFormMode contributes only its name
     * here.
     */
    private void initArrayList(ReportformcenterdataMode reportformcenterdataMode) {
        leftArray = new ArrayList<>();
        leftArray.add(new ReoirtFormMode("经销商", "1").name);
        leftArray.add(new ReoirtFormMode("会籍顾问", "2").name);
        leftArray.add(new ReoirtFormMode("商品", "3").name);

        rightArray = new ArrayList<>();
            /*选项1数组 */
            List<ReportformcenterdataMode.BardatainfoEntity.SpinfoEntity> spinfoEntities =
                    reportformcenterdataMode.getBardatainfo().get(0).getSpinfo();
        spinfo = new ArrayList<String>();
            for (int i =0 ;i<spinfoEntities.size() ;i++) {
                spinfo.add(spinfoEntities.get(i).getSpname());
            }
        rightArray.add(spinfo);
        /*选项2数组*/
            mcinfoEntities = reportformcenterdataMode.getBardatainfo().get(0).getMcinfo();
        mcinfoString = new ArrayList<String>();
            for (int i =0 ;i<mcinfoEntities.size() ;i++) {
                mcinfoString.add(mcinfoEntities.get(i).getMcname());
            }
        rightArray.add(mcinfoString);
        /*选项3数组*/
        List<ReportformcenterdataMode.BardatainfoEntity.CominfoEntity> cominfoEntity =reportformcenterdataMode.getBardatainfo().get(0).getCominfo();
        cominfoEntityString = new ArrayList<String>();
            for (int i =0 ;i<cominfoEntity.size() ;i++) {
                cominfoEntityString.add(cominfoEntity.get(i).getComname());
            }
        rightArray.add(cominfoEntityString);
    }

    /**
     * Every fragment attached to this activity must implement ReportFormCallBack, or the cast
     * throws ClassCastException.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        baseFragment = (ReportFormCallBack)fragment;
    }

    @Override
    public void bindTitleBar() {
        twoButtonTitleLeftBt.setText("排名");
        twoButtonTitleRightBt.setText("趋势");
        twoButtonTitleRightIv.setVisibility(View.VISIBLE);

        // Until the option lists are loaded, a tap fetches them again instead of opening the
        // picker. Once they are loaded, each tap refills the picker and resets it to the first
        // entries.
        twoButtonTitleRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(leftArray == null || rightArray == null){
                    requestData();
                    return;
                }
                pwOptions.setPicker(leftArray, rightArray, true);
                pwOptions.setSelectOptions(0,0, 0);
                pwOptions.showAtLocation((View) findViewById(R.id.reportformLayout), Gravity.BOTTOM, 0, 0);
            }
        });
        twoButtonTitleLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        twoButtonTitleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Both tabs load a fresh BrokenLineFragment into the frame, and only isLeft tells
                // them apart. The replace attaches the new fragment, which updates baseFragment.
                // commitAllowingStateLoss lets the commit go through even after state has been
                // saved, though the change can then be lost on restore.
                switch (i){
                    case R.id.two_button_title_left_bt:
                        isLeft = true;
                        getSupportFragmentManager().beginTransaction().replace(R.id.mReportFrameLayout,new BrokenLineFragment()).commitAllowingStateLoss();
                        break;
                    case R.id.two_button_title_right_bt:
                        isLeft = false;
                        getSupportFragmentManager().beginTransaction().replace(R.id.mReportFrameLayout,new BrokenLineFragment()).commitAllowingStateLoss();
                        break;
                }
                // Any tab switch resets the heading to the nationwide dealer ranking, whatever the
                // picker last chose.
                alertTv.setText("全国经销商销售排名(单位：万元)");
            }
        });
        // Done after the listener is set, so checking the ranking tab fires the listener and loads
        // the first fragment.
        twoButtonTitleLeftBt.setChecked(true);

    }
    /**
     * The wait dialog is dismissed in each of the three outcomes. Only success fills the lists, so
     * after a failure leftArray stays null and the next tap on the right icon fetches again.
     */
    private void requestData(){
        LoadingView.startWaitDialog(this);

        mPuhuiAppLication.getNetAppAction().reportformcenterdata(this,new ActionCallbackListener() {
            @Override
            public void onSuccess(EntityBO data) {
                LoadingView.finishWaitDialog();
                ReportformcenterdataMode reportformcenterdataMode = (ReportformcenterdataMode)data;
                initArrayList(reportformcenterdataMode);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                LoadingView.finishWaitDialog();

            }

            @Override
            public void onAppFailure(String message) {
                LoadingView.finishWaitDialog();
            }
        },ReportformcenterdataMode.class);
    }

    /**
     * Sends the current bardetail, bartype and barpdetail fields to the bar ranking endpoint and
     * parses the reply as ReportFormRankingMode; the callbacks take no action on any outcome.
     */
    public void request() {
        mPuhuiAppLication.getNetAppAction().reportformcenterbar(mContext,bardetail,bartype,barpdetail, new ActionCallbackListener() {


            @Override
            public void onSuccess(EntityBO data) {

            }

            @Override
            public void onFailure(String errorEvent, String message) {

            }

            @Override
            public void onAppFailure(String message) {

            }
        }, ReportFormRankingMode.class);
    }
    /**
     * Starts this screen from any BaseActivity with an intent that carries no extras.
     */
    public static void startNewActivity(BaseActivity mContext) {
        Intent intent = new Intent(mContext, ReportFormActivity.class);
        mContext.startActivity(intent);
    }
}
