/*
 * Builds fixed in-memory lists for the UI: menu entries that pair a mipmap icon with a label and
 * an empty third field, and a list of topic titles.
 */
package com.hx.lib_common.config;

import com.hx.lib_common.R;
import com.hx.lib_common.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

public class AppDataSourse {
    /**
     * Returns a new list on each call, so callers may change it freely; entries are customer
     * service QQ, feedback, my favorites, about us and account deletion, in that order.
     */
    public static List<MineBean> getMinne() {
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean(R.mipmap.ic_my_service, "客服QQ：123456789", ""));
        list.add(new MineBean(R.mipmap.ic_my_feedback, "意见反馈", ""));
        list.add(new MineBean(R.mipmap.ic_my_collect, "我的收藏", ""));
        list.add(new MineBean(R.mipmap.ic_my_about_us, "关于我们", ""));
        list.add(new MineBean(R.mipmap.ic_log_out, "注销账号", ""));
        return list;
    }

    /**
     * Also a fresh list per call, holding nine topic titles in fixed order.
     */
    public static List<String> getRecommend() {
        List<String> list = new ArrayList<>();
        list.add("约会时光");
        list.add("恋爱契约");
        list.add("建立联系");
        list.add("有利描述");
        list.add("人格筛选");
        list.add("变相带领");
        list.add("自我引导");
        list.add("微信开场白");
        list.add("聊天话题");
        return list;
    }
}
