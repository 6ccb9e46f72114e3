/*
 * Declares one int field tagged with a default drawable through ResAnnotation.
 */
package com.zallevex.view;

import com.zallevex.R;

import utils.ResAnnotation;

public class ResMainAnnotation {

    @ResAnnotation(defualtResId = R.drawable.sun_wine_defout)
    int failResId;

}
