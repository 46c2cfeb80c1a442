/*
 * Checks tab switching on the main screen. shown() turns the screen state into one string: the
 * visible fragment's class name, then the resource names of the four tab icons, where the selected
 * tab's icon ends in _pressed. The test also reopens the main screen with the extra aa set to 1,
 * which starts on the order tab, and pauses and resumes it to show the chosen tab survives.
 */
package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.rk.simon.testrk.fragment.FourFragment;
import com.rk.simon.testrk.fragment.OneFragment;
import com.rk.simon.testrk.fragment.ThreeFragment;
import com.rk.simon.testrk.fragment.TwowFragment;
import com.rk.simon.testrk.fragment.ZhuYeMian;

import org.junit.Test;

public class MainScreenTest extends AppTestBase {

    /** The tab whose fragment shows, and the icon of each tab. */
    static String shown(ZhuYeMian main) {
        StringBuilder s = new StringBuilder();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the fragment that is not hidden is named; the other tabs' fragments stay in the
            // manager but hidden.
            if (!f.isHidden()) s.append(f.getClass().getSimpleName());
        }
        for (int id : new int[] {R.id.img01, R.id.img02, R.id.img03, R.id.img04}) {
            // getCreatedFromResId gives the drawable's resource id, whose entry name tells a
            // pressed icon from a normal one.
            s.append(' ').append(main.getResources().getResourceEntryName(
                    shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId()));
        }
        return s.toString();
    }

    private static void leaveAndReturn(ZhuYeMian main) {
        new Instrumentation().callActivityOnPause(main);
        new Instrumentation().callActivityOnResume(main);
    }

    @Test
    public void tabsSwitchTheirPageAndIconAndBackAsksToPressAgain() throws Exception {
        ZhuYeMian main = login("13800000000", "123456");
        assertEquals(OneFragment.class.getSimpleName() + " page_pressed order my more", shown(main));
        click(main, R.id.main_tab_order);
        assertEquals(TwowFragment.class.getSimpleName() + " page order_pressed my more", shown(main));
        click(main, R.id.main_tab_my);
        assertEquals(ThreeFragment.class.getSimpleName() + " page order my_pressed more", shown(main));
        click(main, R.id.main_tab_more);
        assertEquals(FourFragment.class.getSimpleName() + " page order my more_pressed", shown(main));
        click(main, R.id.main_tab_home);
        assertEquals(OneFragment.class.getSimpleName() + " page_pressed order my more", shown(main));

        ZhuYeMian orders = start(ZhuYeMian.class, new Intent().putExtra("aa", 1)); // as 我的订单 opens it
        assertEquals(TwowFragment.class.getSimpleName() + " page order_pressed my more", shown(orders));
        click(orders, R.id.main_tab_my);
        leaveAndReturn(orders);
        assertEquals(ThreeFragment.class.getSimpleName() + " page order my_pressed more", shown(orders));

        // One back press only shows the press-again toast; the activity keeps running.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }
}
