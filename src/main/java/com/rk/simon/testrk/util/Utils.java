/*
 * Static helpers shared by the activities: empty checks and form validation for EditText input,
 * hex SHA-1 and MD5 digests, Base64 encoding and decoding, a timestamp string, alert dialogs and
 * activity launching. The request helpers chain these together. A ReqInfo is serialized to JSON
 * with Gson, and that JSON is Base64-encoded for the ReqData field. The Sign field is SHA-1 of the
 * uppercased MD5 hex of the same JSON, uppercased again. All methods are static and keep no state
 * between calls.
 */
package com.rk.simon.testrk.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Android APP公共类
 */

public class Utils {

    /**
     * EditText是否为空
     *
     * @param et
     * @return
     */
    public static boolean isEmpty(EditText et) {
        // A null view and empty text both count as empty. Whitespace-only text such as " " is not
        // empty, because nothing is trimmed.
        boolean tmp = false;
        if (et != null) {
            if (et.getText().toString().isEmpty()) {
                tmp = true;
            } else {
                tmp = false;
            }
        } else {
            tmp = true;
        }

        return tmp;
    }

    /**
     * 表单项校验：为空，或给了正则而不匹配时，提示message并返回false
     */
    public static boolean checkformitem(Context context, EditText et, String message, String regex) {
        // Both failures show the same message, so the caller gives one text that covers both
        // missing and malformed input.
        if (isEmpty(et)) {
            alert(context, message);
            return false;
        }
        // A null or empty regex skips the pattern test. String.matches must match the whole text,
        // so the pattern [0-9]+ rejects "12a".
        if (!isEmpty(regex) && !et.getText().toString().matches(regex)) {
            alert(context, message);
            return false;
        }
        return true;
    }

    /**
     * Same rule as the EditText overload: null and "" are empty, while " " is not.
     */
    public static boolean isEmpty(String str) {
        boolean tmp = false;
        if (str != null) {
            if (str.isEmpty()) {
                tmp = true;
            } else {
                tmp = false;
            }
        } else {
            tmp = true;
        }
        return tmp;
    }

    /**
     * SHA1 加密
     *
     * @param decript
     * @return
     */
    public static String SHA1(String decript) {
        String shaHex = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // getBytes uses the platform default charset. A null argument throws
            // NullPointerException, which the catch below does not handle.
            digest.update(decript.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            // 字节数组转换为 十六进制 数

            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF maps a negative byte into 0 to 255, so -1 becomes "ff". Values
                // below 16 give one digit: 10 gives "a", and the zero padding makes it "0a". This
                // keeps the result at 40 hex characters.
                shaHex = Integer.toHexString(messageDigest[i] & 0xFF);
                if (shaHex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(shaHex);
            }
            shaHex = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            // If SHA-1 is unavailable, the method returns the initial empty string.
            e.printStackTrace();
        }

        return shaHex;

    }

    /**
     * 获取系统当前时间
     *
     * @return
     */
    public static String DateString() {
        String DateString = "";
        SimpleDateFormat dFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        if (dFormat != null && date != null) {
            DateString = dFormat.format(date);
        }
        return DateString;
    }

    /**
     * 提示框
     * @param mContext
     * @param msg
     */
    public static void alert(Context mContext, String msg) {
        alert(mContext, msg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();//点击后自动关闭提示框
            }
        });
    }
    public static void alert(Context mContext, String msg, DialogInterface.OnClickListener listener) {
        // The Context must be able to host a dialog window, such as an Activity. The dialog is
        // shown at once and not returned, so callers cannot dismiss it themselves.
        Dialog alertDialog = new AlertDialog.Builder(mContext).
                setTitle("系统提示").
                setMessage(msg).
                setPositiveButton("确定", listener).
                create();
        alertDialog.show();
    }

    /***
     * 编码
     *
     * @param s
     * @return
     */
    public static String getBASE64(String s) {
        if (s == null) return null;
        // Base64.DEFAULT inserts line breaks, including a trailing one, so the encoded ReqData
        // ends with a newline.
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }

    /***
     * MD5 加密
     * @param str
     * @param encode
     * @return
     */
    public static String MD5(String str, String encode) {
        StringBuffer hexValue = new StringBuffer();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The encode argument picks the charset of the hashed bytes. An unknown charset name,
            // a null str or a missing algorithm all land in the catch and return "".
            md5.update(str.getBytes(encode));
            byte[] md5bytes = md5.digest();
            for (int i = 0; i < md5bytes.length; i++) {
                // Same padding as SHA1: a digest byte of 5 gives "5" and is written as "05", so a
                // successful result is 32 lowercase hex characters.
                if (Integer.toHexString(0xFF & md5bytes[i]).length() == 1) {
                    hexValue.append("0").append(Integer.toHexString(0xFF & md5bytes[i]));
                } else {
                    hexValue.append(Integer.toHexString(0xFF & md5bytes[i]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return hexValue.toString();
    }

    /**
     * 解码
     *
     * @param s
     * @return String
     */
    public static String getFromBASE64(String s) {
        byte[] b;
        String result = null;
        if (s != null) {
            try {
                // Malformed input makes decode throw IllegalArgumentException, which is swallowed,
                // so bad input returns null just like null input.
                b = Base64.decode(s, Base64.DEFAULT);
                result = new String(b);
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static String getSign(ReqInfo reqDesc){
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        String sign = gson.toJson(reqDesc);
         // getSign hashes the GB2312 bytes of the JSON, while getPostReq hashes its UTF-8 bytes.
         // For non-ASCII content the two signs differ.
         sign = MD5(sign, "GB2312").toUpperCase();
         // The MD5 hex is uppercased before SHA-1, and the 40-character SHA-1 hex is then
         // uppercased for the return value.
         sign = SHA1(sign);
        return sign.toUpperCase();
    }

    public static String getReqInfoJsonStr(ReqInfo reqDesc){
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        String Jstr = gson.toJson(reqDesc);
        return Jstr;
    }

    /**
     * 生成 POST 请求：ReqData 为 reqDesc 的 json 经 BASE64 转码，Sign 为其 MD5 再 SHA1
     */
    public static HttpReqInfo getPostReq(String action, ReqInfo<?> reqDesc){
        // reqDesc must carry a head. Its SDKCode, BusinessCode and Tim are copied into separate
        // form fields beside the encoded body.
        ReqHeadInfo reqHead = reqDesc.getReqHead();
        String reqdata = getReqInfoJsonStr(reqDesc);
        List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
        data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
        data.add(new BasicNameValuePair("BusinessCode", reqHead.getBusinessCode()));
        data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
        data.add(new BasicNameValuePair("ReqData", getBASE64(reqdata)));
        // The sign covers the raw JSON, not the Base64 text that is sent as ReqData.
        data.add(new BasicNameValuePair("Sign", SHA1(MD5(reqdata, "UTF-8").toUpperCase()).toUpperCase()));
        HttpReqInfo req = new HttpReqInfo();
        req.setAction(action);
        req.setEncode("UTF-8");
        req.setData(data);
        return req;
    }

    /**
     * 跳转到另一个Activity
     * @param from 跳转源
     * @param to 跳转目标
     * @param bundle
     */
    public static void startAty(Context from, Class to, Bundle bundle){
        Intent intent = new Intent(from, to);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * 跳转到另一个Activity
     * @param from 跳转源
     * @param to 跳转目标
     */
    public static void startAty(Context from, Class to){
        Intent intent = new Intent(from, to);
        from.startActivity(intent);
    }
}
