/*
 * Searches agents while the user types or presses the keyboard's search key, and returns the
 * tapped result to the screen that opened it. initWidget hides the standard title, sizes the
 * status bar spacer, creates the presenter and wires the adapter and listeners; initData does
 * nothing. Each text change and each search action call searchMsg with the trimmed text, and
 * getListSuccess passes the results to the adapter. Tapping a row puts that SearchAgentBean into
 * the "bean" extra, sets result code 0 and finishes.
 */
package com.rensalia.hudongwang.module.agent.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.agent.SearchAgentBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivitySearchAgentBinding;
import com.rensalia.hudongwang.module.agent.adapter.SearchAgentAdapter;
import com.rensalia.hudongwang.module.agent.iview.ISearchAgentAct;
import com.rensalia.hudongwang.module.agent.presenter.SearchAgentPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SearchAgentActivity extends BaseActivity implements OnRefreshLoadMoreListener, ISearchAgentAct {

    ActivitySearchAgentBinding binding;
    SearchAgentPresenter searchAgentPresenter;
    SearchAgentAdapter adapter;
    String searchCon="";
    @Override
    public View initLayout() {
        binding=DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search_agent,null,false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        binding.setListener(onClickListener);
        // The presenter is created here, before the text listeners below are attached, because
        // they call it.
        searchAgentPresenter=new SearchAgentPresenter(this,this);
        setTitleDisplay(false);
        setSteep(true);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
        // The spacer above the custom header is made exactly as tall as the status bar.
        lp.height = Tools.getStatusBarHeight(this);
        binding.statusView.setLayoutParams(lp);
        // Only the refresh listener is registered; onLoadMore is not wired to this layout.
        binding.refreshLayout.setOnRefreshListener(this);

        adapter=new SearchAgentAdapter(SearchAgentActivity.this);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(onItemClick);
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed; returning false for any other action leaves
                // it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
//隐藏软键盘

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
//搜索功能

                    searchCon=binding.searchEt.getText().toString().trim();
                    onSearchClick();

                    return true;

                }

                return false;

            }
        });

        binding.searchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke sends a new query with the current trimmed text, including an
                // empty one once the field is cleared.
                searchCon=binding.searchEt.getText().toString().trim();
                searchAgentPresenter.searchMsg(searchCon);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId()==binding.backBtn.getId()){
                finish();
            }
        }
    };

    private void onSearchClick(){
        searchAgentPresenter.searchMsg(searchCon);
    }


    @Override
    public void initData() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
       // Pull-to-refresh only stops the spinner; it does not query again.
       refreshLayout.finishRefresh();
    }

    private AdapterView.OnItemClickListener onItemClick=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent=new Intent();
            // position indexes straight into the adapter's list. The caller reads the chosen agent
            // from the "bean" extra.
            SearchAgentBean searchAgentBean=adapter.list.get(position);
            intent.putExtra("bean",searchAgentBean);
            setResult(0,intent);
            finish();
        }
    };

    @Override
    public void getListSuccess(List<SearchAgentBean> list) {
        binding.refreshLayout.finishRefresh();
        // Results go to the adapter's addList; nothing here clears earlier results first.
        adapter.addList(list);
    }

    @Override
    public void searchFail() {
        // On failure only the spinner stops; the list keeps what it showed.
        binding.refreshLayout.finishRefresh();
    }
}
