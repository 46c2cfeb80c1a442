/*
 * Sends HTTP form posts on a shared pool and hands back a parsed RespInfo or raw text. With a
 * callback, an AsyncHandler showing a waiting dialog is built first. A pool task then posts the
 * request, and a second task waits for its Future and passes the body and a 1/0 status to the
 * handler through sendData. Without a callback, the HttpPost overloads block the caller and return
 * the parsed result.
 */
package com.rk.simon.testrk.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.util.JsonRespHandler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * 异步请求http的非线程安全版本
 */
public class AsyncHttpClient {
    /**
     * The context of the latest call on this instance.
     */
    private Context mContext;
    /**
     * All instances share one cached pool from TheadPoolHelper.
     */
    private ExecutorService service = TheadPoolHelper.getThreadPool();

    /**
     * Submits the request to the pool. Without a callback it blocks on get() until the request
     * finishes and returns the parsed RespInfo. With a callback it returns null at once, and a
     * pool thread waits for the request and hands the body and status to the handler.
     */
    public <T> RespInfo<T> HttpPost(final Context context, final HttpReqInfo req,
            final Class<T> genericType, AsyncCallback<T> callback) {
        this.mContext = context;
        final AsyncHandler<T> handler;
        if (callback != null) {
            // Built on the calling thread before submitting, so the dialog shows at once and
            // replies return to that thread's looper; a call with a callback therefore needs a
            // looper thread such as the UI thread.
            handler = new AsyncHandler<T>(context, callback, "正在加载,请稍候...");
        } else {
            handler = null;
        }

        final Future<RespInfo<T>> resptmp = service.submit(new Callable<RespInfo<T>>() {
            @Override
            public RespInfo<T> call() throws Exception {
                RespInfo<T> info = null;
                // Only the exact string "Post" sends a request; anything else leaves info null,
                // which is reported as a failure.
                if ("Post".equals(req.getMethon())) {
                    String resp = HttpClientTools.HttpClientPost(req.getData(), req.GetActionUrl(context));
                    // HttpClientTools returns "" on network or XML errors, so empty text means
                    // there is nothing to parse.
                    if (!resp.isEmpty()) {
                        JsonRespHandler<T> jh = new JsonRespHandler<>();
                        info = jh.getRespInfo(resp, genericType);
                    }
                }
                return info;
            }
        });
        class Reply implements Callable<RespInfo<T>> {
            @Override
            public RespInfo<T> call() {
                int status;
                try {
                    // Blocks until the request task ends; an exception inside it arrives as an
                    // ExecutionException and is caught below.
                    RespInfo<T> info = resptmp.get();
                    String respcode = info.getReqData().getReqHead().getRespCode();
                    if (info != null) {
                        // E.g. code "000000" gives status 1; "100001" or a null code gives 0.
                        status = "000000".equals(info.getReqData().getReqHead().getRespCode()) ? 1 : 0;
                        if (callback == null) {
                            return info;
                        } else {
                            // The callback receives only the body; the head is reduced to the
                            // status flag.
                            sendData(handler, info.getReqData().getReqBody(), status, "");
                        }
                    } else {
                        if (callback == null) {
                            return null;
                        } else {
                            sendData(handler, null, 0, "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback == null) {
                        return null;
                    } else {
                        sendData(handler, null, 0, "");
                    }
                }
                return null;
            }
        }
        Reply reply = new Reply();
        // With a callback, the waiting step runs on another pool thread and the caller gets null
        // at once; the cached pool adds threads as needed, so the request task still gets a thread
        // while this one waits. Without a callback, call() runs here and blocks.
        if (callback != null) {
            service.submit(reply);
            return null;
        }
        return reply.call();
    }

    /**
     * Same flow as the overload above, but passes colType and genericType to JsonRespHandler;
     * without a callback, a null result or any exception returns null.
     */
    public <T> RespInfo<T> HttpPost(final Context context, final HttpReqInfo req,
            final Class<?> colType, final Class<?> genericType, AsyncCallback<T> callback) {
        this.mContext = context;
        final AsyncHandler<T> handler;
        if (callback != null) {
            handler = new AsyncHandler<T>(context, callback, "正在处理,请稍候...");
        } else {
            handler = null;
        }
        final Future<RespInfo<T>> respobj = service.submit(new Callable<RespInfo<T>>() {
            @Override
            public RespInfo<T> call() throws Exception {
                RespInfo info = null;

                if ("Post".equals(req.getMethon())) {
                    String resp = HttpClientTools.HttpClientPost(req.getData(), req.GetActionUrl(context));
                    if (!resp.isEmpty()) {
                        JsonRespHandler<T> jh = new JsonRespHandler<>();
                        info = jh.getRespInfo(resp, colType, genericType);
                    }
                }
                return info;
            }
        });
        class Reply implements Callable<RespInfo<T>> {
            @Override
            public RespInfo<T> call() {
                int status;
                try {
                    RespInfo<T> obj = respobj.get();
                    if (obj != null) {
                        status = "000000".equals(obj.getReqData().getReqHead().getRespCode()) ? 1 : 0;
                        if (callback == null) {
                            return obj;
                        } else {
                            // The body is taken as T with no runtime check.
                            T result = obj.getReqData().getReqBody();
                            sendData(handler, result, status, "");
                        }
                    } else {
                        if (callback != null)
                            sendData(handler, null, 0, "");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (callback != null) {
                        sendData(handler, null, 0, "");
                    }
                }
                return null;
            }
        }
        Reply reply = new Reply();
        if (callback != null) {
            service.submit(reply);
            return null;
        }
        return reply.call();
    }

    /**
     * 异步请求http的扩展版本
     */
    public <T> Future<?> HttpPostExt(final Context context, final HttpReqInfo req,
            AsyncCallback<T> callback) {
        this.mContext = context;
        final AsyncHandler<T> handler;
        if (callback != null) {
            handler = new AsyncHandler<T>(context, callback, "正在处理,请稍候...");
        } else {
            handler = null;
        }
        // Posts with the request's own encoding and delivers the text itself, unparsed; since
        // AsyncHandler casts msg.obj to T, the callback's T has to accept a String.
        Runnable clientRunnable = new Runnable() {
            @Override
            public void run() {
                TypeCapture typeCapture = new TypeCapture<String>() {
                };
                typeCapture.getClass();
                // Starting empty makes the finally block send status 0 when no post happens or the
                // post throws; status is 1 for any non-empty text.
                String resp = "";
                try {
                    if ("Post".equals(req.getMethon())) {
                        resp = HttpClientTools.HttpClientPost(req.getData(), req.GetActionUrl(context),
                                req.getEncode());
                    }
                } finally {
                    int status = resp.isEmpty() ? 0 : 1;
                    if (handler != null) {
                        sendData(handler, resp, status, "");
                    }
                }
            }
        };
        // The Future only allows waiting or cancelling, since the runnable yields no value;
        // without a callback the text is not reported.
        return service.submit(clientRunnable);
    }

    /**
     * Puts obj in msg.obj, and status and token under the keys AsyncHandler reads; sendMessage
     * queues the message for the handler's looper, so the callback runs there, not on the pool
     * thread.
     */
    private void sendData(Handler handler, Object obj, int status, String token) {
        Message msg = handler.obtainMessage();
        msg.obj = obj;
        Bundle bd = new Bundle();
        bd.putString("token", token);
        bd.putInt("status", status);
        msg.setData(bd);
        handler.sendMessage(msg);
    }

    /**
     * Reads T from an anonymous subclass's generic superclass. For example,
     * new TypeCapture<String>(){} sets type to String.class. A subclass without a type argument
     * fails on the ParameterizedType cast.
     */
    private abstract class TypeCapture<T> {
        Class<T> type;

        @SuppressWarnings("unchecked")
        public TypeCapture() {
            Type genType = this.getClass().getGenericSuperclass();
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            this.type = (Class<T>) params[0];
        }

        public Class<T> getType() {
            return type;
        }
    }
}
