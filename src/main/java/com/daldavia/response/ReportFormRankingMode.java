package com.daldavia.response;

import android.graphics.Rect;

import java.util.List;

/**
 * 报表中心的排行 / 柱状图数据 (reportformcenterbar)
 */
public class ReportFormRankingMode extends EntityBO {

    private List<BarinfoEntity> barinfo;

    public List<BarinfoEntity> getBarinfo() {
        return barinfo;
    }

    /**
     * One bar: name and value (numeric text, 万元) from the server. x, y, width and rect are
     * the bar's place on screen, set by the chart views while they lay it out; Gson skips them.
     */
    public static class BarinfoEntity {
        private String name;
        private String value;
        public transient int x;
        public transient int y;
        public transient int width;
        public transient Rect rect;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
