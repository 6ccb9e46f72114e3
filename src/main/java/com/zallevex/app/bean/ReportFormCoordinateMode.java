/*
 * Pairs a y coordinate with a string value; sorting orders by value alone and ignores the
 * coordinate.
 */
package com.zallevex.app.bean;

public class ReportFormCoordinateMode implements Comparable<ReportFormCoordinateMode> {

    public float coordinateY;
    public String value;


    @Override
    public int compareTo(ReportFormCoordinateMode o) {
        return this.value.compareTo(o.value);
    }
}
