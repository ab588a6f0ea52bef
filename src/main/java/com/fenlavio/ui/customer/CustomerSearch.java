/*
 * A customer list with a search box that shows its list at once. Pressing the keyboard's search
 * action copies the text into mSearch and reloads. If the text is empty, it shows the field's hint
 * as a toast instead.
 */
package com.fenlavio.ui.customer;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.fenlavio.R;

/**
 * 客户搜索
 */

public class CustomerSearch extends CustomerList {

    @BindView(R.id.txtSearch)
    EditText txtSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView() {
        super.initView();
        refreshView.showRecycler();
    }

    @OnEditorAction(R.id.txtSearch)
    boolean onSearchAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mSearch = txtSearch.getText().toString();
            if (TextUtils.isEmpty(mSearch)) {
                toast(txtSearch.getHint());
            } else
                reload();
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false;
    }

    @OnClick(R.id.txtCancel)
    void onCancel() {
        finish();
    }
}
