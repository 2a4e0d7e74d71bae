/*
 * Exercises the Mine tab and the screens it opens (login, personal info, feedback, favourites,
 * about and the member centre) under Robolectric against a server seeded with one non-member user,
 * id 7. Most tests store that user in MMKV, open MainActivity on the Mine tab through openMine,
 * tap rows of its menu list and follow started intents with next, which builds the target
 * activity. The main field keeps that MainActivity so checks made after a child screen finishes
 * can read what Mine shows. Server state is read back through the server's user, feedback and
 * orders views.
 */
package com.xm.lianaitaohua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.lianaitaohua.ui.activity.MainActivity;
import com.xm.lianaitaohua.ui.activity.agreement.AgreementActivity;
import com.xm.lianaitaohua.ui.activity.login.LoginActivity;
import com.xm.lianaitaohua.ui.activity.my.AboutActivity;
import com.xm.lianaitaohua.ui.activity.my.FeedbackActivity;
import com.xm.lianaitaohua.ui.activity.my.MemberCenterActivity;
import com.xm.lianaitaohua.ui.activity.my.MyCollectionActivity;
import com.xm.lianaitaohua.ui.activity.setting.InformationActivity;
import com.xm.lianaitaohua.ui.activity.setting.SetInformationActivity;
import com.xm.lianaitaohua.ui.activity.strategy.StrategyDetailsActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Jobs 8-14: the Mine tab and the screens it opens, for user 7 of the seed. */
public class MineTest extends AppTestBase {
    /**
     * Set by openMine; tests keep reading it after other screens finish, to see what the Mine tab
     * shows.
     */
    private MainActivity main;

