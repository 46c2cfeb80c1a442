package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.rk.simon.testrk.fragment.ZhuYeMian;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The update check (core.UpdateManager) against the stand-in, which compares the app's version with its latest. */
public class UpdateTest extends AppTestBase {

    @Test
    public void currentAppIsSilentAtLoginAndToldOnMoreTab() throws Exception {
        LaunchApp.launch();
        idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing()); // the dismissed progress dialog
        ZhuYeMian main = login("13800000000", "123456");
        click(main, R.id.main_tab_more);
        click(main, R.id.more_page_row6);
        assertEquals("当前已是最新版本", alert());
    }

    /** The installed app reports an older version than the stand-in's latest (1.0, supported from 0.5). */
    @Test
    public void olderAppIsOfferedTheUpdateForcedBelowMinVersion() throws Exception {
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        installed.versionName = "0.9";
        Activity a = LaunchApp.launch();
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题，提升使用体验", alert());
        assertTrue(d.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        confirm();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:18931/download/app.apk", view.getDataString());

        installed.versionName = "0.4";
        LaunchApp.launch();
        idle();
        d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题，提升使用体验", alert());
        assertFalse(d.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        assertFalse(shadowOf(d).isCancelable());
    }
}
