/*
 * Base fragment that inflates its view from a subclass ViewBinding, then calls intiView and
 * loadData in that order once the view exists. It stays registered with the default EventBus from
 * onCreate to onDestroy, so MessageEvent posts reach onMessageEvent on the main thread. It also
 * keeps one lazily created ProgressDialog tied to the host activity.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus register needs at least one @Subscribe method on the class, and the empty
        // onMessageEvent below supplies it for every subclass.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getViewBinding(inflater).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intiView();
        loadData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    protected abstract void intiView();

    protected abstract void loadData();

    public void showPb() {
        // Returns without showing when detached or when the host activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show();
    }

    public void dismissPb() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void openActivity(Intent intent) {
        // Needs the fragment to be attached, because getActivity() returns null otherwise.
        getActivity().startActivity(intent);
    }

    // Subclasses may override without the annotation: EventBus finds this declaration and calls the override.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }
}
