/*
 * Shows the user's paged message list, where each message has a numeric type that picks one of
 * three row layouts. getListParams supplies the signed page request, and the adapter maps each
 * item's type to a holder. Each holder fills its views from the item's create time and its nested
 * Message data. A child click on any row becomes a phone call to the house's mobile number.
 */
package com.fenlavio.ui.my;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.entity.MessageInfo;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.base.BaseHolder;
import com.fenlavio.ui.base.BaseRecyclerFragment;

import java.util.HashMap;
import java.util.Map;

import ray.refresh.BaseRecyclerAdapter;
import ray.refresh.BaseViewHolder;
import ray.util.IntentHelper;

public class MessageList extends BaseRecyclerFragment<MessageInfo> {

    @Override
    protected void initView() {
        super.initView();
        // Sets a light background behind the list from a fixed hex colour.
        refreshView.setBackgroundColor(Color.parseColor("#f7faf9"));
    }

    @Override
    protected Map<String, Object> getListParams() {
        Map<String, Object> param = new HashMap<>();
        // Only the page number is sent, so page requests differ only in mCurrentPage.
        param.put("page", mCurrentPage);

        return SignUtil.token(Api.User.Message, param);
    }

    @Override
    protected Class getListClass() {
        return MessageInfo.class;
    }

    @Override
    protected BaseRecyclerAdapter<MessageInfo> getListAdapter() {
        return new ListAdapter(getCtx());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Overrides the base choice with null, so this list supplies no item decoration.
        return null;
    }

    @Override
    public void onItemChildClick(int position, int viewId) {
        // viewId is not checked: any registered child click dials item.data.house_mobile.
        // ListHolder1 is the only holder here that lists a child id, btnDial.
        MessageInfo item = mAdapter.getItem(position);
        IntentHelper.dial(getCtx(), item.data.house_mobile);
    }

    public class ListAdapter extends BaseRecyclerAdapter<MessageInfo> {
        public ListAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public int getViewType(int position) {
            // The item's type field also serves as the view type that the adapter passes to
            // OnCreateViewHolder.
            return getItem(position).type;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // Types 1 and 2 get their own layouts; any other value, e.g. 0 or 3, falls through to
            // ListHolder3.
            if (viewType == 1) return new ListHolder1(parent);
            if (viewType == 2) return new ListHolder2(parent);
            return new ListHolder3(parent);
        }
    }

    public class ListHolder1 extends BaseHolder<MessageInfo> {
        @BindView(R.id.txtTime) TextView txtTime;
        @BindView(R.id.txtStatus) TextView txtStatus;
        @BindView(R.id.txtHouse) TextView txtHouse;
        @BindView(R.id.txtName) TextView txtName;
        @BindView(R.id.txtPhone) TextView txtPhone;

        public ListHolder1(ViewGroup parent) {
            super(parent, R.layout.holder_message1);
        }

        @Override
        protected int[] getClickIds() {
            // btnDial is the only child id listed, and it is how a row of this type offers the
            // dial action.
            return new int[]{ R.id.btnDial };
        }

        @Override
        public void setData(int position, MessageInfo info) {
            MessageInfo.Message data = info.data;

            // The time comes from the outer MessageInfo, while the other fields come from its
            // nested data.
            txtTime.setText(info.create_time);
            txtStatus.setText(data.status);
            txtHouse.setText(data.house_name);
            txtName.setText(data.customer_name);
            txtPhone.setText(data.customer_tel);
        }
    }

    public class ListHolder2 extends BaseHolder<MessageInfo> {
        @BindView(R.id.txtTime) TextView txtTime;
        @BindView(R.id.txtHouse) TextView txtHouse;
        @BindView(R.id.txtName) TextView txtName;
        @BindView(R.id.txtMoney) TextView txtMoney;
        @BindView(R.id.txtDate) TextView txtDate;
        @BindView(R.id.txtCode) TextView txtCode;

        public ListHolder2(ViewGroup parent) {
            super(parent, R.layout.holder_message2);
        }

        @Override
        public void setData(int position, MessageInfo info) {
            MessageInfo.Message data = info.data;
            txtTime.setText(info.create_time);
            txtHouse.setText(data.house_name);
            txtName.setText(data.customer_name);
            // Commission gets a unit suffix, e.g. 300 shows as 300元.
            txtMoney.setText(data.commission + "元");
            txtDate.setText(data.pay_time);
            txtCode.setText(data.pay_order);
        }
    }

    public class ListHolder3 extends BaseHolder<MessageInfo> {
        @BindView(R.id.txtTime) TextView txtTime;
        @BindView(R.id.txtMoney) TextView txtMoney;
        @BindView(R.id.txtDate) TextView txtDate;
        @BindView(R.id.txtCode) TextView txtCode;

        public ListHolder3(ViewGroup parent) {
            super(parent, R.layout.holder_message3);
        }

        @Override
        public void setData(int position, MessageInfo info) {
            MessageInfo.Message data = info.data;
            txtTime.setText(info.create_time);
            // This row type shows money, not commission, with the same unit suffix.
            txtMoney.setText(data.money + "元");
            txtDate.setText(data.pay_time);
            txtCode.setText(data.pay_order);
        }
    }

}
