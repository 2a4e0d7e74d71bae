/*
 * Drives the browsing screens end to end under Robolectric against a local backend that is seeded
 * once for the class: the home lists, the classify and strategy tabs, paged dialogue lists,
 * article details, search and the advertising path. Each test builds real activities and waits for
 * server data to fill a RecyclerView. It then forces a layout so rows exist, taps rows, and checks
 * the started intent, a toast, the clipboard or stored preferences. The private helpers are shared
 * by all tests: next consumes the latest started intent and checks its target, layout gives the
 * window a fixed size, and drag fakes pull-to-load and pull-to-refresh gestures.
 */
package com.xm.lianaitaohua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.lianaitaohua.dialog.VipDialog;
import com.xm.lianaitaohua.ui.activity.MainActivity;
import com.xm.lianaitaohua.ui.activity.SplashActivity;
import com.xm.lianaitaohua.ui.activity.classify.ClassifyActivity;
import com.xm.lianaitaohua.ui.activity.my.MemberCenterActivity;
import com.xm.lianaitaohua.ui.activity.search.SearchActivity;
import com.xm.lianaitaohua.ui.activity.strategy.StrategyDetailsActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Jobs 2-7 and 15; users 7 (not a member) and 8 (a member), ads switched on at the server. */
public class BrowseTest extends AppTestBase {

