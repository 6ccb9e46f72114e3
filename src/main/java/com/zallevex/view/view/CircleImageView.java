package com.zallevex.view.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像: the served circle image view under the app's own name, for its layouts.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
