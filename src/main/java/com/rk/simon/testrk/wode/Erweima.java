/*
 * Screen that shows the stored user's TwoDCodePath image. onCreate prepares the image loader and
 * the back button, then calls getErweima. That method posts a signed request carrying the user id
 * and reads the image path from the response body. It then loads HostIp plus that path into the
 * ImageView. A placeholder is shown first and replaced once the bitmap is available.
 */
package com.rk.simon.testrk.wode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.common.AsyncPicLoader;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.ApiServiceViewRet;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.TestGetCodeInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.entity.UsersTwoDCodeInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Erweima extends Activity {

    private String PageTag = "二维码";

    Context mContext;
    private ApiServiceViewRet asvr;

    String Id;

    private AsyncPicLoader imageLoader;
    private ImageView tupian;

    private UsersTwoDCodeInfo listCodes = new UsersTwoDCodeInfo();
    private List<String> imgQRurl = new ArrayList<String>();
    private List<String> imgQRurtwo = new ArrayList<String>();

    private TestGetCodeInfo user = new TestGetCodeInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.er_wei_ma);

        mContext = this;

        imageLoader = new AsyncPicLoader(mContext);

        tupian=findViewById(R.id.tupian);


        HeaderHelper header = new HeaderHelper(mContext, (RelativeLayout) findViewById(R.id.erweima_header), PageTag, 1);
        //设置返回
        header.setBackOnClicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        //获取二维码
        getErweima();
    }




    private void getErweima() {
        UserInfo users = UserItem.getUserCookies(mContext);
        // uid must be a decimal integer string. Integer.parseInt throws NumberFormatException for
        // null or non-numeric values, and only ids above 0 send a request.
        String uid = users.getUid();

        if(Integer.parseInt(uid)>0){
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();

            ReqHeadInfo reqHead = new ReqHeadInfo("R00000U06",
                    "", "",
                    "MobilSDK_1_0",
                    Utils.DateString()
            );
            // The body of this ReqInfo is the uid string itself rather than a request object.
            ReqInfo reqData = new ReqInfo(reqHead, uid);
            String reqdata = gson.toJson(reqData);
            user.setReqData(reqdata);
            String mReqdata = Utils.getBASE64(reqdata);

            // The sign is SHA-1 of the uppercased MD5 of the same JSON that is Base64-encoded as
            // ReqData, uppercased again.
            String sign = Utils.MD5(reqdata, "UTF-8").toUpperCase();
            sign = Utils.SHA1(sign).toUpperCase();
            user.setSign(sign);

            HttpReqInfo req = new HttpReqInfo();
            req.setAction("UserTDCode");
            req.setEncode("UTF-8");
            req.setMethon("Post");
            List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
            data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
            data.add(new BasicNameValuePair("BusinessCode", reqHead.getBusinessCode()));
            data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
            data.add(new BasicNameValuePair("ReqData", mReqdata));
            data.add(new BasicNameValuePair("Sign", sign));
            req.setData(data);
            AsyncHttpClient client = new AsyncHttpClient();

            // With a null callback, the response is read from the return value. Its body is cast
            // to UsersTwoDCodeInfo, the class passed here.
            RespInfo resp = client.HttpPost(mContext, req, UsersTwoDCodeInfo.class, null);

            //二维码地址
            listCodes = (UsersTwoDCodeInfo)resp.getReqData().getReqBody();
            gson.toJson(listCodes);

            // The activity's string form tags the view, so the download callback sets its bitmap
            // only while the view still carries this tag.
            final String tag = String.valueOf(this);
            tupian.setTag(tag);
            // The placeholder stays in place when the path is null or empty, since no load is
            // started then.
            tupian.setImageResource(R.mipmap.noimage);

            String str = mContext.getResources().getString(R.string.HostIp);
            // Built before the empty check. When the path is null, the URL ends in "null", but it
            // is not used.
            String imgUrl = str +listCodes.getTwoDCodePath();

            if (!(listCodes.getTwoDCodePath() == null || listCodes.getTwoDCodePath().equals(""))) {
                Bitmap bitmap = imageLoader.loadImage(tupian, imgUrl, new AsyncPicLoader.ImageDownloadedCallBack() {
                    @Override
                    public void onImageDownloaded(ImageView imageView, Bitmap bitmap) {
                        if (imageView.getTag() != null && imageView.getTag().equals(tag)) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
                // A non-null bitmap returned by loadImage is shown here directly. The callback
                // above sets the image when it arrives through the download instead.
                if (bitmap != null) {
                    tupian.setImageBitmap(bitmap);
                }
            }
         }
    }

}
