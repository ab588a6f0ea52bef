/*
 * Adds a status filter to CustomerList. initView puts one RadioButton per status into stateGroup,
 * and each button, when checked, writes its status code to the inherited mState and reloads.
 * Checking the first button at the end fires that listener, so the first load uses status "0".
 */
package com.fenlavio.ui.tab;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.customer.CustomerList;

/**
 * "客户" Tab: the customers by status, one control per status after "全部"; the first is
 * loaded at once.
 */
public class Tab4 extends CustomerList {

    @BindView(R.id.stateGroup)
    RadioGroup stateGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.tab4;
    }

    @Override
    protected void initView() {
        super.initView();
        addState("0", "全部");
        for (String item : getResources().getStringArray(R.array.customer_state)) {
            // The split is on a literal bar, so an entry "code|label" gives state[0] = code and
            // state[1] = label; an entry with no bar has no state[1] and throws.
            String[] state = item.split("\\|");
            addState(state[0], state[1]);
        }
        ((RadioButton) stateGroup.getChildAt(0)).setChecked(true);
    }

    private void addState(String status, String label) {
        RadioButton button = (RadioButton) AppContext.inflate(getCtx(), R.layout.tab4_state);
        button.setText(label);
        // When the choice moves, RadioGroup also calls the unchecked button's listener with false;
        // only the newly checked one acts, so each switch reloads once.
        button.setOnCheckedChangeListener((view, checked) -> {
            if (checked) {
                mState = status;
                reload();
            }
        });
        stateGroup.addView(button);
    }

    @OnClick(R.id.txtSearch)
    void onSearchClick() {
        gotoPage(PageEnum.CUSTOMER_SEARCH);
    }
}
