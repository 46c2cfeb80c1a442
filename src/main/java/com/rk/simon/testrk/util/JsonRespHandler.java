/*
 * Parses a response JSON string into RespInfo. Four top-level string fields are copied first.
 * ReqData, itself a JSON string, is then parsed again into ReqHead and ReqBody. The head always
 * goes through JsonHelper into a ReqHeadInfo. The body becomes a typed object, the raw string or a
 * collection, depending on which overload is called. Any JSONException is printed and null is
 * returned.
 */
package com.rk.simon.testrk.util;

import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonRespHandler<T> {
	
	/**
	 * ReqData must be a string that itself holds JSON with ReqHead and ReqBody. A missing key
	 * logs the JSONException and gives null. A top value that is not an object throws
	 * ClassCastException, which is not caught.
	 */
	public RespInfo<T> getRespInfo(String json,Class<T> genericType){
		RespInfo<T> resp = new RespInfo<T>();
		try {
			JSONTokener jsonParser = new JSONTokener(json);
			JSONObject obj = (JSONObject) jsonParser.nextValue();
			resp.setSDKCode(obj.getString("SDKCode"));
			resp.setBusinessCode(obj.getString("BusinessCode"));
			resp.setTim(obj.getString("Tim"));
			resp.setSign(obj.getString("Sign"));
			//parse ReqData
			String reqDataStr=obj.getString("ReqData");
			JSONTokener dataParser = new JSONTokener(reqDataStr);
			JSONObject rsobj = (JSONObject)dataParser.nextValue();
			String respheadstr=rsobj.getString("ReqHead");
			String respbodystr=rsobj.getString("ReqBody");
			ReqInfo<T> respinfo = new ReqInfo<T>();
			// Set ReqHead
			ReqHeadInfo rhi=JsonHelper.parseObject(respheadstr, ReqHeadInfo.class);
			respinfo.setReqHead(rhi);
			//if not string
			if(!genericType.equals(String.class)){
				T tmpobj=JsonHelper.parseObject(respbodystr, genericType);
				respinfo.setReqBody(tmpobj);
			}else{
				T tmpobj=(T)respbodystr;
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
	 * This method's own T hides the class's T, so its result type comes from the caller, not from
	 * the handler instance.
	 */
	@SuppressWarnings("unchecked")
    public <T> RespInfo<T> getRespInfo(String json,Class<?> colType,Class<?> genericType){
		RespInfo<T> resp = new RespInfo<T>();
		try {
			JSONTokener jsonParser = new JSONTokener(json);
			JSONObject obj = (JSONObject) jsonParser.nextValue();
			resp.setSDKCode(obj.getString("SDKCode"));
			resp.setBusinessCode(obj.getString("BusinessCode"));
			resp.setTim(obj.getString("Tim"));
			resp.setSign(obj.getString("Sign"));
			//parse ReqData
			String reqDataStr=obj.getString("ReqData");
			JSONTokener dataParser = new JSONTokener(reqDataStr);
			JSONObject rsobj = (JSONObject)dataParser.nextValue();
			String respheadstr=rsobj.getString("ReqHead");
			String respbodystr=rsobj.getString("ReqBody");
			ReqInfo<T> respinfo = new ReqInfo<T>();
			// Set ReqHead
			ReqHeadInfo rhi=JsonHelper.parseObject(respheadstr, ReqHeadInfo.class);
			respinfo.setReqHead(rhi);
			// colType and genericType go to JsonHelper to build the collection. The list is then
			// stored as the body through an unchecked cast to T.
			List<T> tmpobj=(List<T>)JsonHelper.parseCollection(respbodystr, colType, genericType);
			respinfo.setReqBody((T)tmpobj);
			
			
			
			resp.setReqData(respinfo);
			
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
			return resp;
		}
}
