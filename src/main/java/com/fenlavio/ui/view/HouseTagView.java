/*
 * A single tag chip that inflates view_house_tag and styles its text by a number, so callers can
 * give a row of tags one of three looks.
 */
package com.fenlavio.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlavio.R;

public class HouseTagView extends LinearLayout {
    @BindView(R.id.txtTag)
    TextView txtTag;

    public HouseTagView(Context context) {
        super(context);
        inflate(context, R.layout.view_house_tag, this);
        ButterKnife.bind(this);
    }

    public void setData(String text, int number) {
        txtTag.setText(text);
        // Indexes 0 and 1 each get their own background and text colour. Every other value,
        // including negatives, falls through to the third style; for example, number 5 uses
        // point3.
        if (number == 0) {
            txtTag.setBackgroundResource(R.drawable.shape_house_value_point1);
            txtTag.setTextColor(Color.parseColor("#fff88b87"));
        } else if (number == 1) {
            txtTag.setBackgroundResource(R.drawable.shape_house_value_point2);
            txtTag.setTextColor(Color.parseColor("#ff2eaf81"));
        } else {
            txtTag.setBackgroundResource(R.drawable.shape_house_value_point3);
            txtTag.setTextColor(Color.parseColor("#ff637aec"));
        }
    }
}
