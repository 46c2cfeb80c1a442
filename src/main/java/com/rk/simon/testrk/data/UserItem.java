/*
 * Keeps the current user in one static field and stores it as JSON in two places: a file named
 * meiyidata.txt under the cache path, and an ACache entry under the key "usercookies". The two
 * readers load from those stores, but only the file reader writes its result back into the static
 * field. The login check combines the static field with the presence of the cache entry.
 */
package com.rk.simon.testrk.data;

import android.content.Context;

import com.rk.simon.testrk.core.ACache;
import com.rk.simon.testrk.entity.SysEnvInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.FileUtils;
import com.rk.simon.testrk.util.JsonHelper;

import java.io.File;

public class UserItem {

	/**
	 * Shared by every caller in the process; it stays null until setUsers or a successful file
	 * read sets it.
	 */
	private static UserInfo Users;

	public static UserInfo getUsers() {
		return Users;
	}

	public static void setUsers(UserInfo users) {
		Users = users;
	}

	/**
	 * 用户信息缓存SD卡
	 */
	public static void SavaUsers() {
		String usercookies = JsonHelper.toJSON(getUsers());
		String dir = SysEnvInfo.getCachePath();
		FileUtils file = new FileUtils();
		if (!file.isFileExist(dir)) {
			file.createSDDir(dir);
		}
		// The cache path is joined to the name with no separator added, so it must already end
		// with one.
		String filename = dir + "meiyidata.txt";
		// 已有文件也重写，保存最新的用户信息
		try {
			File cookies = file.createSDFile(filename);
			file.write2SDFromInput(cookies, usercookies);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void SaveUsers(Context mContext) {
		ACache cache = ACache.get(mContext);
		String usercookies = JsonHelper.toJSON(getUsers());
		// The key matches the one read by getUserCookies(Context), clearCookies and
		// CheckUserLogin; 60 * 60 * 24 passes 86400 as the lifetime argument.
		cache.put("usercookies", usercookies, 60 * 60 * 24);
	}

	/**
	 * 获取缓存
	 * 
	 * @param mContext
	 */
	public static UserInfo getUserCookies(Context mContext) {
		ACache cache = ACache.get(mContext);
		String cookies = cache.getAsString("usercookies");
		UserInfo tmp = getUsers();
		// The in-memory user wins; the cached JSON is parsed only when the field is null, and that
		// parsed user is not stored back.
		if (tmp == null) {
			try {
				tmp = JsonHelper.parseObject(cookies, UserInfo.class);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return tmp;
	}

	public static boolean clearCookies(Context mContext) {
		ACache cache = ACache.get(mContext);
		return cache.remove("usercookies");
	}

	/**
	 * 获取SD卡文件
	 */
	public static UserInfo getUserCookies() {
		String dir = SysEnvInfo.getCachePath();
		String filename = dir + "meiyidata.txt";
		FileUtils file = new FileUtils();
		UserInfo tmp = null;
		try {
			if (file.isFileExist(filename)) {
				String cookies = file.readFile(filename);
				tmp = JsonHelper.parseObject(cookies, UserInfo.class);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// A missing or unparsable file leaves the current in-memory user as it was.
		if (tmp != null) {
			setUsers(tmp);
		}
		return tmp;
	}

	/**
	 * 检查用户是否登录
	 * 
	 * @param context
	 * @return false 未登录 true 已登录
	 */
	public static boolean CheckUserLogin(Context context) {
		boolean tmp = false;
		UserInfo user = UserItem.getUsers();
		if (user != null) {
			// An isSave of 0 counts as logged in from memory alone; any other value also needs the
			// cache entry to still be present.
			if (user.getIsSave() == 0) {
				tmp = true;
			} else {
				// 查缓存本身：内存中的用户不算
				if (ACache.get(context).getAsString("usercookies") != null) {
					tmp = true;
				}
			}
		}
		return tmp;
	}

}
