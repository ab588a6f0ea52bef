/*
 * A form that enters a customer and sends it to the create endpoint. initView subscribes to RxBus
 * for a HouseInfo chosen on the house picker page, then prefills the form from CustomerInfo data
 * if any is present. onSave validates the form, builds a parameter map with the phone encrypted,
 * signs it and posts it. On success it closes the page and posts CUSTOMER_ADD so that subscribed
 * lists reload. Subclasses change the prefill through bindData and the success step through
 * onSaveSuccess.
 */
package com.fenlavio.ui.customer;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.entity.CustomerInfo;
import com.fenlavio.http.entity.HouseInfo;
import com.fenlavio.http.entity.UserInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.rx.RxAction;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import ray.util.EncryptUtil;
import ray.util.RxBus;

/**
 * 编辑客户
 */

public class CustomerEdit extends BaseFragment {

    @BindView(R.id.txtName)
    EditText txtName;
    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.female)
    RadioButton female;
    @BindView(R.id.gender)
    RadioGroup gender;
    @BindView(R.id.txtPhone)
    EditText txtPhone;
    @BindView(R.id.txtHouse)
    TextView txtHouse;
    @BindView(R.id.txtRemark)
    EditText txtRemark;

    /**
     * 0 means no house is chosen, and onSave refuses to submit while it stays 0.
     */
    protected int mHouseId = 0;

    @Override
    protected void initView() {
        super.initView();
        // 接收选择的楼盘
        RxBus.get().observable(this)
                .subscribe(o -> {
                    // Only HouseInfo events are acted on; each later choice replaces the earlier
                    // label and id.
                    if (o instanceof HouseInfo) {
                        txtHouse.setText(((HouseInfo) o).username);
                        mHouseId = ((HouseInfo) o).house_id;
                    }
                });
        // Runs after the subscription is set up, so the house from the data is applied first and
        // any later picker event overrides it.
        bindData();
    }

    @OnClick(R.id.txtHouse)
    void onChoose() {
        gotoPage(PageEnum.HOUSE_CHOOSE);
    }

    @OnClick(R.id.btnNext)
    void onSave() {
        // 表单验证
        if (isEmpty(txtName, txtPhone, txtHouse))
            return;
        // Text in txtHouse alone does not pass this check; the id must have come from the data or
        // from the picker.
        if (mHouseId == 0) {
            toast("请选择楼盘");
            return;
        }
        // Post Data
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", mHouseId);
        params.put("username", txtName.getText().toString());
        // The phone number is sent encrypted, not as typed.
        params.put("mobile",
                EncryptUtil.encrypt(txtPhone.getText().toString(), "YOUR_16_CHAR_KEY"));
        // sex is 1 when male is checked and 2 otherwise, the same code bindData reads back, where
        // "2" selects female.
        params.put("sex", male.isChecked() ? 1 : 2);
        params.put("remark", txtRemark.getText().toString());
        request(SignUtil.token(Api.Customer.Create, params),
                UserInfo.class, new OnHttpListener<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo retObj) {
                        onSaveSuccess();
                    }
                });
    }

    protected void bindData() {
        CustomerInfo info = getData();
        if (info == null)
            return;
        txtName.setText(info.username);
        txtPhone.setText(info.getRealMobile());
        txtRemark.setText(info.remark);
        // Only "2" changes the selection; any other value leaves the radio group as the layout set
        // it.
        if (info.sex.equalsIgnoreCase("2"))
            female.setChecked(true);
        txtHouse.setText(info.house_name);
        mHouseId = info.house_id;
    }

    protected void onSaveSuccess() {
        toast("提交成功");
        finish();
        RxBus.get().post(RxAction.CUSTOMER_ADD);
    }

    protected void clearForm() {
        txtName.setText("");
        txtPhone.setText("");
        male.setChecked(true);
        txtRemark.setText("");
        txtHouse.setText("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customer_edit;
    }
}
