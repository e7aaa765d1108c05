/*
 * Base fragment that builds its view once and reuses it. While rootView is null, onCreateView
 * calls initLayout, binds ButterKnife, then runs initData and initWidget; later calls return the
 * same view. onDestroyView detaches that view from its parent so the next onCreateView can hand it
 * back, and onViewCreated runs the initKtData hook each time a view is created.
 */
package com.rensalia.hudongwang.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    public int myTag = 0;


    protected View rootView;

    public abstract View initLayout();

    public abstract void initWidget();


    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs only on the first call, so initData and initWidget are not repeated when the view
        // is recreated.
        if (null == rootView) {
            rootView = initLayout();
            ButterKnife.bind(this, rootView);
            initData();
            initWidget();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initKtData();
    }

    protected  void initKtData() {

    }

    /**
     * 启动指定的Activity
     *
     * @param act
     */
    public void startActivity(Class<?> act) {
        startActivity(new Intent(getContext(), act));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != rootView) {
            // Detaching lets the cached view be added to a new container without an
            // already-has-parent error.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
    }

    /**
     * 在根布局中查找 Widget View
     *
     * @param id Widget 的ID
     * @param <T> 泛型
     * @return 返回View
     */
    public <T extends View> T getViewById(int id) {
        // Returns null until onCreateView has set rootView.
        if (rootView != null)
            return rootView.findViewById(id);
        else
            return null;
    }


}
