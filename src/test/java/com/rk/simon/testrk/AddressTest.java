/*
 * Checks the address screens through their views: rows are read back as one string of contacts,
 * phone, address and the default mark, addresses are added either through Tianjiaxindizhi or
 * directly with api, and item click, long press and the order form's pick are driven through
 * dialogs.
 */
package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.fragment.ZhuYeMian;
import com.rk.simon.testrk.wode.Tianjiaxindizhi;
import com.rk.simon.testrk.wode.Wodedizhi;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** My addresses (Wodedizhi): list, add, set default, delete, pick one for an order. */
public class AddressTest extends AppTestBase {

    /** From the My tab's address row. */
    static Wodedizhi openAddresses(ZhuYeMian main) throws Exception {
        return MyTabTest.open(main, R.id.more_page_row9, Wodedizhi.class);
    }

    /** The shown row at position: contacts, phone, address, and "默认地址" when marked. */
    static String row(Activity a, int position) {
        ListView lv = a.findViewById(R.id.lv_my_address);
        // position counts among rows now on screen, not adapter positions.
        View v = lv.getChildAt(position);
        String s = text(v, R.id.myaddress_contacts) + " " + text(v, R.id.myaddress_phone) + " " + text(v, R.id.myaddress_address);
        return v.findViewById(R.id.myaddress_default).getVisibility() == View.VISIBLE ? s + " 默认地址" : s;
    }

    @Test
    public void listShowsAddressesWithDefaultMarked() throws Exception {
        Wodedizhi list = openAddresses(login("13800000000", "123456"));
        ListView lv = list.findViewById(R.id.lv_my_address);
        // The seeded account has exactly one address, its default.
        assertEquals(1, lv.getChildCount());
        assertEquals("演示用户 13800000000 示例市示例路2号3栋401 默认地址", row(list, 0));
    }

    @Test
    public void newAddressIsSavedAndListed() throws Exception {
        String phone = newUser("pw1234");
        Wodedizhi list = openAddresses(login(phone, "pw1234"));
        assertEquals(0, ((ListView) list.findViewById(R.id.lv_my_address)).getCount());
        click(list, R.id.bt_new_address);
        // The list closes itself on opening the add screen, which is why Tianjiaxindizhi opens it
        // anew after saving.
        assertTrue(list.isFinishing());
        Tianjiaxindizhi add = next(list, Tianjiaxindizhi.class);
        click(add, R.id.btn_addr_save);
        assertEquals("请输入联系人", alert());
        type(add, R.id.et_addr_contacts, "张三");
        click(add, R.id.btn_addr_save);
        assertEquals("请输入联系电话", alert());
        type(add, R.id.et_addr_phone, "13912345678");
        click(add, R.id.btn_addr_save);
        assertEquals("请输入详细地址", alert());
        type(add, R.id.et_addr_address, "示例路9号");
        click(add, R.id.btn_addr_save);
        assertTrue(add.isFinishing());
        Wodedizhi again = next(add, Wodedizhi.class);
        // The new, only address shows as default, though Tianjiaxindizhi sends IsDefault 0.
        assertEquals("张三 13912345678 示例路9号 默认地址", row(again, 0));
    }

    @Test
    public void tapSetsDefaultAndLongPressDeletes() throws Exception {
        String phone = newUser("pw1234");
        ZhuYeMian main = login(phone, "pw1234");
        String uid = UserItem.getUsers().getUid();
        for (String addr : new String[] {"一号路1号", "二号路2号"}) {
            // Adds addresses over HTTP, skipping the form; the first one added ends up default.
            api("UserAddressAddAPI", new JSONObject().put("Uid", Integer.parseInt(uid)).put("Contacts", "李四")
                    .put("Phone", phone).put("Address", addr));
        }
        Wodedizhi list = openAddresses(main);
        ListView lv = list.findViewById(R.id.lv_my_address);
        assertTrue(row(list, 0).endsWith("一号路1号 默认地址"));
        // Tapping a row asks to make it default; confirming moves the mark from row 0 to row 1.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        idle();
        assertEquals("设为默认地址？", alert());
        confirm();
        assertTrue(row(list, 0).endsWith("一号路1号"));
        assertTrue(row(list, 1).endsWith("二号路2号 默认地址"));

        // A long press opens the context menu; deleting the first, non-default row leaves one row,
        // still default.
        lv.getChildAt(0).performLongClick();
        idle();
        // the context menu shows as a list dialog: its one item is 删除
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals("删除成功！", alert());
        assertEquals(1, lv.getCount());
        assertTrue(row(list, 0).endsWith("二号路2号 默认地址"));
    }

    @Test
    public void pickedAddressFillsTheOrderForm() throws Exception {
        login("13800000000", "123456");
        // The order form is opened with a product name and count, as a booking would.
        Intent booking = new Intent(RuntimeEnvironment.getApplication(), TianXieDingDan.class)
                .putExtra("productname", "日常保洁").putExtra("Num", "1");
        TianXieDingDan order = start(TianXieDingDan.class, booking);
        click(order, R.id.btn_order_chooseaddress);
        Wodedizhi list = next(order, Wodedizhi.class);
        ListView lv = list.findViewById(R.id.lv_my_address);
        // Tapping a row in pick mode asks for confirmation, then sets a result and closes the
        // list.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        idle();
        confirm();
        assertTrue(list.isFinishing());
        // Robolectric does not pass results back by itself, so the list's result code and intent
        // are handed to the order form here.
        shadowOf(order).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("示例市示例路2号3栋401", ((TextView) order.findViewById(R.id.et_order_address)).getText().toString());
    }
}
