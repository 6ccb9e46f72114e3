/*
 * Wires MeFragment's annotated fields and click handlers to the views of an inflated layout, and
 * clears those fields again. bind looks up each view by resource id under source through the
 * Finder and stores it on the target, casting it when the field has a narrower type than View. For
 * clickable ids, bind also attaches a debouncing listener that calls back into the target. unbind
 * runs after bind, once the views are no longer needed, and sets every field that bind assigned
 * back to null; MeFragment's network callbacks rely on that to notice that its views are gone.
 */
package com.zallevex.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zallevex.R;

/**
 * Typed on T extends MeFragment so one binder serves the fragment and any subclass; it reads and
 * writes the target's package-private fields directly, which works because it sits in the same
 * package.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws with the description string when an id is
   * missing under source, so a layout lacking any of these ids makes bind fail instead of leaving
   * a field null. The single local view is reused for each id in turn, so each listener is
   * attached before the next lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's declared type and reports a mismatch
    // using the description, so changing a widget's type in the layout needs a matching change to
    // the field type.
    view = finder.findRequiredView(source, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    target.mPublicTitleBarRoot = finder.castView(view, R.id.public_title_bar_root, "field 'mPublicTitleBarRoot'");
    view = finder.findRequiredView(source, R.id.mDetailUsercenterIcon, "field 'mUsercenterIcon' and method 'usercenterIcon'");
    target.mUsercenterIcon = finder.castView(view, R.id.mDetailUsercenterIcon, "field 'mUsercenterIcon'");
    // A DebouncingOnClickListener ignores further clicks until the first one has been handled and
    // reset, so a fast double tap runs the handler once instead of opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.usercenterIcon();
      }
    });
    // Two handlers share the name onClick: this id calls the no-argument overload, while the
    // order, adviser, invite and balance ids call onClick(View) with the clicked view so the
    // fragment can switch on its id.
    view = finder.findRequiredView(source, R.id.mUserlvl, "field 'mUserCenterLvl' and method 'onClick'");
    target.mUserCenterLvl = finder.castView(view, R.id.mUserlvl, "field 'mUserCenterLvl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mSaleDetailName, "field 'mUserCenterName'");
    target.mUserCenterName = finder.castView(view, R.id.mSaleDetailName, "field 'mUserCenterName'");
    view = finder.findRequiredView(source, R.id.mAboutRl, "field 'mMAboutRl'");
    target.mMAboutRl = finder.castView(view, R.id.mAboutRl, "field 'mMAboutRl'");
    view = finder.findRequiredView(source, R.id.mUserCenterToPayTv, "field 'mMUserCenterToPayTv' and method 'onClick'");
    // No castView here because the field is declared as a plain View; the same holds for every
    // other View-typed field below.
    target.mMUserCenterToPayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mUserCenterToReceiptTv, "field 'mMUserCenterToReceiptTv' and method 'onClick'");
    target.mMUserCenterToReceiptTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mUserCenterEvaluationLl, "field 'mMUserCenterEvaluationLl' and method 'onClick'");
    target.mMUserCenterEvaluationLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mUserCenterToFinishTv, "field 'mMUserCenterToFinishTv' and method 'onClick'");
    target.mMUserCenterToFinishTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mUserCenterOrderTv, "field 'mMUserCenterOrderTv' and method 'onClick'");
    target.mMUserCenterOrderTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mUserCenterIntegralTv, "field 'mMUserCenterIntegralTv'");
    target.mMUserCenterIntegralTv = finder.castView(view, R.id.mUserCenterIntegralTv, "field 'mMUserCenterIntegralTv'");
    view = finder.findRequiredView(source, R.id.mUserCenterIntegralLl, "field 'mMUserCenterIntegralLl' and method 'intergraOnClick'");
    target.mMUserCenterIntegralLl = finder.castView(view, R.id.mUserCenterIntegralLl, "field 'mMUserCenterIntegralLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.intergraOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mUserCenterSettingLl, "field 'mMUserCenterSettingLl' and method 'settingView'");
    target.mMUserCenterSettingLl = finder.castView(view, R.id.mUserCenterSettingLl, "field 'mMUserCenterSettingLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.settingView();
      }
    });
    view = finder.findRequiredView(source, R.id.mUserCenterTelImg, "field 'mMUserCenterTelImg' and method 'telOnClick'");
    target.mMUserCenterTelImg = finder.castView(view, R.id.mUserCenterTelImg, "field 'mMUserCenterTelImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.telOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mUserCenterMailImg, "field 'mMUserCenterMailImg' and method 'mailOnClick'");
    target.mMUserCenterMailImg = finder.castView(view, R.id.mUserCenterMailImg, "field 'mMUserCenterMailImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mailOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mEmptyTv, "field 'mMEmptyTv'");
    target.mMEmptyTv = finder.castView(view, R.id.mEmptyTv, "field 'mMEmptyTv'");
    // The empty layout doubles as a retry button: its click goes to emptyViewLayout, which sends
    // the member-center request again.
    view = finder.findRequiredView(source, R.id.emptyViewLayout, "field 'mEmptyViewLayout' and method 'emptyViewLayout'");
    target.mEmptyViewLayout = finder.castView(view, R.id.emptyViewLayout, "field 'mEmptyViewLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.emptyViewLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.user_person_introduction, "field 'introduction' and method 'onClick'");
    target.introduction = finder.castView(view, R.id.user_person_introduction, "field 'introduction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_num, "field 'payNum'");
    target.payNum = finder.castView(view, R.id.pay_num, "field 'payNum'");
    view = finder.findRequiredView(source, R.id.receipt_num, "field 'receiptNum'");
    target.receiptNum = finder.castView(view, R.id.receipt_num, "field 'receiptNum'");
    view = finder.findRequiredView(source, R.id.evaluat_num, "field 'evaluatNum'");
    target.evaluatNum = finder.castView(view, R.id.evaluat_num, "field 'evaluatNum'");
    view = finder.findRequiredView(source, R.id.finish_num, "field 'finishNum'");
    target.finishNum = finder.castView(view, R.id.finish_num, "field 'finishNum'");
    view = finder.findRequiredView(source, R.id.person_center_my_adviser_picture, "field 'myAdviserPicture'");
    target.myAdviserPicture = finder.castView(view, R.id.person_center_my_adviser_picture, "field 'myAdviserPicture'");
    // Clicking this layout makes onClick(View) flip the visibility of myAdviserModel and
    // myAdviserPicture, so both of those fields must be bound as well.
    view = finder.findRequiredView(source, R.id.person_center_my_adviser, "field 'myAdviserLayout' and method 'onClick'");
    target.myAdviserLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_my_adviser_model, "field 'myAdviserModel'");
    target.myAdviserModel = view;
    // The two copy buttons read the separate name and tel text views bound near the end of this
    // method; clicks only arrive after bind returns, so that order does not matter.
    view = finder.findRequiredView(source, R.id.my_adviser_model_name_copy, "field 'myAdviserModelNameCopy' and method 'onClick'");
    target.myAdviserModelNameCopy = finder.castView(view, R.id.my_adviser_model_name_copy, "field 'myAdviserModelNameCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_adviser_model_tel_copy, "field 'myAdviserModelTelCopy' and method 'onClick'");
    target.myAdviserModelTelCopy = finder.castView(view, R.id.my_adviser_model_tel_copy, "field 'myAdviserModelTelCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_me_invite_num, "field 'inviteNum'");
    target.inviteNum = finder.castView(view, R.id.fragment_me_invite_num, "field 'inviteNum'");
    view = finder.findRequiredView(source, R.id.fragment_me_invite_friend, "field 'inviteFriendLayout' and method 'onClick'");
    target.inviteFriendLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_balance, "field 'personBalance'");
    target.personBalance = finder.castView(view, R.id.person_center_balance, "field 'personBalance'");
    view = finder.findRequiredView(source, R.id.now_income_tv, "field 'nowIncomeTv'");
    target.nowIncomeTv = finder.castView(view, R.id.now_income_tv, "field 'nowIncomeTv'");
    view = finder.findRequiredView(source, R.id.fragment_me_now_income, "field 'nowIncomeLayout'");
    target.nowIncomeLayout = view;
    view = finder.findRequiredView(source, R.id.shell_money_tv, "field 'shellMoneyTv'");
    target.shellMoneyTv = finder.castView(view, R.id.shell_money_tv, "field 'shellMoneyTv'");
    view = finder.findRequiredView(source, R.id.fragment_me_shell_money, "field 'shellMoneyLayout'");
    target.shellMoneyLayout = view;
    view = finder.findRequiredView(source, R.id.my_adviser_model_name_tv, "field 'myAdviserModelNameTv'");
    target.myAdviserModelNameTv = finder.castView(view, R.id.my_adviser_model_name_tv, "field 'myAdviserModelNameTv'");
    view = finder.findRequiredView(source, R.id.my_adviser_model_tel_tv, "field 'myAdviserModelTelTv'");
    target.myAdviserModelTelTv = finder.castView(view, R.id.my_adviser_model_tel_tv, "field 'myAdviserModelTelTv'");
    // This id is bound only for its click, with no field on the target, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.mUserCenterBalance, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are dropped; the click listeners stay on the views. Until the next bind
   * the fragment's view fields are null, so code that may run later, such as MeFragment's request
   * callbacks, checks a field for null before touching any view.
   */
  @Override public void unbind(T target) {
    target.mPublicTitleBarRoot = null;
    target.mUsercenterIcon = null;
    target.mUserCenterLvl = null;
    target.mUserCenterName = null;
    target.mMAboutRl = null;
    target.mMUserCenterToPayTv = null;
    target.mMUserCenterToReceiptTv = null;
    target.mMUserCenterEvaluationLl = null;
    target.mMUserCenterToFinishTv = null;
    target.mMUserCenterOrderTv = null;
    target.mMUserCenterIntegralTv = null;
    target.mMUserCenterIntegralLl = null;
    target.mMUserCenterSettingLl = null;
    target.mMUserCenterTelImg = null;
    target.mMUserCenterMailImg = null;
    target.mMEmptyTv = null;
    target.mEmptyViewLayout = null;
    target.introduction = null;
    target.payNum = null;
    target.receiptNum = null;
    target.evaluatNum = null;
    target.finishNum = null;
    target.myAdviserPicture = null;
    target.myAdviserLayout = null;
    target.myAdviserModel = null;
    target.myAdviserModelNameCopy = null;
    target.myAdviserModelTelCopy = null;
    target.inviteNum = null;
    target.inviteFriendLayout = null;
    target.personBalance = null;
    target.nowIncomeTv = null;
    target.nowIncomeLayout = null;
    target.shellMoneyTv = null;
    target.shellMoneyLayout = null;
    target.myAdviserModelNameTv = null;
    target.myAdviserModelTelTv = null;
  }
}
