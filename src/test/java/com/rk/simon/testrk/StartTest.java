package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.rk.simon.testrk.core.ACache;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.UserAddressInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.JsonRespHandler;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, and the response envelope and cache rules that every screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsLoginForm() throws Exception {
        Activity a = LaunchApp.launch();
        assertTrue(a instanceof LoginActivity);
        for (int id : new int[] {R.id.login_input_name, R.id.login_input_pwd, R.id.bt_login_code}) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
    }

    /** An answer as the backend sends it: ReqData is JSON text holding ReqHead and ReqBody. */
    static String envelope(String respCode, Object body) throws Exception {
        JSONObject head = new JSONObject().put("BusinessCode", "B").put("Message", "").put("RespCode", respCode)
                .put("SDKCode", "MobilSDK_1_0").put("Tim", "t");
        JSONObject data = new JSONObject().put("ReqHead", head).put("ReqBody", body);
        return new JSONObject().put("SDKCode", "MobilSDK_1_0").put("BusinessCode", "B").put("Tim", "t")
                .put("Sign", "S").put("ReqData", data.toString()).toString();
    }

    @Test
    public void envelopeParsesIntoEntityStringAndList() throws Exception {
        RespInfo<UserInfo> user = new JsonRespHandler<UserInfo>().getRespInfo(
                envelope("000000", new JSONObject().put("Uid", "7").put("Phone", "13900000000")), UserInfo.class);
        assertEquals("000000", user.getReqData().getReqHead().getRespCode());
        assertEquals("13900000000", user.getReqData().getReqBody().getPhone());

        RespInfo<String> text = new JsonRespHandler<String>().getRespInfo(envelope("000003", "O123"), String.class);
        assertEquals("000003", text.getReqData().getReqHead().getRespCode());
        assertEquals("O123", text.getReqData().getReqBody());

        String list = "[{\"Id\":1,\"Address\":\"A\"},{\"Id\":2,\"Address\":\"B\"}]";
        RespInfo<List<UserAddressInfo>> addresses = new JsonRespHandler<Object>().getRespInfo(
                envelope("000000", new org.json.JSONArray(list)), List.class, UserAddressInfo.class);
        List<UserAddressInfo> got = addresses.getReqData().getReqBody();
        assertEquals(2, got.size());
        assertEquals("B", got.get(1).getAddress());
    }

    @Test
    public void cacheEntryExpires() throws Exception {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("k", "v", 1);
        assertEquals("v", cache.getAsString("k"));
        Thread.sleep(1100);
        assertNull(cache.getAsString("k"));
        cache.put("k", "w", 60);
        assertTrue(cache.remove("k"));
        assertNull(cache.getAsString("k"));
    }

    @Test
    public void loginCheckOfAnUnkeptUserReadsTheCache() {
        UserInfo user = new UserInfo();
        user.setIsSave(1);
        UserItem.setUsers(user);
        try {
            assertFalse(UserItem.CheckUserLogin(RuntimeEnvironment.getApplication()));
            UserItem.SaveUsers(RuntimeEnvironment.getApplication());
            assertTrue(UserItem.CheckUserLogin(RuntimeEnvironment.getApplication()));
        } finally {
            UserItem.setUsers(null);
        }
    }
}
