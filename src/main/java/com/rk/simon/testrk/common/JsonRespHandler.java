/*
 * Unpacks a two-level JSON response. The outer object gives four string fields and ReqData, which
 * is read as text and parsed again into an object holding ReqHead and ReqBody. The head becomes a
 * ReqHeadInfo. The body becomes one object of the requested type, the raw text when that type is
 * String, or a collection. Any JSONException yields null, while a top-level value that is not an
 * object fails the cast with an uncaught ClassCastException.
 */
package com.rk.simon.testrk.common;

import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.util.JsonHelper;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonRespHandler<T> {
	public RespInfo<T> getRespInfo(String json, Class<T> genericType) {
		RespInfo<T> resp = new RespInfo<T>();
		try {
			JSONTokener jsonParser = new JSONTokener(json);
			// A missing key throws JSONException, which is caught below; then null is returned.
			JSONObject obj = (JSONObject) jsonParser.nextValue();

			resp.setSDKCode(obj.getString("SDKCode"));
			resp.setBusinessCode(obj.getString("BusinessCode"));
			resp.setTim(obj.getString("Tim"));
			resp.setSign(obj.getString("Sign"));

			String reqDataStr = obj.getString("ReqData");

			// 处理ReqData
			JSONTokener jsonParser1 = new JSONTokener(reqDataStr);
			JSONObject rsobj = (JSONObject) jsonParser1.nextValue();

			String respheadstr = rsobj.getString("ReqHead");
			String respbodystr = rsobj.getString("ReqBody");

			ReqInfo<T> respinfo = new ReqInfo<T>();

			ReqHeadInfo rhi = JsonHelper.parseObject(respheadstr,
					ReqHeadInfo.class);
			respinfo.setReqHead(rhi);

			// 处理当类型是String的情况
			T tmpobj;
			// For String the body text is stored unchanged without passing through JsonHelper, so
			// a body "abc" comes back as "abc".
			if (!genericType.equals(String.class)) {
				tmpobj = JsonHelper.parseObject(respbodystr, genericType);
				respinfo.setReqBody(tmpobj);
			} else {
				String tmpstr = respbodystr;
				tmpobj = (T) tmpstr;
				respinfo.setReqBody(tmpobj);
			}

			resp.setReqData(respinfo);

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return resp;
	}

	/**
	 * This method's own T is separate from the class's T. colType and genericType go to
	 * JsonHelper.parseCollection to build the list.
	 */
	public <T> RespInfo<T> getRespInfo(String json, Class<?> colType,
			Class<?> genericType) {
		RespInfo<T> resp = new RespInfo<T>();
		try {
			JSONTokener jsonParser = new JSONTokener(json);
			JSONObject obj = (JSONObject) jsonParser.nextValue();

			resp.setSDKCode(obj.getString("SDKCode"));
			resp.setBusinessCode(obj.getString("BusinessCode"));
			resp.setTim(obj.getString("Tim"));
			resp.setSign(obj.getString("Sign"));

			String reqDataStr = obj.getString("ReqData");

			// 处理ReqData
			JSONTokener jsonParser1 = new JSONTokener(reqDataStr);
			JSONObject rsobj = (JSONObject) jsonParser1.nextValue();

			String respheadstr = rsobj.getString("ReqHead");
			String respbodystr = rsobj.getString("ReqBody");

			ReqInfo<T> respinfo = new ReqInfo<T>();

			ReqHeadInfo rhi = JsonHelper.parseObject(respheadstr,
					ReqHeadInfo.class);
			respinfo.setReqHead(rhi);

			List<T> tmpobj = (List<T>) JsonHelper.parseCollection(respbodystr,
					colType, genericType);

			// The list is stored as the body through an unchecked cast, so callers read ReqBody as
			// the collection.
			T tmp = (T) tmpobj;
			respinfo.setReqBody(tmp);

			resp.setReqData(respinfo);

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return resp;
	}
}