    /**
     * Builds a seed from the shared JSON file, switches the ad flag on and replaces the user list,
     * then starts the server once for every test in the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
        // The server-side editiongg switch is set to 1 here, which the ads test further down
        // depends on.
        seed.addProperty("editiongg", 1);
        JsonArray users = new JsonArray();
        // Each user is built from its id: vip is id minus 7, so user 7 gets vip 0 (not a member)
        // and user 8 gets vip 1.
        for (int id = 7; id <= 8; id++) {
            users.add(JsonParser.parseString("{\"id\":" + id + ",\"userNumber\":\"" + id
                    + "\",\"userTelephone\":\"1390000000" + id + "\",\"vip\":" + (id - 7) + "}"));
        }
        // Gson's add replaces any users array the seed file already had.
        seed.add("users", users);
        // The edited seed goes to a temp file because start takes a path, and the shared seed file
        // stays unchanged.
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        server = BackendServer.start(0, file);
    }

    /**
     * User 7 has vip 0, so tapping the fourth article must raise VipDialog instead of opening the
     * article; both the dialog's button and Home's vip button must lead to the member centre.
     */
    @Test
    public void homeWordOpensListAndFourthArticleAsksNonMemberToJoin() {
        MMKVUtils.put("user_id", 7);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView words = main.findViewById(R.id.myRcyRecommend);
        RecyclerView articles = main.findViewById(R.id.myRcyStrategy);
        // Waiting for all 18 articles is the only sync point; the word list count is asserted
        // after it with no wait of its own.
        waitUntil(() -> articles.getAdapter().getItemCount() == 18);
        // Rows get view holders only after a measure and layout pass; without it row() would find
        // no holder and fail.
        layout(main);
        assertEquals(9, words.getAdapter().getItemCount());
        row(words, 0).findViewById(R.id.tv_label).performClick();
        // The first word's label opens the classify list with that word as its title.
        assertEquals("约会时光", next(ClassifyActivity.class).getStringExtra("title"));
        assertEquals("怎样判断对方有好感", text(row(articles, 3), R.id.headline));

        // Index 3 is the fourth article.
        row(articles, 3).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VipDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.provisioning).performClick();
        next(MemberCenterActivity.class);
        // The dialog's intent was consumed by the previous next(), so this next() sees only the
        // start caused by the vip button.
        main.findViewById(R.id.vip).performClick();
        next(MemberCenterActivity.class);
    }

    /**
     * The classify tab's list appears only after the tab is selected, so the test waits for the
     * view to exist before waiting on its adapter.
     */
    @Test
    public void classifyTabShowsGroupsAndLabelOpensList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_3).performClick();
        waitUntil(() -> main.findViewById(R.id.myRcy) != null);
        RecyclerView groups = main.findViewById(R.id.myRcy);
        waitUntil(() -> groups.getAdapter().getItemCount() == 4);
        layout(main);
        View group = row(groups, 0);
        assertEquals("聊天技巧", text(group, R.id.classify_name));
        // Each group nests its own RecyclerView; row 1 of the first group's inner list is its
        // second label.
        row(group.findViewById(R.id.classify_list), 1).performClick();
        assertEquals("聊天话题", next(ClassifyActivity.class).getStringExtra("title"));
    }

    /**
     * Page sizes traced: the first page has 4 rows, one pull-up adds 4 (8), the next adds 1 (9),
     * and a third pull-up only raises the last-page toast; a pull-down then reloads page one, back
     * to 4.
     */
    @Test
    public void dialogueListPagesToLastPageRefreshesAndCopiesLine() {
        Activity list = fromHome(R.id.myRcyRecommend, 0, R.id.tv_label, ClassifyActivity.class);
        RecyclerView rows = list.findViewById(R.id.myRcy);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        // count is a new effectively final variable on each pass, so the lambda can capture it.
        for (int count : new int[]{8, 9}) {
            drag(list, -600);
            waitUntil(() -> rows.getAdapter().getItemCount() == count);
        }
        drag(list, -600);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        // A positive dy drags downward with the list at its top, which refreshes.
        drag(list, 600);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        layout(list);
        View first = row(rows, 0);
        assertEquals("约会迟到了", text(first, R.id.tv_title));
        // The copy button sits in row 1 of the first entry's nested list; the clipboard must then
        // hold that line.
        row(first.findViewById(R.id.classify_list), 1).findViewById(R.id.copy).performClick();
        ClipboardManager cm = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("路上一直在想穿哪件衣服见你", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * User 8 is a member, so the fourth article opens details with id 4 and no VIP dialog; the
     * list pages 18, 36, then 40 before the last-page toast.
     */
    @Test
    public void strategyTabPagesAndOpensFourthArticleForMember() {
        MMKVUtils.put("user_id", 8);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_2).performClick();
        waitUntil(() -> main.findViewById(R.id.refreshLayout) != null);
        // Scoping the lookup to refreshLayout keeps it on this tab's list, since the classify
        // tab's list also has the id myRcy.
        RecyclerView rows = main.findViewById(R.id.refreshLayout).findViewById(R.id.myRcy);
        waitUntil(() -> rows.getAdapter().getItemCount() == 18);
        for (int count : new int[]{36, 40}) {
            drag(main, -600);
            waitUntil(() -> rows.getAdapter().getItemCount() == count);
        }
        drag(main, -600);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        drag(main, 600);
        waitUntil(() -> rows.getAdapter().getItemCount() == 18);
        layout(main);
        row(rows, 3).performClick();
        // peek leaves the intent queued, so next() below can still consume and check it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(4, next(StrategyDetailsActivity.class).getIntExtra("id", 0));
    }

    /**
     * User 7 opens the first home article (id 1), saves it, sees it saved on a second instance,
     * unsaves it there, then shares it.
     */
    @Test
    public void articleLoadsPageTogglesFavouriteAndShares() {
        MMKVUtils.put("user_id", 7);
        Activity details = fromHome(R.id.myRcyStrategy, 0, R.id.item_article, StrategyDetailsActivity.class);
        WebView web = details.findViewById(R.id.mWebView);
        // The web view loads the article base address with the id appended.
        assertEquals(HttpApi.ARTICLE_ADDRESSES + 1, shadowOf(web).getLastLoadedUrl());
        ImageView star = details.findViewById(R.id.iv_collection);
        star.performClick();
        waitUntil(() -> icon(star) == R.mipmap.ic_collect_article);
        // A fresh instance built from the same intent shows the saved icon, so the favourite state
        // outlives the first screen.
        Activity again = Robolectric.buildActivity(StrategyDetailsActivity.class, details.getIntent()).setup().get();
        ImageView saved = again.findViewById(R.id.iv_collection);
        waitUntil(() -> icon(saved) == R.mipmap.ic_collect_article);
        saved.performClick();
        waitUntil(() -> icon(saved) == R.mipmap.ic_cancel_collection);
        again.findViewById(R.id.iv_share).performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT is the send intent; its text ends with
        // the article address.
        Intent chooser = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(HttpApi.ARTICLE_ADDRESSES + 1));
    }

    /**
     * Entries are trimmed (" 约会" opens the title "约会"), history is kept newest first, and reusing
     * an entry moves it to the front.
     */
    @Test
    public void searchKeepsHistoryClearsRefusesEmptyAndCancels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.search).performClick();
        Activity search = Robolectric.buildActivity(SearchActivity.class, next(SearchActivity.class)).setup().get();
        EditText keyword = search.findViewById(R.id.edit_text);
        // Firing the search action on an empty field is refused with a toast.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        for (String word : new String[]{"约会", "表白"}) {
            keyword.setText(" " + word);
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals(word, next(ClassifyActivity.class).getStringExtra("title"));
        }
        // After searching 约会 and then 表白, the stored JSON array holds 表白 first, because the latest
        // search goes first.
        assertEquals("[\"表白\",\"约会\"]", MMKVUtils.getString("search_history", null));
        RecyclerView history = search.findViewById(R.id.list_view);
        layout(search);
        assertEquals("约会", text(row(history, 1), R.id.search_history));
        // Tapping the older entry moves it to the front of the stored array.
        row(history, 1).findViewById(R.id.search_history).performClick();
        assertEquals("约会", next(ClassifyActivity.class).getStringExtra("title"));
        assertEquals("[\"约会\",\"表白\"]", MMKVUtils.getString("search_history", null));
        search.findViewById(R.id.clear_history).performClick();
        assertEquals(0, history.getAdapter().getItemCount());
        // The default "[]" lets this pass whether clearing stores an empty array or removes the
        // key.
        assertEquals("[]", MMKVUtils.getString("search_history", "[]"));
        search.findViewById(R.id.search_close_btn).performClick();
        assertTrue(search.isFinishing());
    }

    /**
     * Goes through the splash screen so its launch steps run before Home opens; with ads on, the
     * banner container holds one view and some dialog other than a progress dialog is showing.
     */
    @Test
    public void adsSwitchedOnReachTheAdStandIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().get();
        FrameLayout banner = main.findViewById(R.id.express_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && !(d instanceof ProgressDialog)));
    }

    /**
     * Consumes the next started intent from the application's queue, so repeated calls each see a
     * new start, and fails unless that intent targets the given screen.
     */
    private static Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens a screen from a row of one of Home's lists, as a tap there would. */
    private static Activity fromHome(int list, int position, int child, Class<? extends Activity> screen) {
        // Waits only until the list has more rows than position, so the wanted row exists before
        // layout.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(list);
        waitUntil(() -> rows.getAdapter().getItemCount() > position);
        layout(main);
        // Some rows are themselves the click target (their id equals child); others hold it as a
        // descendant.
        View row = row(rows, position);
        (row.getId() == child ? row : row.findViewById(child)).performClick();
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    /**
     * Reads the resource id that the background drawable was created from; the tests compare it
     * with the favourite icons, so the state is read from the background, not the image.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give every test the same window size, so which rows get holders
        // does not vary between runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // throws unless layout ran and the row fits in the window.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Drags a finger dy pixels over the shown refresh layout after scrolling its list to that end. */
    private static void drag(Activity activity, int dy) {
        // Layout first so the refresh layout has a size; the touch point is its centre.
        layout(activity);
        ViewGroup refresh = activity.findViewById(R.id.refreshLayout);
        // The list is taken to be the refresh layout's first child.
        RecyclerView list = (RecyclerView) refresh.getChildAt(0);
        // Scrolling far past either end pins the list there: to the bottom for an upward drag (dy
        // below 0, load more) and to the top for a downward one (refresh).
        list.scrollBy(0, dy < 0 ? 1000000 : -1000000);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // For dy = -600 the three moves reach y-200, y-400 and y-600, 10 ms apart, and the up
        // event at 40 ms ends at y-600.
        for (int i = 1; i <= 3; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 3f, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
