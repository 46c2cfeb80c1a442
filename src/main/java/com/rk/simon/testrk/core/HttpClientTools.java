/*
 * Performs blocking form POST and query-string GET calls with a fresh Apache client each time and
 * returns the body as a string. The POST path filters the body through parseXML, which keeps
 * element text from a reply containing "<string", passes through one holding the literal "ysepay
 * ", and empties anything else. Caught encoding, protocol, I/O and parse errors all end as "".
 */
package com.rk.simon.testrk.core;

import android.util.Log;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class HttpClientTools {
    public static String TAG = "HttpClient";

    /**
     * Defaults the form and response charset to utf-8.
     */
    public static String HttpClientPost(List<BasicNameValuePair> params, String Url) {
        return HttpClientPost(params, Url, "utf-8");
    }

    public static String HttpClientPost(
            List<BasicNameValuePair> params,
            String Url, String encode) {
        // A new client is built on every call and shut down after it; nothing is shared between
        // requests.
        HttpClient httpClient = new DefaultHttpClient();
        String result = "";
        String tmp;
        try {
            HttpPost postMethod = new HttpPost(Url);
            // An unknown charset name throws UnsupportedEncodingException here, which yields "".
            UrlEncodedFormEntity dd = new UrlEncodedFormEntity(params, encode);
            postMethod.setEntity(dd);
            HttpResponse response = httpClient.execute(postMethod);
            // The given encoding applies only when the response declares no charset of its own.
            tmp = EntityUtils.toString(response.getEntity(), encode);
            // The HTTP status is only logged; an error page body still goes on to parseXML.
            Log.i(TAG, "resCode = " + response.getStatusLine().getStatusCode());
            Log.i(TAG, "result = " + tmp);
            try {
                result = parseXML(tmp);
            } catch (Exception e) {
                result = "";
                e.printStackTrace();
            }
        } catch (UnsupportedEncodingException e) {
            tmp = "";
            result = "";
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            tmp = "";
            result = "";
            e.printStackTrace();
        } catch (IOException e) {
            tmp = "";
            result = "";
            e.printStackTrace();
        } finally {
            // Shutting down in finally releases the connection manager on success and on every
            // caught error.
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }

    public static String HttpClientGet(List<BasicNameValuePair> params, String Url) {
        String result;
        // Params are URL-encoded as utf-8 and appended after "?", so an empty list still leaves a
        // trailing "?"; unlike the post, the body comes back unparsed.
        String param = URLEncodedUtils.format(params, "utf-8");
        HttpGet getMethod = new HttpGet(Url + "?" + param);
        HttpClient httpClient = new DefaultHttpClient();
        result = "";
        try {
            HttpResponse response = httpClient.execute(getMethod); // 发起GET请求
            result = EntityUtils.toString(response.getEntity(), "utf-8");
            Log.i(TAG, "resCode = " + response.getStatusLine().getStatusCode());
            Log.i(TAG, "result = " + result);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }

    private static String parseXML(String body) throws Exception {
        String tmp = "";
        // E.g. a body <string xmlns="x">{"a":1}</string> returns {"a":1}; nextText throws on an
        // element that holds child elements, and the caller turns that into "".
        if (body.contains("<string")) {
            XmlPullParserFactory pullParserFactory;
            pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();
            parser.setInput(new StringReader(body));

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        // nextText leaves the parser on the END_TAG, so the next() below continues
                        // after the element.
                        String nodetext = parser.nextText();
                        tmp = tmp + nodetext;
                        Log.v("tag", name + "=" + nodetext);
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = parser.next();
            }
        } else if (body.contains("ysepay ")) {
            tmp = body;
        }
        return tmp;
    }
}
