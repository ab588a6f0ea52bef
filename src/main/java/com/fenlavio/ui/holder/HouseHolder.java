/*
 * Renders one property row from a HouseInfo: a rounded image, name, address, price, commission and
 * up to three value-point tags. The row type is fixed at construction. It decides whether the
 * choose icon or the collect icon is shown; the choose icon is checked against the adapter's
 * shared SelectedPosition. It also decides whether collect-icon clicks are routed through the base
 * holder.
 */
package com.fenlavio.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlavio.R;
import com.fenlavio.http.entity.HouseInfo;
import com.fenlavio.ui.adapter.HouseAdapter;
import com.fenlavio.ui.base.BaseHolder;

import ray.util.ImageUtil;

public class HouseHolder extends BaseHolder<HouseInfo> {
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.txtAddress)
    TextView txtAddress;

    @BindView(R.id.txtTag1)
    TextView txtTag1;

    @BindView(R.id.txtTag2)
    TextView txtTag2;

    @BindView(R.id.txtTag3)
    TextView txtTag3;

    @BindView(R.id.txtPrice)
    TextView txtPrice;

    @BindView(R.id.txtFee)
    TextView txtFee;

    @BindView(R.id.imgChoose)
    ImageView imgChoose;

    @BindView(R.id.imgCollect)
    ImageView imgCollect;

    /**
     * Holds a HouseAdapter type constant such as CHOOSE or COLLECT and is set once in the
     * constructor.
     */
    private int mType;

    public HouseHolder(ViewGroup parent, int type) {
        super(parent, R.layout.holder_house);
        mType = type;
    }

    @Override
    public void setData(int position, HouseInfo data) {
        ImageUtil.loadWithRadius(img, data.img, 5);
        txtName.setText(data.username);
        txtAddress.setText(data.address);
        // For example, a price_min of 12000 shows "12000元/平"; the commission is appended to the
        // fee label in the same way.
        txtPrice.setText(data.price_min + "元/平");
        txtFee.setText("住宅佣金：" + data.commission + "元");

        // Each call starts with all three tags hidden, so tags shown by an earlier setData on this
        // holder do not remain when the new list is shorter.
        txtTag1.setVisibility(View.GONE);
        txtTag2.setVisibility(View.GONE);
        txtTag3.setVisibility(View.GONE);

        // value_point must not be null. A list of two entries shows tags 1 and 2 and leaves tag 3
        // hidden, and any entries after the third are ignored.
        if (data.value_point.size() > 0) {
            txtTag1.setVisibility(View.VISIBLE);
            txtTag1.setText(data.value_point.get(0));
        }
        if (data.value_point.size() > 1) {
            txtTag2.setVisibility(View.VISIBLE);
            txtTag2.setText(data.value_point.get(1));
        }
        if (data.value_point.size() > 2) {
            txtTag3.setVisibility(View.VISIBLE);
            txtTag3.setText(data.value_point.get(2));
        }

        // CHOOSE marks the row whose position equals the adapter's shared SelectedPosition, COLLECT
        // shows the collect icon, and other types leave both icons untouched.
        if (mType == HouseAdapter.CHOOSE) {
            imgChoose.setVisibility(View.VISIBLE);
            if (position == HouseAdapter.SelectedPosition) {
                imgChoose.setImageResource(R.mipmap.btn_estate_selected);
            } else {
                imgChoose.setImageResource(R.mipmap.btn_estate_normal);
            }
        } else if (mType == HouseAdapter.COLLECT) {
            imgCollect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int[] getClickIds() {
        // Only COLLECT routes collect-icon clicks; other types keep the base holder's click ids.
        if (mType == HouseAdapter.COLLECT) {
            return new int[]{R.id.imgCollect};
        }
        return super.getClickIds();
    }
}
