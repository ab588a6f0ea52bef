/*
 * Adds area, price and bedroom filter bars above the house list. Tapping a bar opens its TagWindow
 * popup. Picking an option stores it in country, price or room and calls reload, and getExtParams
 * then turns those fields into request parameters for the refreshed list. The popups are created
 * in onViewCreated, so onFilter needs that to have run first. Subclasses can preselect a bedroom
 * option through getRoomSelectedIndex.
 */
package com.fenlavio.ui.house;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlavio.AppContext;
import com.fenlavio.R;
import com.fenlavio.app.map.AreaEntity;
import com.fenlavio.app.map.AreaUtil;
import com.fenlavio.ui.view.TagWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseBaseFilter extends HouseBase {
    /**
     * Set from the chosen area's id and sent as "country" on every request, even before any
     * choice.
     */
    private String country = "";
    /**
     * price and room hold the position of the chosen option in its list. 0, the first option,
     * leaves the matching key out of the request.
     */
    private int price = 0;
    protected int room = 0;
    @BindView(R.id.area)
    TextView txtArea;
    @BindView(R.id.price)
    TextView txtPrice;
    @BindView(R.id.bedroom)
    TextView txtBedroom;

    private TagWindow roomWindow;
    private TagWindow priceWindow;
    private TagWindow areaWindow;

    @Override
    protected Map<String, Object> getExtParams() {
        Map<String, Object> map = new HashMap<>();
        // The city always comes from the app-wide current city, whatever the other filters hold.
        map.put("city", AppContext.CITY.id);
        map.put("country", country);
        // Example: choosing the third price option sets price to 2, so the request carries
        // price_sort=2. Choosing the first resets it to 0 and drops the key.
        if (price != 0) {
            map.put("price_sort", price);
        }
        if (room != 0) {
            map.put("flag", room);
        }
        return map;
    }

    @OnClick({R.id.area, R.id.price, R.id.bedroom})
    void onFilter(TextView textView) {
        if (textView.getId() == R.id.area) {
            areaWindow.show(textView);
        } else if (textView.getId() == R.id.price) {
            priceWindow.show(textView);
        } else {
            roomWindow.show(textView);
        }
        // Marks the tapped bar with the selected icon when its popup opens. Each onSelected
        // callback sets a different icon once an option is picked.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_project_screen_selected, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Options are the areas of the current city from AreaUtil, plus an extra first entry whose
        // id is empty. Picking that entry sets country back to its starting value.
        areaWindow = new TagWindow<AreaEntity>(getCtx(), new TagWindow.TagWindowAdapter<AreaEntity>() {
            @Override
            public boolean showButton() {
                return true;
            }

            @Override
            public void onSelected(int position, AreaEntity data) {
                country = data.id;
                reload();
                txtArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_preject_screen_copen, 0);
            }

            @Override
            public void onBind(TextView textView, AreaEntity data) {
                textView.setText(data.name);
            }

            @Override
            public List<AreaEntity> getData() {
                List<AreaEntity> list = AreaUtil.getCountryList(AppContext.CITY.id);
                list.add(0, new AreaEntity("不限", ""));
                return list;
            }
        });
        priceWindow = new TagWindow<String>(getCtx(), new TagWindow.TagWindowAdapter<String>() {
            @Override
            public boolean showButton() {
                return true;
            }

            @Override
            public void onSelected(int position, String data) {
                // The position is stored, not the label, so the order of R.array.price decides the
                // number sent as price_sort.
                price = position;
                reload();
                txtPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_preject_screen_copen, 0);
            }

            @Override
            public List<String> getData() {
                return getArrays(R.array.price);
            }
        });
        roomWindow = new TagWindow<String>(getCtx(), new TagWindow.TagWindowAdapter<String>() {

            @Override
            public boolean setSelected(int position, String item) {
                // Highlights the option at getRoomSelectedIndex, which is 0 unless a subclass
                // overrides it. room itself still starts at 0.
                return position == getRoomSelectedIndex();
            }

            @Override
            public boolean showButton() {
                return true;
            }

            @Override
            public void onSelected(int position, String data) {
                //flag=所选项数字
                //room=所选的数字
                room = position;
                reload();
                txtBedroom.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_preject_screen_copen, 0);
            }

            @Override
            public List<String> getData() {
                return getArrays(R.array.bedroom);
            }
        });
    }

    /**
     * Override to preselect a different bedroom option in the popup.
     */
    protected int getRoomSelectedIndex() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_filter_list;
    }
}
