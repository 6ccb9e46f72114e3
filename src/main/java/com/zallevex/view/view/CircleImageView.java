package com.zallevex.view.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

/**
 * 圆形头像: the served circle image view under the app's own name, for its layouts.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The circle is drawn from a still copy of the drawable, so of Glide's cross-fade (a TransitionDrawable) it takes
     * the last layer, the loaded picture, not the placeholder that the fade starts from.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable instanceof TransitionDrawable ? ((TransitionDrawable) drawable)
                .getDrawable(((TransitionDrawable) drawable).getNumberOfLayers() - 1) : drawable);
    }
}
