/*
 * Fills one customer row from a CustomerInfo: the name, the house name, the phone and a status
 * label whose text and color come from AppContext's status lookup. Clicks on the phone and edit
 * icons are routed through the base holder's click ids.
 */
package com.fenlavio.ui.holder;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.http.entity.CustomerInfo;
import com.fenlavio.ui.base.BaseHolder;

public class CustomerHolder extends BaseHolder<CustomerInfo> {
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.txtPhone)
    TextView txtPhone;

    @BindView(R.id.txtState)
    TextView txtState;

    public CustomerHolder(ViewGroup parent) {
        super(parent, R.layout.holder_customer);
    }

    @Override
    public void setData(int position, CustomerInfo data) {
        txtName.setText(data.username);
        txtTitle.setText(data.house_name);
        txtPhone.setText(data.getRealMobile());
        txtState.setText(data.status);

        // The lookup array must hold at least three entries. Index 1 is shown as the label, and
        // index 2 is a color string that Color.parseColor rejects with an exception if it is
        // malformed.
        String desc[] = AppContext.getInstance().getCustomerState(data.status);
        txtState.setText(desc[1]);
        txtState.setTextColor(Color.parseColor(desc[2]));
    }

    @Override
    protected int[] getClickIds() {
        return new int[]{R.id.imgPhone, R.id.imgEdit};
    }
}
