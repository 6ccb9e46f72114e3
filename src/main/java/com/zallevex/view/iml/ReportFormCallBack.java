/*
 * Fragment base whose subclasses run setRequest for a shop and a time range.
 */
package com.zallevex.view.iml;

import android.support.v4.app.Fragment;

/**
 *报表页面查询
 */
public abstract class ReportFormCallBack extends Fragment {
    public abstract void setRequest(String shopId,String begtime,String endtime);
}
