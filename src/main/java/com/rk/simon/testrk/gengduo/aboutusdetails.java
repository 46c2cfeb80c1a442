/*
 * Shows one "about us" detail page chosen by the "content" intent extra, with the "title" extra
 * placed in a shared header whose back button closes the activity. The key picks either a built-in
 * HTML block rendered into a single TextView or one or more server images appended to a
 * LinearLayout. The six keys are distinct, so at most one branch runs per launch. Image branches
 * build their URLs from the HostIp string resource and use getImg, which shows a placeholder at
 * once and swaps in the downloaded bitmap through a tag-checked callback.
 */
package com.rk.simon.testrk.gengduo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rk.simon.testrk.R;
import com.rk.simon.testrk.common.AsyncPicLoader;
import com.rk.simon.testrk.util.HeaderHelper;

import java.util.UUID;

/**
 * Has no state between launches: everything is set up once in onCreate from the launching intent.
 */
public class aboutusdetails extends Activity {

    private String PageTag = "关于我们详细";
    Context mContext;
    /**
     * Is built in onCreate before any getImg call, because getImg dereferences it; calling getImg
     * earlier would fail.
     */
    private AsyncPicLoader imageLoader;
    /**
     * Receives the ImageViews made by getImg in the image branches; it stays unchanged for the
     * text branches.
     */
    private LinearLayout llaboutus;
    /**
     * Holds the rendered HTML for the text branches and is hidden in the image branches, so only
     * the images take up space.
     */
    private TextView textViewcontent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutusdetails);

        Intent intent = getIntent();
        // Both extras are read without defaults; title goes straight to the header, and Content
        // must be non-null because every branch calls equals on it directly.
        String title = intent.getStringExtra("title");
        String Content = intent.getStringExtra("content");

        textViewcontent = findViewById(R.id.textView_content);
        llaboutus = findViewById(R.id.ll_content);

        // Stored in a field because getImg and the loader both need a Context after onCreate's
        // locals are gone.
        mContext = aboutusdetails.this;
        imageLoader = new AsyncPicLoader(mContext);

        // The header is built from the layout's RelativeLayout and the passed title; the meaning
        // of the trailing 1 rests in HeaderHelper.
        HeaderHelper header = new HeaderHelper(mContext, (RelativeLayout) findViewById(R.id.aboutusdetailsheader), title, 1);
        header.setBackOnClicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishing returns the user to whichever screen started this one.
                aboutusdetails.this.finish();
            }
        });
        // Base address prepended to each relative image path below; a path such as
        // "/templates/portal/images/gywm03img01.jpg" becomes HostIp followed by that path.
        String HostIp = mContext.getResources().getString(R.string.HostIp);
        // An unmatched key runs no branch, leaving the TextView with whatever its layout defines
        // and adding no images.
        if (Content.equals("gongsijianjie")) {
            String jianjie = "<p>\n\t<span style=\"font-size:14px;\">“示例服务平台”是商务部、财政部重点建设的民生工程，是由<span style=\"font-size:14px;\"><span style=\"font-size:14px;\">示例科技公司</span>承建和运营的</span><span style=\"font-size:14px;\"><span style=\"font-size:14px;\">“示例运营机构”的线上平台</span></span>，也是深圳市政府唯一指定的家庭服务业&quot;第三方&quot;公共服务平台。本公司运营的示例运营机构肩负着：通过整合资源、建立服务规范、培育服务企业、培训从业人员来规范行业的重任；同时，对企业资质、服务质量进行监督评价，对服务标准进行统一规范，形成比较健全的家政服务体系，为深圳市各区居民的便利、安全消费提供有力保障。</span></p>\n<p>\n\t<span style=\"font-size:14px;\">经过长期的考查考评，<span style=\"font-size:14px;\">示例服务平台</span>筛选出深圳市家政行业部分优质企业作为供应商呈献给广大消费者；这些家政服务企业的服务理念清晰、管理规范、有专业的培训、有服务品质的保障，并且始终遵循示例运营机构制定的服务流程和原则，确保雇主、家政企业、服务员三方的合法权益。消费者只需通过555-0100家政服务热线或示例服务平台（www.platform.example）即可快速预订有安全保障的家政服务项目。</span></p>\n<p>\n\t<span style=\"font-size:14px;\">目前已开通示例服务平台的服务区域有：罗湖区、福田区、南山区、宝安区、龙岗区、龙华区、光明新区；示例服务平台提供的家政服务项目有：家务服务，育婴服务，月嫂服务，家家洁等。欢迎广大市民朋友来电预订，体验示例服务平台为您提供的安全便捷的家居服务。</span></p>\n<p>\n\t<span style=\"font-size:14px;\">在此，示例服务平台全体工作人员感谢市民朋友们一直以来的支持和厚爱，我们相信示例服务平台将会成为每个家庭的好帮手，为您的生活提供更多的便利。</span></p>\n<p style=\"text-align: right;\">\n\t<span style=\"font-size:14px;\">&nbsp; ———示例运营机构</span></p>";
            // Html.fromHtml turns the <p> and <b> tags and entities such as &quot; and &nbsp; into
            // styled text. The literal newlines and tabs are treated as whitespace, not line
            // breaks.
            textViewcontent.setText(Html.fromHtml(jianjie));
        }
        // Each paragraph's label span and value render on one line; the p tags separate the
        // entries.
        if (Content.equals("lianxiwomeng")) {
            String lxwm = "<p>\n                    <span>名称：</span>示例服务平台</p>\n                <p>\n                    <span>公司地址：</span>示例省示例市示例路1号示例大厦1层101室</p>\n                <p>\n                    <span>联系电话：</span>555-0100 、555-0199</p>\n                <p>\n                    <span>公司网址：</span>www.platform.example</p>";
            textViewcontent.setText(Html.fromHtml(lxwm));
        }

        // The br tags inside the last paragraph keep its three phrases on separate lines, since
        // the literal newlines in the string collapse to spaces.
        if (Content.equals("qiyewenhua")) {
            String content = "<p style=\"\">\n\t<b style=\"\">中心使命：</b>立志推动深圳家政服务行业体系建设，通过整合资源，培育企业，培训从业人员全力促进健全的家政服务体系的形成。</p>\n<p>\n\t<b>中心愿景：</b>打造最专业的家政服务平台，为扩大城乡居民便利、安全的消费提供有利保障。</p>\n<p style=\"\">\n\t<b style=\"\">中心价值观：</b>客户第一 关注客户需求 竭诚为广大市民提供高效服务<br />\n\t诚信创新 诚信立足 创新致远<br />\n\t赢在执行 精细规划 团队协作 高效执行</p>";
            textViewcontent.setText(Html.fromHtml(content));
        }

        if (Content.equals("gongsirongyu")) {
            // GONE rather than INVISIBLE, so the hidden TextView leaves no gap above the images.
            textViewcontent.setVisibility(View.GONE);

            String imgUrl = HostIp + "/templates/portal/images/gywm06img01.jpg";
            String imgUrl01 = HostIp + "/templates/portal/images/gywm06img02.jpg";
            String imgUrl02 = HostIp + "/templates/portal/images/gywm06img03.jpg";
            // Images are appended in call order, so the vertical order on screen matches the 01,
            // 02, 03 file names.
            llaboutus.addView(getImg(imgUrl));
            llaboutus.addView(getImg(imgUrl01));
            llaboutus.addView(getImg(imgUrl02));
        }

        if (Content.equals("gongsihuanjing")) {
            textViewcontent.setVisibility(View.GONE);
            String imgUrl = HostIp + "/templates/portal/images/gywm03img01.jpg";
            llaboutus.addView(getImg(imgUrl));
        }

        // Same rendering path as the other text keys; only the HTML differs.
        if (Content.equals("fuwutiaokuan")) {
            String tiaokuan = "<p>\n                    欢迎仔细阅读示例服务平台服务条款协议（下称本协议）。本协议阐述之条款和条件适用于您使用示例服务平台（所涉域名：www.platform.example）所提供的在家庭服务企业、个人与需要家庭服务的用户间进行的服务交易和交流的各种工具和服务（下称服务）。</p>\n                <p>\n                    <b>第一条 接受条款</b></p>\n                <p>\n                    以任何方式进入示例服务平台，即表示您同意自己与本网站已订立本协议，且您将受本协议的条款和条件（条款）约束。</p>\n                <p>\n                    您应在第一次登录后仔细阅读条款，并有权选择停止、继续使用服务；一旦您继续使用服务，则表示您已接受该条款。</p>\n                <p>\n                    示例服务平台可随时自行全权决定更改条款。如条款有任何变更，示例服务平台将在其网站上刊载公告，通知予您。经修订的条款一经在示例服务平台公布后，立即自动生效。如您不同意相关变更，请停止使用服务。</p>\n                <p>\n                    当您与示例服务平台发生争议时，应以争议事件发生时的生效协议为准。除另行明确声明外，任何使服务范围扩大或功能增强的新内容均受本协议约束。除非经示例服务平台的第一负责人签订书面协议，本协议不得另行做出修订。</p>\n                <p>\n                    <b>第二条 使用服务</b></p>\n                <p>\n                    服务仅供具有相应民事行为能力和责任能力的个人或公司使用。因此，如果是个人，您的年龄必须在十八周岁以上。如不符合本项条件，请勿使用服务。否则，由此造成的不利后果，我网站有权依照本协议要求您自己承担相应的法律责任。</p>\n                <p>\n                    示例服务平台可随时自行全权决定拒绝向任何人士提供服务。服务不会提供给被暂时或永久中止资格的会员。</p>\n                <p>\n                    <b>第三条 信息及交易平台</b></p>\n                <p>\n                    本网站仅作为用户物色交易对象，就服务的交易进行协商，以及获取各类与家庭服务相关的服务。但是，本网站不能100%控制交易所涉及的服务质量、安全 或合法性，相关信息的真实性或准确性，以及交易方履行其在服务协议项下的各项义务的能力。本网站不对交易所涉及的服务、信息和交易各方的信用承担任何担保\n                    责任。此外，您应注意到，与外国国民、未成年人或以欺诈手段行事的人进行交易的风险是客观存在的。</p>\n                <p>\n                    <b>第四条 收费</b></p>\n                <p>\n                    本网站保留根据第1条通知您后（无须发出书面通知，仅在示例服务平台公示），收取服务费用或更改、终止部分或全部服务的权利。</p>\n                <p>\n                    您因进行交易、获取本网站提供的有偿服务、接触本网站服务器而发生的所有应纳税赋，以及相关硬件、软件、通讯、网络服务及其他方面的费用均由您自行承担。</p>";
            textViewcontent.setText(Html.fromHtml(tiaokuan));
        }

        if (Content.equals("mianzeshengming")) {
            String mianze = "<p>\n                    任何使用示例服务平台的用户均应仔细阅读本声明，用户可选择不使用示例服务平台，用户使用示例服务平台的行为将被视为对本声明全部内容的认可。</p>\n                <p>\n                    第一、除示例服务平台注明之服务条款外，其他一切因使用示例服务平台而引致的任何意外、疏忽、诽谤、合约毁坏、版权或知识产权侵犯及其所造成的损失（包括因下载而感染电脑病毒），示例服务平台概不负责，亦不承担任何法律责任。</p>\n                <p>\n                    第二、示例服务平台尊重并保护所有使用示例服务平台用户的个人隐私权，用户注册的用户名、电子邮件地址等个人资料，非经用户亲自许可或根据相关法律的强制 性规定，示例服务平台不会主动地泄露给第三方。用户在使用示例服务平台时发布的分类信息和论坛贴子将不被认为是用户的个人隐私资料。</p>\n                <p>\n                    第三、示例服务平台内所有网页发布内容并不反映任何示例服务平台之意见。</p>\n                <p>\n                    第四、用户对使用示例服务平台自行承担风险，示例服务平台不保证信息结果满足用户的要求，不保证信息服务不中断，对信息结果的安全性、正确性、及时 性、合法性均不做担保。因网络状况、通讯线路等任何技术原因而导致用户不能正常使用示例服务平台，示例服务平台不承担任何法律责任。</p>\n                <p>\n                    第五、任何单位或个人认为通过示例服务平台链接的内容可能涉嫌侵犯其合法权益，应该及时向示例服务平台书面反馈，并提供身份证明、权属证明及详细侵权情况证明，示例服务平台在收到上述法律文件后，将会尽快移除被控侵权内容。</p>\n                <p>\n                    第六、任何透过示例服务平台发布的信息，均为网友发布，示例服务平台对其合法性概不负责，亦不承担任何法律责任。</p>\n                <p>\n                    第七、任何一个网站及单位和个人如果不想收录示例服务平台，应该及时向示例服务平台反应，否则，示例服务平台将视其为可收录信息。</p>\n                <p>\n                    第八、凡涉及黄赌毒等任何有害信息内容，不允许在示例服务平台进行发布，一经发现将立即删除并上报有关部门严肃处理。在此，示例服务平台请大家自觉规范个人行为。</p>\n                <p>\n                    第九、您使用示例服务平台时请自行判断，示例服务平台或许会导引您至有些人认为是具攻击性或不适当的网站，请大家提高自我防范和警戒意识，示例服务平台并不负责检视示例服务平台中所列网站之内容。因此，示例服务平台对于该内容所涉及之正确性、著作权归属，或是其合法性或正当性如何，并不负任何责任。\n                </p>\n                <p style=\"text-indent: 150px; padding-top: 30px;\">\n                    ———示例服务平台是示例科技公司的旗下网站</p>";
            textViewcontent.setText(Html.fromHtml(mianze));

        }
    }

    /**
     * Builds one ImageView per URL for the caller to add to a layout. A null or empty URL yields a
     * view that only shows the placeholder.
     */
    private ImageView getImg(String imgUrl) {
        ImageView img = new ImageView(mContext);
        img.setAdjustViewBounds(true);
        // A fresh random tag per view lets the callback tell whether the view it receives still
        // belongs to this request.
        final String tag = getUUID();
        img.setTag(tag);
        // The placeholder is set before loading starts, so the view has content even if no bitmap
        // ever arrives.
        img.setImageResource(R.mipmap.noimage);
        if (imgUrl != null && !imgUrl.equals("")) {
            // The bitmap may come back in two ways: a non-null return is shown at once below, and
            // otherwise the callback sets it later.
            Bitmap bitmap = imageLoader.loadImage(img, imgUrl,
                    new AsyncPicLoader.ImageDownloadedCallBack() {

                        @Override
                        public void onImageDownloaded(ImageView imageView, Bitmap bitmap) {
                            // only apply the bitmap if the view still belongs to this request
                            if (imageView.getTag() != null && imageView.getTag().equals(tag))
                                imageView.setImageBitmap(bitmap);
                        }

                    });
            // A null return means no bitmap is ready yet; the placeholder stays until the callback
            // fires.
            if (bitmap != null)
                img.setImageBitmap(bitmap);
        }
        return img;
    }

    /**
     * Returns a random UUID as 32 uppercase hex digits: the 36-character form, such as
     * 123e4567-e89b-12d3-a456-426614174000, loses its four hyphens to give
     * 123E4567E89B12D3A456426614174000.
     */
    private String getUUID() {
        UUID uuid = UUID.randomUUID();
        String uniqueId = uuid.toString();
        return uniqueId.toUpperCase().replaceAll("-", "");
    }
}
