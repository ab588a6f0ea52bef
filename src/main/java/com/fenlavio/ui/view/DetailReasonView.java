/*
 * A custom row that inflates view_detail into itself, binds its icon and two text views through
 * ButterKnife, and fills them from a CharacteristicBean via setData.
 */
package com.fenlavio.ui.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlavio.R;
import com.fenlavio.http.entity.DetailInfo;

import ray.util.ImageUtil;

public class DetailReasonView extends RelativeLayout {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;

    DetailInfo.CharacteristicBean mData;

    public DetailReasonView(Context context) {
        super(context);
        inflate(context, R.layout.view_detail, this);
        ButterKnife.bind(this);
    }

    /**
     * The views are bound in the constructor, so this works on any instance. It keeps the bean in
     * mData and shows its name, content and icon. A null bean throws on the first field access.
     */
    public void setData(DetailInfo.CharacteristicBean bean) {
        mData = bean;
        txt1.setText(bean.name);
        txt2.setText(bean.content);
        ImageUtil.load(img, bean.icon);
    }
}
