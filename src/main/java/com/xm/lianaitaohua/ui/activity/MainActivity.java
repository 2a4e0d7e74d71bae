/*
 * Main screen with four tabs, each a fragment shown in R.id.container by hide and show rather than
 * replace, so a tab keeps its state while another is visible. Fragments are added on first
 * selection with their index as tag, and current tracks the visible one. After recreation, the tag
 * lookup picks up the fragments the system restored instead of the fresh instances.
 */
package com.xm.lianaitaohua.ui.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.databinding.ActivityMainBinding;
import com.xm.lianaitaohua.ui.fragment.ClassifyFragment;
import com.xm.lianaitaohua.ui.fragment.HomeFragment;
import com.xm.lianaitaohua.ui.fragment.MineFragment;
import com.xm.lianaitaohua.ui.fragment.StrategyFragment;

/**
 * 首页 四个tab
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private ActivityMainBinding mainBinding;
    private Fragment[] fragments;
    private int current;

    @Override
    protected ViewBinding getViewBinding() {
        return mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        fragments = new Fragment[]{HomeFragment.createFragment(), StrategyFragment.createFragment(),
                ClassifyFragment.createFragment(), MineFragment.createFragment()};
        //重建后沿用系统恢复的tab
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments[i] = restored;
                // The restored fragment that is not hidden becomes current; if none were restored,
                // current stays 0.
                if (!restored.isHidden()) current = i;
            }
        }
        // Tab 0 is added only when it was not restored, so recreation does not add a second copy.
        if (!fragments[0].isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragments[0], "0").commit();
        }
        mainBinding.rg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_1:
                showFragment(0);
                break;
            case R.id.rb_2:
                showFragment(1);
                break;
            case R.id.rb_3:
                showFragment(2);
                break;
            case R.id.rb_4:
                showFragment(3);
                break;
            default:
                break;
        }
    }

    private void showFragment(int index) {
        // Reselecting the visible tab returns without starting a transaction.
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide(fragments[current]);
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            // For example, choosing rb_3 for the first time from tab 0 hides fragment 0, adds
            // fragment 2 with tag "2", and sets current to 2.
            transaction.add(R.id.container, fragments[index], String.valueOf(index));
        }
        transaction.commit();
        current = index;
    }
}
