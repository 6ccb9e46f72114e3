/*
 * A progress dialog for a download. The Builder collects a title and a negative button; create
 * inflates the layout, wires the button's listener with BUTTON_NEGATIVE and turns off cancelling.
 * updateProcess writes a progress value to the bar and the percent text. The builder keeps the bar
 * and text of the dialog it created last, so updateProcess reaches that dialog and has to come
 * after create.
 */
package com.zallevex.view.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallevex.R;

/**
 * 更新下载进度对话框: title, progress bar with its percentage, and a cancel button.
 */
public class UpdateProgressDialog extends Dialog {

    public UpdateProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String negativeButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private ProgressBar progressBar;
        private TextView percentTv;

        public Builder(Context context) {
            this.context = context;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
        }

        /**
         * The dialog can only be closed with its button (or by the caller), so the back key does
         * not hide a download that goes on.
         */
        public UpdateProgressDialog create() {
            final UpdateProgressDialog dialog = new UpdateProgressDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.update_progress_dialog, null);
            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            Button cancelBt = (Button) layout.findViewById(R.id.dialog_cancel);
            cancelBt.setText(negativeButtonText);
            cancelBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is given the dialog itself and decides whether to dismiss it;
                    // the button does not close the dialog on its own.
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
            percentTv = (TextView) layout.findViewById(R.id.percent);
            // The dialog starts at 0%, so the percent text is not blank before the first update.
            updateProcess(0);
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }

        /**
         * @param progress 0 to 100
         */
        public void updateProcess(int progress) {
            progressBar.setProgress(progress);
            // E.g. 42 sets the bar to 42 and shows "42%".
            percentTv.setText(progress + "%");
        }
    }
}
