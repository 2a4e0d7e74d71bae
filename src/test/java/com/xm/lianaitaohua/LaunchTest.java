/*
 * Checks launch and tab switching: the splash screen stores the two edition switches and starts
 * MainActivity. Each bottom tab must leave exactly one visible fragment of the matching type. The
 * selected tab must survive recreation of the activity.
 */
package com.xm.lianaitaohua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.lianaitaohua.ui.activity.MainActivity;
import com.xm.lianaitaohua.ui.activity.SplashActivity;
import com.xm.lianaitaohua.ui.fragment.ClassifyFragment;
import com.xm.lianaitaohua.ui.fragment.HomeFragment;
import com.xm.lianaitaohua.ui.fragment.MineFragment;
import com.xm.lianaitaohua.ui.fragment.StrategyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LaunchTest extends AppTestBase {

    @Test
    public void launcherStoresSwitchesAndOpensTabsThatEachShowTheirFragmentAlsoAfterRecreate() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The -1 defaults make a missing key fail instead of passing as zero.
        assertEquals(1, MMKVUtils.getInt("editionff", -1));
        assertEquals(0, MMKVUtils.getInt("editiongg", -1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        assertShown(main, HomeFragment.class);
        // Tabs and expected fragments are parallel arrays, ending back on Home.
        int[] tabs = {R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_1};
        Class<?>[] fragments = {StrategyFragment.class, ClassifyFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            waitUntil(() -> true);
            assertShown(main, fragments[i]);
        }

        // Classify is selected before recreate, so the recreated activity must restore that tab
        // instead of returning to Home, and switching must still work afterwards.
        main.findViewById(R.id.rb_3).performClick();
        main = controller.recreate().get();
        waitUntil(() -> true);
        assertShown(main, ClassifyFragment.class);
        main.findViewById(R.id.rb_4).performClick();
        waitUntil(() -> true);
        assertShown(main, MineFragment.class);
    }

    /**
     * Every visible fragment must be an instance of type and there must be exactly one, so a
     * fragment left visible from an earlier tab fails.
     */
    private static void assertShown(MainActivity main, Class<?> type) {
        int visible = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                visible++;
                assertTrue(type.getSimpleName() + " expected", type.isInstance(fragment));
            }
        }
        assertEquals(1, visible);
    }
}