    /**
     * Replaces the seed's users with user 7 alone, vip 0, and starts the server once for the
     * class; tests read that record back with server.user(7).
     */
    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
        seed.add("users", JsonParser.parseString("[{\"id\":7,\"userNumber\":\"7\",\"userTelephone\":\"13900000000\",\"vip\":0}]"));
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        server = BackendServer.start(0, file);
    }

    /**
     * With the stored user, the header shows name, signature and the VIP prompt; menu row 0 copies
     * the service QQ number and row 4 logs out after the confirm dialog.
     */
    @Test
    public void mineShowsStoredUserCopiesQqAndLogOutClearsUserAndOpensLogin() {
        storeUser();
        openMine();
        assertEquals("小明", text(main, R.id.nickname));
        assertEquals("你好", text(main, R.id.signature));
        assertEquals(View.VISIBLE, main.findViewById(R.id.vip_layout).getVisibility());
        assertEquals("开通VIP解锁更多趣味恋爱话术", text(main, R.id.vip_tv));

        // Menu rows are picked by index in mRcy: 0 copies the QQ number, 1 opens feedback, 2
        // favourites, 3 about and 4 logs out.
        row(main, R.id.mRcy, 0, R.id.item_click).performClick();
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制客服QQ号成功", ShadowToast.getTextOfLatestToast());

        // Logging out must remove the stored id, name and phone (the defaults 0 and null pass) and
        // start LoginActivity.
        row(main, R.id.mRcy, 4, R.id.item_click).performClick();
        confirm();
        assertEquals(0, MMKVUtils.getInt("user_id", 0));
        assertNull(MMKVUtils.getString("user_name", null));
        assertNull(MMKVUtils.getString("user_Telephone", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * No storeUser here: the session starts empty, so the phone login creates a new user on the
     * server.
     */
    @Test
    public void loginRefusesBadInputThenLogsInByPhoneAndWeChatAndMineShowsTheUser() {
        openMine();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(main, LoginActivity.class)).setup().get();
        // Ten digits fail the phone check; the eleven-digit number below passes and the server
        // sends a code.
        type(login, R.id.edit_phone, "1371234567");
        login.findViewById(R.id.get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_phone, "13712345678");
        login.findViewById(R.id.get_code).performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The server exposes the code it issued for that number, so the right one is typed.
        type(login, R.id.edit_code, server.lastCode("13712345678"));
        login.findViewById(R.id.register).performClick();
        // Register is refused until the agreement box is ticked, even with a valid code.
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.is_agree_iv).performClick();
        login.findViewById(R.id.register).performClick();
        waitUntil(login::isFinishing);
        // The stored id is whatever the server assigned; that server record must carry the phone
        // number.
        int id = MMKVUtils.getInt("user_id", 0);
        assertEquals("13712345678", server.user(id).get("userTelephone"));
        assertEquals("13712345678", MMKVUtils.getString("user_Telephone", null));
        // main is still the earlier instance; a user with no name or signature gets the default
        // nickname and signature.
        assertEquals("游客", text(main, R.id.nickname));
        assertEquals("还未留下签名~", text(main, R.id.signature));

        login = Robolectric.buildActivity(LoginActivity.class, new Intent(main, LoginActivity.class)).setup().get();
        // A fresh LoginActivity: the terms link opens the agreement screen titled as the user
        // agreement.
        login.findViewById(R.id.termsService).performClick();
        AgreementActivity terms = next(login, AgreementActivity.class);
        assertEquals("用户协议", text(terms, R.id.tv_title));
        // WeChat login stores a generated name starting with 用户 and leaves no stored phone.
        login.findViewById(R.id.login_wechat).performClick();
        waitUntil(login::isFinishing);
        String name = MMKVUtils.getString("user_name", "");
        assertTrue(name.startsWith("用户"));
        assertEquals(name, text(main, R.id.nickname));
        assertNull(MMKVUtils.getString("user_Telephone", null));
    }

    /**
     * Edits name and signature through SetInformationActivity, picks gender and age on wheels,
     * uploads a head image and submits; the server record and the Mine header must all show the
     * new values.
     */
    @Test
    public void personalInfoEditsPicksUploadsHeadAndSubmits() throws Exception {
        storeUser();
        openMine();
        main.findViewById(R.id.head_portrait).performClick();
        InformationActivity info = next(main, InformationActivity.class);
        edit(info, R.id.name, "阿强");
        edit(info, R.id.sign, "今天也要开心");
        // Gender index 1 shows 女, while age index 24 shows 25, so the age labels sit one above
        // their index.
        pick(info, R.id.gender, 1);
        pick(info, R.id.age, 24);
        assertEquals("女", text(info, R.id.tv_gender));
        assertEquals("25", text(info, R.id.tv_age));

        // A small file in the app's files dir is returned as the picker's result URI.
        File png = new File(info.getFilesDir(), "me.png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Tapping the head opens a GET_CONTENT picker; receiveResult then delivers the file as if
        // it had been chosen.
        info.findViewById(R.id.head_portrait).performClick();
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload happens right after the pick, before submit; the server stores a URL under
        // /uploads/ on its own port and the app copies it into head_portraits.
        waitUntil(() -> server.user(7).get("userImg") != null);
        String head = server.user(7).get("userImg");
        assertTrue(head.startsWith("http://127.0.0.1:" + server.getPort() + "/uploads/"));
        waitUntil(() -> head.equals(MMKVUtils.getString("head_portraits", "")));

        // Submit sends the edited fields; gender and age reach the server as the strings shown.
        info.findViewById(R.id.submit).performClick();
        waitUntil(info::isFinishing);
        Map<String, String> user = server.user(7);
        assertEquals("阿强", user.get("userName"));
        assertEquals("今天也要开心", user.get("userSignature"));
        assertEquals("女", user.get("userSex"));
        assertEquals("25", user.get("userAge"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("阿强", text(main, R.id.nickname));
        assertEquals("今天也要开心", text(main, R.id.signature));
    }

    /**
     * Refusals come in a fixed order: empty text, then a bad phone, then a missing email. Each fix
     * moves on to the next message until submit succeeds and the screen finishes.
     */
    @Test
    public void feedbackCountsRefusesBadInputAndSubmits() {
        openMine();
        row(main, R.id.mRcy, 1, R.id.item_click).performClick();
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        View submit = feedback.findViewById(R.id.submit);
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.id_editor_detail, "希望多些文章");
        // Six characters typed against a limit of 99 give the counter 6/99.
        assertEquals("6/99", text(feedback, R.id.id_editor_detail_font_count));
        type(feedback, R.id.mobile_et, "12345");
        submit.performClick();
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.mobile_et, "13800000000");
        submit.performClick();
        assertEquals("请输入邮箱地址", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.mailbox_et, "a@b.cn");
        submit.performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The newest feedback is the last entry of the server's list.
        List<Map<String, String>> all = server.feedback();
        Map<String, String> sent = all.get(all.size() - 1);
        assertEquals("希望多些文章", sent.get("description"));
        assertEquals("13800000000", sent.get("telephone"));
        assertEquals("a@b.cn", sent.get("email"));
    }

    /**
     * Starts with no favourites, then posts two straight to the server and reopens the list. The
     * list must show them in posting order and open details for the first.
     */
    @Test
    public void favouritesShowEmptyViewThenSavedArticlesThatOpenDetails() throws Exception {
        storeUser();
        openMine();
        row(main, R.id.mRcy, 2, R.id.item_click).performClick();
        MyCollectionActivity empty = next(main, MyCollectionActivity.class);
        // Waits for the loading dialog to close so the empty view is in place.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The empty state is row 0 of the same RecyclerView, found by its text.
        assertNotNull(withText(row(empty, R.id.myRcy, 0, View.NO_ID), "暂无内容"));

        // Articles 3 then 1 are saved for user 7 by a direct form post; close releases each
        // response.
        for (String article : new String[]{"3", "1"}) {
            new OkHttpClient().newCall(new Request.Builder().url(RxhttpUtil.baseUrl + HttpApi.INSERTEMO_CONTENT)
                    .post(new FormBody.Builder().add("userid", "7").add("lianaiwzid", article).build()).build()).execute().close();
        }
        row(main, R.id.mRcy, 2, R.id.item_click).performClick();
        MyCollectionActivity list = next(main, MyCollectionActivity.class);
        RecyclerView rv = list.findViewById(R.id.myRcy);
        // Waits both for two rows and for the empty text to be gone, so a list still showing the
        // empty view cannot pass.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && withText(rv, "暂无内容") == null);
        // Row 0 holds article 3 and row 1 article 1, the order they were posted; tapping row 0
        // opens details with id 3.
        assertEquals("聊天冷场怎么办", text(row(list, R.id.myRcy, 0, View.NO_ID), R.id.headline));
        assertEquals("第一次约会去哪里", text(row(list, R.id.myRcy, 1, View.NO_ID), R.id.headline));
        row(list, R.id.myRcy, 0, R.id.item_article).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(StrategyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("id", 0));
    }

    /**
     * A 2048-byte file in the cache dir makes About report 2KB; clearing after the confirm reports
     * 0K and deletes the file.
     */
    @Test
    public void aboutShowsVersionAndCacheClearsCacheAndOpensAgreements() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin");
        Files.write(cached.toPath(), new byte[2048]);
        openMine();
        row(main, R.id.mRcy, 3, R.id.item_click).performClick();
        AboutActivity about = next(main, AboutActivity.class);
        assertEquals("版本号：1.0", text(about, R.id.tv_version));
        assertEquals(about.getString(R.string.app_name), text(about, R.id.app_name));
        assertEquals("2KB", text(about, R.id.cache_tv));
        about.findViewById(R.id.clear_cache_rl).performClick();
        confirm();
        assertEquals("0K", text(about, R.id.cache_tv));
        assertFalse(cached.exists());

        // Privacy opens AgreementActivity loading the privacy address; the user agreement is
        // checked only through the url extra of its started intent.
        about.findViewById(R.id.privacy_agreement).performClick();
        AgreementActivity privacy = next(about, AgreementActivity.class);
        assertEquals("隐私协议", text(privacy, R.id.tv_title));
        assertEquals(HttpApi.PRIVACY_AGREEMENT, shadowOf((android.webkit.WebView) privacy.findViewById(R.id.mWebView)).getLastLoadedUrl());
        about.findViewById(R.id.user_agreement).performClick();
        assertEquals(HttpApi.USER_AGREEMENT, shadowOf(about).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Opening without a chosen package is refused. Choosing row 1 selects it and creates an order
     * that the app opens with a view intent.
     */
    @Test
    public void memberCentreRefusesNoChoiceThenOrdersChosenPackageWhileStayingUnpaid() {
        storeUser();
        openMine();
        main.findViewById(R.id.open).performClick();
        MemberCenterActivity centre = next(main, MemberCenterActivity.class);
        RecyclerView rv = centre.findViewById(R.id.mRcy);
        // Waits for the three packages to load before tapping.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        centre.findViewById(R.id.immediately_opened).performClick();
        assertEquals("请选择开通套餐", ShadowToast.getTextOfLatestToast());
        // Row 1 is the package whose order is checked below as 季度会员 at 49.9.
        row(centre, R.id.mRcy, 1, R.id.iten_money).performClick();
        assertTrue(row(centre, R.id.mRcy, 1, View.NO_ID).isSelected());
        centre.findViewById(R.id.immediately_opened).performClick();
        waitUntil(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(centre).getNextStartedActivity();
        List<Map<String, String>> orders = server.orders();
        Map<String, String> order = orders.get(orders.size() - 1);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The pay page address is built from the server's port and the new order's id.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/fuzhu_web/pay/order.html?id=" + order.get("id"), viewer.getDataString());
        assertEquals("季度会员", order.get("subject"));
        assertEquals("49.9", order.get("total_amount"));
        assertEquals("7", order.get("userid"));
        assertEquals("unpaid", order.get("status"));
        // Placing an order leaves user 7 at vip 0, and the screen still shows the not-opened
        // status.
        assertEquals("0", server.user(7).get("vip"));
        assertEquals("未开通", text(centre, R.id.credit_card));
    }

    /**
     * Writes the MMKV keys the Mine tab reads for a logged-in user 7, matching the seeded server
     * record, with editionff set to 1.
     */
    private static void storeUser() {
        MMKVUtils.put("editionff", 1);
        MMKVUtils.put("user_id", 7);
        MMKVUtils.put("user_number", "7");
        MMKVUtils.put("user_Telephone", "13900000000");
        MMKVUtils.put("user_vip", 0);
        MMKVUtils.put("user_name", "小明");
        MMKVUtils.put("user_signature", "你好");
    }

    /**
     * Builds MainActivity and switches to the Mine tab (rb_4), keeping the activity in main.
     */
    private void openMine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_4).performClick();
        waitUntil(() -> true);
    }

    /**
     * Robolectric does not pass a result between separately built activities, so the
     * SetInformationActivity's result code and intent are fed back to InformationActivity by hand.
     */
    private static void edit(InformationActivity info, int rowId, String value) {
        info.findViewById(rowId).performClick();
        Intent started = shadowOf(info).getNextStartedActivity();
        SetInformationActivity set = Robolectric.buildActivity(SetInformationActivity.class, started).setup().get();
        type(set, R.id.tv_content, value);
        set.findViewById(R.id.tv_save).performClick();
        shadowOf(info).receiveResult(started, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
    }

    /**
     * Sets the wheel to the given index and taps finish on the latest dialog.
     */
    private static void pick(InformationActivity info, int rowId, int item) {
        info.findViewById(rowId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.options1)).setCurrentItem(item);
        dialog.findViewById(R.id.tv_finish).performClick();
    }

    /**
     * Taps the first view reading 确定 in the latest dialog's window.
     */
    private static void confirm() {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /**
     * Consumes from the source activity's own queue, unlike BrowseTest's next, and also builds and
     * sets up the target screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Measures and lays out only the list at 1080 by 1920 so holders exist; View.NO_ID returns the
     * row itself, and any other id returns a child of it.
     */
    private static View row(Activity activity, int listId, int position, int childId) {
        RecyclerView rv = activity.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return childId == View.NO_ID ? item : item.findViewById(childId);
    }

    /**
     * Depth-first search of the view tree for a TextView with exactly this text; returns the first
     * match in child order, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * setText still notifies any TextWatcher on the field, as typing would.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * This overload searches the whole activity; the next one searches only below a given view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
