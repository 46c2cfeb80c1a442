/*
 * get creates the cache directory on first use and returns an instance bound to it. put writes the
 * expiry header and the value. getAsString reads the whole file, splits it at the first newline,
 * and deletes the file when the header is missing, unparsable or past.
 */
package com.rk.simon.testrk.core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * 简单文件缓存：缓存目录下 ACache 文件夹，每个 key 一个文件，
 * 内容为 "过期时间(毫秒)" + 换行 + 值。过期后读取返回 null 并删除该文件。
 */
public class ACache {

	private static final Charset UTF8 = Charset.forName("UTF-8");
	private final File cacheDir;

	private ACache(File cacheDir) {
		this.cacheDir = cacheDir;
	}

	public static ACache get(Context ctx) {
		File dir = new File(ctx.getCacheDir(), "ACache");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return new ACache(dir);
	}

	/**
	 * 保存字符串，saveTime 秒后过期
	 */
	public void put(String key, String value, int saveTime) {
		if (value == null) {
			value = "";
		}
		// Multiplying by 1000L makes the arithmetic long, so large saveTime values do not overflow
		// int. For example, saveTime 60 at time T gives an expiry of T+60000.
		long expiry = System.currentTimeMillis() + saveTime * 1000L;
		OutputStream out = null;
		try {
			out = new FileOutputStream(newFile(key));
			out.write((expiry + "\n" + value).getBytes(UTF8));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}

	/**
	 * 读取字符串，不存在或已过期返回 null
	 */
	public String getAsString(String key) {
		File file = newFile(key);
		if (!file.exists()) {
			return null;
		}
		String text;
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			byte[] buf = new byte[(int) file.length()];
			int off = 0;
			int n;
			// The loop is needed because read may return fewer bytes than asked. It stops at end
			// of stream or when the buffer is full.
			while (off < buf.length && (n = in.read(buf, off, buf.length - off)) > 0) {
				off += n;
			}
			text = new String(buf, 0, off, UTF8);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			close(in);
		}
		int nl = text.indexOf('\n');
		long expiry;
		try {
			// A header that is not a number becomes 0, which is always past, so the entry is
			// removed and null returned.
			expiry = Long.parseLong(text.substring(0, nl < 0 ? text.length() : nl));
		} catch (NumberFormatException e) {
			expiry = 0;
		}
		if (nl < 0 || System.currentTimeMillis() > expiry) {
			remove(key);
			return null;
		}
		// The value may itself contain newlines; only the first newline ends the header.
		return text.substring(nl + 1);
	}

	public boolean remove(String key) {
		return newFile(key).delete();
	}

	private File newFile(String key) {
		// The file name is the key's hashCode in decimal, so any key text maps to a plain file
		// name.
		return new File(cacheDir, String.valueOf(key.hashCode()));
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// ignore
			}
		}
	}
}
