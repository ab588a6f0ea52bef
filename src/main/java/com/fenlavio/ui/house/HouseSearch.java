/*
 * Runs a house list search that does not load when the view is created. Its request parameters
 * contain only the typed text under "search". The keyboard's search action triggers reload, but
 * only when the field is not empty.
 */
package com.fenlavio.ui.house;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.fenlavio.R;

import java.util.HashMap;
import java.util.Map;

public class HouseSearch extends HouseBase {
    @BindView(R.id.txtSearch) EditText txtSearch;

    @Override
    protected void initView() {
        super.initView();

        // Shows the list area at once, because requestDataIfViewCreated returns false and no
        // request starts with the view.
        refreshView.showRecycler();
        txtSearch.setHint("请输入小区名称");
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        return false;
    }

    @Override
    protected Map<String, Object> getExtParams() {
        // A new map, not super's, so only the search text is sent and no base parameters.
        Map<String, Object> params = new HashMap<>();

        params.put("search", txtSearch.getText().toString());

        return params;
    }

    @OnEditorAction(R.id.txtSearch)
    boolean onSearchAction(int action) {
        if (action == EditorInfo.IME_ACTION_SEARCH && !isEmpty(txtSearch))
            reload();

        // Returns false for every action, including search, so the action is left unconsumed.
        return false;
    }

    @OnClick(R.id.txtCancel)
    void onCancelClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }
}
