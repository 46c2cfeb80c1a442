/*
 * Hands background results to a callback on the thread that built it. The constructor shows a
 * non-cancelable progress dialog. handleMessage dismisses it, reads the "status" int and "token"
 * string from the message's data bundle, and forwards them with msg.obj to the callback.
 */
package com.rk.simon.testrk.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class AsyncHandler<T> extends Handler {
    private Context context;
    private AsyncCallback<T> callback;
    private ProgressDialog dialog;

    /**
     * The no-argument Handler constructor binds to the current thread's looper, so this must be
     * created on a thread that has one.
     */
    public AsyncHandler(Context _context, AsyncCallback<T> callback, String waitingtxt) {
        context = _context;
        this.callback = callback;
        this.showWaiting(waitingtxt);
    }

    @Override
    public void handleMessage(Message msg) {
        this.closeWaiting();
        T result;
        // A null obj still reaches the callback; a missing "status" key reads as 0.
        if (msg.obj == null) {
            Bundle db = msg.getData();
            int status = db.getInt("status");
            String token = db.getString("token");
            if (callback != null) {
                callback.call(null, status, token);
            }
        } else {
            result = (T) msg.obj;
            Bundle db = msg.getData();
            int status = db.getInt("status");
            String token = db.getString("token");
            if (callback != null) {
                callback.call(result, status, token);
            }
        }
    }

    /**
     * 显示等待框
     */
    private void showWaiting(String waitingtxt) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(true);
        dialog.setMessage(waitingtxt);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 关闭等待框
     */
    private void closeWaiting() {
        if (dialog != null)
            dialog.dismiss();
    }
}
