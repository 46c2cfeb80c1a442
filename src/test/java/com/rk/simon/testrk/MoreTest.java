/*
 * Tests the More tab's rows, each reached through moreTab, which logs in the demo account and
 * selects the tab. The rows dial a fixed number, open a feedback form that needs both fields,
 * report that no update exists, and open an about-us grid of seven pages whose details show either
 * text or pictures.
 */
package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rk.simon.testrk.fragment.ZhuYeMian;
import com.rk.simon.testrk.gengduo.Guanyuwomen;
import com.rk.simon.testrk.gengduo.Yijianfankui;
import com.rk.simon.testrk.gengduo.aboutusdetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The More tab (FourFragment): hotline, feedback, update check, about us. */
public class MoreTest extends AppTestBase {

    static ZhuYeMian moreTab() throws Exception {
        ZhuYeMian main = login("13800000000", "123456");
        click(main, R.id.main_tab_more);
        return main;
    }

    @Test
    public void hotlineRowCallsTheHotline() throws Exception {
        ZhuYeMian main = moreTab();
        click(main, R.id.more_page_row4);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent carries the hotline as a tel: URI.
        assertEquals("tel:55500", call.getDataString());
    }

    @Test
    public void feedbackNeedsTitleAndContentThenIsSent() throws Exception {
        ZhuYeMian main = moreTab();
        click(main, R.id.more_page_row5);
        Yijianfankui form = next(main, Yijianfankui.class);
        // A title alone and a content alone each raise the same alert; only both together send,
        // and confirming the success alert closes the form.
        type(form, R.id.et_title, "服务很好");
        click(form, R.id.btn_tijiao);
        assertEquals("标题和内容不能空！", alert());
        type(form, R.id.et_title, "");
        type(form, R.id.et_content, "阿姨很准时");
        click(form, R.id.btn_tijiao);
        assertEquals("标题和内容不能空！", alert());
        type(form, R.id.et_title, "服务很好");
        click(form, R.id.btn_tijiao);
        assertEquals("反馈成功", alert());
        confirm();
        assertTrue(form.isFinishing());
    }

    @Test
    public void updateRowSaysTheAppIsCurrent() throws Exception {
        ZhuYeMian main = moreTab();
        click(main, R.id.more_page_row6);
        assertEquals("当前已是最新版本", alert());
    }

    @Test
    public void aboutUsListsSevenPagesWithTextOrPictures() throws Exception {
        ZhuYeMian main = moreTab();
        click(main, R.id.more_page_row7);
        Guanyuwomen about = next(main, Guanyuwomen.class);
        GridView grid = about.findViewById(R.id.aboutuscontentlist);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.aboutusitemtitle)).getText().toString());
        }
        assertEquals(Arrays.asList("公司简介", "联系我们", "企业文化", "公司荣誉", "公司环境", "服务条款", "免责声明"), titles);
        // what each page shows: a phrase of its text, or its number of pictures
        Object[] shown = {"家庭服务业", "公司地址", "中心使命", 3, 1, "第一条 接受条款", "第九"};
        // Each cell is clicked with its index as both position and id; the details header must
        // repeat the cell's title.
        for (int i = 0; i < 7; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
            aboutusdetails page = next(about, aboutusdetails.class);
            View header = page.findViewById(R.id.aboutusdetailsheader);
            assertEquals(titles.get(i), ((TextView) header.findViewById(R.id.headertitle)).getText().toString());
            TextView text = page.findViewById(R.id.textView_content);
            LinearLayout pictures = page.findViewById(R.id.ll_content);
            // A String entry is a phrase the text must contain; an Integer entry is the picture
            // count, and then the text view is gone.
            if (shown[i] instanceof String) {
                assertTrue(titles.get(i), text.getText().toString().contains((String) shown[i]));
            } else {
                assertEquals(View.GONE, text.getVisibility());
                // The first child of ll_content is not a picture, hence the minus one and the loop
                // from index 1; every picture must load at width 480.
                assertEquals(shown[i], pictures.getChildCount() - 1);
                for (int k = 1; k < pictures.getChildCount(); k++) {
                    assertEquals(480, awaitBitmap((ImageView) pictures.getChildAt(k)).getWidth());
                }
            }
        }
    }
}
