/*
 * Loads bitmaps from URLs using an in-memory cache per loader and a pool of three daemon threads
 * shared by all loaders. loadImage returns a cached bitmap at once, or returns null and queues a
 * download. A successful download is cached, and the callback then runs on the main thread with
 * the ImageView originally passed in. A failed download is neither cached nor reported.
 */
package com.rk.simon.testrk.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 异步加载网络图片：内存缓存（按 url），未命中则后台下载，完成后在主线程回调
 */
public class AsyncPicLoader {

	/**
	 * Daemon threads do not keep the process alive. At most three downloads run at once, and later
	 * ones wait in the queue.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "AsyncPicLoader");
			t.setDaemon(true);
			return t;
		}
	});
	private final Map<String, Bitmap> imageCache = new HashMap<String, Bitmap>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Context mContext;

	public AsyncPicLoader(Context context) {
		this.mContext = context;
	}

	/**
	 * 返回缓存中的图片；没有则返回 null，并开始下载，下载成功后回调 callback
	 */
	public Bitmap loadImage(final ImageView imageView, final String url,
			final ImageDownloadedCallBack callback) {
		// The plain HashMap is touched from the calling thread and the pool threads, so every
		// access locks on the map itself.
		synchronized (imageCache) {
			Bitmap cached = imageCache.get(url);
			if (cached != null) {
				return cached;
			}
		}
		// Two calls for the same uncached url both queue a download; the later put simply replaces
		// the earlier bitmap.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = download(url);
				if (bitmap == null) {
					return;
				}
				synchronized (imageCache) {
					imageCache.put(url, bitmap);
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onImageDownloaded(imageView, bitmap);
						}
					}
				});
			}
		});
		return null;
	}

	private Bitmap download(String url) {
		HttpURLConnection conn = null;
		InputStream in = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoInput(true);
			// Any answer other than 200 counts as failure. decodeStream also returns null for data
			// it cannot decode, and loadImage treats that null the same way.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			in = conn.getInputStream();
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					// ignore
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * 图片下载完成回调
	 */
	public interface ImageDownloadedCallBack {
		void onImageDownloaded(ImageView imageView, Bitmap bitmap);
	}
}
