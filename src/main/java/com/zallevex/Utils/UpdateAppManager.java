/*
 * Downloads an APK from a given URL and hands it to the system installer. showDownloadDialog sets
 * the target file name, shows a progress dialog with a cancel button and starts downloadApp on a
 * background thread. That thread streams the response to disk and posts progress and install
 * messages to handler, which runs on the thread that created the manager and either updates the
 * dialog or calls installApp. Cancelling sets isCancel, which the read loop checks between chunks.
 */
package com.zallevex.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zallevex.view.view.UpdateProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateAppManager {

    private static final String FILE_SEPARATOR = "/";
    //下载到本地后的执行安装
    private static final int INSTALL_TOKEN = 0x31;
    //用来保存更新文件的目录名称
    private static final String FILE_PATH = Environment.getExternalStorageDirectory() + FILE_SEPARATOR + "autoupdate" + FILE_SEPARATOR;
    private static final int UPDARE_TOKEN = 0x29;
    //保存APP下载到本地后的完整路径名称
    private static String FILE_NAME = "";
    private String apkUrl;
    private Context context;
    private boolean isCancel;
    private Dialog dialog;
    /**
     * Percentage from 0 to 100, written by the download thread and read by handler on its own
     * thread.
     */
    private int curProgress;
    private UpdateProgressDialog.Builder mBuilder;

    public UpdateAppManager(Context context, String downloadurl) {
        this.context = context;
        this.apkUrl = downloadurl;
    }

    /**
     * 弹出更新窗口
     */
    public void showDownloadDialog(String verison) {
        // Example: version "2.1" gives <external storage>/autoupdate/iqianjin_2.1.apk.
        FILE_NAME = FILE_PATH + "iqianjin_" + verison + ".apk";
        mBuilder
                = new UpdateProgressDialog.Builder(context);
        mBuilder.setTitle("下载中...");
        mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only sets the flag; the download thread sees it before writing the next chunk
                // and stops, leaving the partial file in place.
                isCancel = true;
                dialog.cancel();
            }
        });

        dialog = mBuilder.create();
        dialog.show();
        downloadApp();
    }

    /**
     * 下载最新版本APP
     */
    private void downloadApp() {
        new Thread(new Runnable() {
            public void run() {
                HttpURLConnection conn = null;
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    URL url = new URL(apkUrl);

                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();

                    //获取APP大小
                    long length = conn.getContentLength();
                    in = conn.getInputStream();


                    //如果不存在指定的存放下载文件的目录，则创建目录
                    File filePath = new File(FILE_PATH);
                    if (!filePath.exists())
                        filePath.mkdir();

                    out = new FileOutputStream(new File(FILE_NAME));

                    byte[] bytes = new byte[1024];

                    long total = 0;
                    int len = -1;
                    // The flag is tested after each read, so once cancelled the next chunk read is
                    // dropped rather than written.
                    while ((len = in.read(bytes)) != -1 && isCancel == false) {
                        out.write(bytes, 0, len);
                        total += len;
                        if (length > 0)
                            curProgress = (int) (((float) total / length) * 100);
                        //每写入一块数据就发送进度消息给Handler
                        handler.sendEmptyMessage(UPDARE_TOKEN);
                        //如果下载完成则发送安装消息给Handler
                        if (length > 0 && total >= length) {
                            //关闭对话框
                            dialog.dismiss();
                            //通知系统安装app
                            handler.sendEmptyMessage(INSTALL_TOKEN);
                            break;
                        }
                    }
                    //未知大小时，读取完毕后再安装
                    if (length <= 0 && !isCancel) {
                        dialog.dismiss();
                        handler.sendEmptyMessage(INSTALL_TOKEN);
                    }
                    //刷新文件写入流
                    out.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        public void run() {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                } finally {
                    // Runs after success, failure or cancel, so the dialog is closed and the
                    // streams and connection are released on every exit path.
                    dialog.dismiss();
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null)
                        conn.disconnect();
                }
            }
        }).start();
    }



    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Messages carry no data: progress is read from curProgress when the message is
            // handled, so several queued updates may show the same latest value.
            switch (msg.what) {
                case UPDARE_TOKEN:
                    if (mBuilder != null)
                        mBuilder.updateProcess(curProgress);
                    break;
                case INSTALL_TOKEN:
                    installApp();
                    break;
            }
        }


    };

    /**
     * 安装新版本APP
     */
    private void installApp() {
        File appFile = new File(FILE_NAME);

        // Returns without action if the file is missing, for example when the download failed
        // before creating it.
        if (!appFile.exists())
            return;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 通过File构建出URI路径
        Uri uri = Uri.parse("file://" + appFile.toString());
        // 设置安装包的MIME类型
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
