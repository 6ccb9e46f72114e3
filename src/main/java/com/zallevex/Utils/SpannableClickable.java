package com.zallevex.Utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable name in a comment line: drawn in the name colour without an underline. Subclasses
 * supply onClick.
 */
public abstract class SpannableClickable extends ClickableSpan {

    private static final int NAME_COLOR = 0xFF3B5998;

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(NAME_COLOR);
        ds.setUnderlineText(false);
    }
}
