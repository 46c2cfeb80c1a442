/*
 * Wraps one shared Gson so callers deal only with org.json's checked JSONException: both parse
 * methods catch Gson's JsonParseException and rethrow it converted.
 */
package com.rk.simon.testrk.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;

/**
 * JSON 与对象互转（gson）。解析失败抛出 JSONException，空文本得到 null。
 */
public class JsonHelper {

	/**
	 * Built once with default settings and shared by every call; Gson keeps no state between
	 * calls.
	 */
	private static final Gson gson = new GsonBuilder().create();

	/**
	 * JSON 文本转对象
	 */
	public static <T> T parseObject(String json, Class<T> clazz) throws JSONException {
		try {
			return gson.fromJson(json, clazz);
		} catch (JsonParseException e) {
			throw toJSONException(e);
		}
	}

	/**
	 * JSON 数组文本转集合，例如 (json, List.class, UserAddressInfo.class) 得到 ArrayList&lt;UserAddressInfo&gt;
	 */
	public static Object parseCollection(String json, Class<?> collectionType, Class<?> elementType)
			throws JSONException {
		try {
			// TypeToken.getParameterized builds the full generic type, e.g. List plus
			// UserAddressInfo gives List<UserAddressInfo>, so Gson fills elements of that class
			// rather than maps.
			return gson.fromJson(json, TypeToken.getParameterized(collectionType, elementType).getType());
		} catch (JsonParseException e) {
			throw toJSONException(e);
		}
	}

	/**
	 * 对象转 JSON 文本
	 */
	public static String toJSON(Object obj) {
		return gson.toJson(obj);
	}

	private static JSONException toJSONException(JsonParseException e) {
		// The message is copied and initCause keeps the Gson exception, so its stack trace stays
		// reachable.
		JSONException ex = new JSONException(e.getMessage());
		ex.initCause(e);
		return ex;
	}
}
