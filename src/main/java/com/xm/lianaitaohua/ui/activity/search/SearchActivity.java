/*
 * Runs a keyword search screen with a saved list of recent searches. Pressing the keyboard's
 * search key and tapping a history row both go through search. search moves the keyword to the
 * front of the history, saves the whole list to MMKV as a JSON array string, refreshes the list
 * and opens ClassifyActivity with the keyword. readHistory rebuilds the list from that stored
 * string on each call, so the list on screen matches what was saved. The clear button deletes the
 * key and empties the list.
 */
package com.xm.lianaitaohua.ui.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.lianaitaohua.R;
import com.xm.lianaitaohua.databinding.ActivitySearchBinding;
import com.xm.lianaitaohua.ui.activity.classify.ClassifyActivity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * MMKV key whose value is a JSON array of keyword strings, most recent first.
     */
    private static final String SEARCH_HISTORY = "search_history";
    private ActivitySearchBinding searchBinding;
    private HistoryAdapter historyAdapter;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in the field as well as returned, because every other method reaches
        // the views through searchBinding.
        return searchBinding = ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        searchBinding.searchCloseBtn.setOnClickListener(this);
        searchBinding.clearHistory.setOnClickListener(this);
        // The row layout must contain a view with id search_history, since convert writes the text
        // there and registers it for clicks.
        historyAdapter = new HistoryAdapter(R.layout.item_search_view);
        searchBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        searchBinding.listView.setAdapter(historyAdapter);
        // Taps arrive as child clicks, not item clicks, because the adapter registers only the
        // search_history child view.
        historyAdapter.setOnItemChildClickListener(this);
        // With nothing saved yet, readHistory falls back to "[]", so the list starts empty.
        historyAdapter.replaceData(readHistory());

        // This makes the keyboard show a search action, and the listener below reacts only to that
        // same action id.
        searchBinding.editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString().trim());
                    return true;
                }
                // Other actions return false, so the text view keeps its default handling for
                // them.
                return false;
            }
        });
    }

    private void search(String keyword) {
        // The caller has already trimmed the text, so a blank or whitespace-only entry only shows
        // a toast and changes nothing.
        if (TextUtils.isEmpty(keyword)) {
            ToastMaker.showShortToast("请输入搜索内容");
            return;
        }
        List<String> history = readHistory();
        // Removing before inserting keeps each keyword once: with ["a","b","c"], searching "c"
        // gives ["c","a","b"].
        history.remove(keyword);
        history.add(0, keyword);
        // The whole list is rewritten on each search rather than appended to.
        MMKVUtils.put(SEARCH_HISTORY, new JSONArray(history).toString());
        historyAdapter.replaceData(history);
        ClassifyActivity.startAct(this, keyword);
    }

    /**
     * On a JSONException the entries parsed so far are returned, which is an empty list when the
     * stored text is not a valid array.
     */
    private List<String> readHistory() {
        List<String> history = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(MMKVUtils.getString(SEARCH_HISTORY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                history.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return history;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.search_history) {
            // position indexes the list last passed to replaceData, which is the list currently
            // shown.
            search(historyAdapter.getData().get(position));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_close_btn:
                finish();
                break;
            case R.id.clear_history:
                // Removing the key makes the next readHistory fall back to an empty array.
                MMKVUtils.remove(SEARCH_HISTORY);
                historyAdapter.replaceData(new ArrayList<>());
                break;
            default:
                break;
        }
    }

    private static class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        HistoryAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.search_history, item);
            // Without this registration, onItemChildClick would never fire for the row.
            helper.addOnClickListener(R.id.search_history);
        }
    }
}
