/*
 * Builds a dialog from a caller's layout: createView inflates the layout into a new dialog with
 * the R.style.Dialog theme, the setters fill views found by id in that layout, and build centres
 * the window and returns the dialog. createView has to run before setTitle, setMessage, the button
 * setters with a nonzero id, and build, as these read the layout or dialog it makes. The Builder
 * can also report whether its dialog is showing and cancel it.
 */
package com.zallevex.view.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.R;

public class MyAlertDialog extends Dialog {

    public MyAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public MyAlertDialog(Context context) {
        super(context);
    }

    public void cancel() {
        super.cancel();
    }

    public static class Builder {

        private Context context;
        /**
         * Set by createView; null before that, which isShow and cancel check for.
         */
        MyAlertDialog dialog;
        View layout = null;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View v) {

            return this;
        }

        public Builder createView(int layoutId) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each call makes a fresh dialog and layout, replacing any earlier ones.
            dialog = new MyAlertDialog(context, R.style.Dialog);
            layout = inflater.inflate(layoutId, null);
            // Adds the layout full width and as tall as its content.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(int titleId, String title) {
            // A titleId missing from the layout throws NullPointerException; an empty or null
            // title falls back to a fixed default text.
            TextView tv = (TextView) layout.findViewById(titleId);
            if (tv != null) {
                if (!TextUtils.isEmpty(title)) {
                    tv.setText(title);
                } else {
                    tv.setText("提示");
                }
            } else {
                throw new NullPointerException("title id is null");
            }
            return this;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(int messageId, String message) {

            TextView tv = (TextView) layout.findViewById(messageId);
            if (tv != null) {
                // An empty message leaves whatever text the layout already has.
                if (!TextUtils.isEmpty(message)) {
                    tv.setText(message);
                }
            } else {
                throw new NullPointerException("message id is null");
            }
            return this;
        }

        public Builder setPositiveButton(int positiveButtonId,
                                         String positiveButtonText, final OnClickListener listener) {
            // Id 0 skips the button and leaves the layout as is; a missing view is ignored here,
            // while title and message throw.
            if (positiveButtonId != 0) {
                TextView pButton = (TextView) layout
                        .findViewById(positiveButtonId);
                if (pButton != null) {
                    // Only null hides the button; any other text, even empty, shows it.
                    if (positiveButtonText != null) {
                        pButton.setVisibility(View.VISIBLE);
                        pButton.setText(positiveButtonText);
                        if (listener != null) {
                            pButton.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Passes the dialog as read at click time with
                                    // BUTTON_POSITIVE; the dialog stays open unless the listener
                                    // closes it.
                                    listener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                        }
                    } else {
                        pButton.setVisibility(View.GONE);
                    }
                }
            }

            return this;
        }

        public Builder setNegativeButton(int negativeButtonId,
                                         String negativeButtonText, final OnClickListener listener) {
            // Same rules as setPositiveButton, reporting BUTTON_NEGATIVE.
            if (negativeButtonId != 0) {

                TextView nButton = (TextView) layout
                        .findViewById(negativeButtonId);
                if (nButton != null) {
                    if (negativeButtonText != null) {
                        nButton.setVisibility(View.VISIBLE);
                        nButton.setText(negativeButtonText);
                        if (listener != null) {
                            nButton.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    listener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                        }
                    } else {
                        nButton.setVisibility(View.GONE);
                    }
                }
            }

            return this;
        }

        public MyAlertDialog build() {
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Sets the layout already added in createView as the window's content.
            dialog.setContentView(layout);
            // The back key no longer cancels; cancel must be called in code.
            dialog.setCancelable(false);
            return dialog;
        }

        public boolean isShow() {
            if (dialog != null) {
                return dialog.isShowing();
            }
            return false;
        }

        public void cancel() {
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }

}
