/*
 * Connects a HouseBaseFilter to its inflated layout. The constructor finds the area, price and
 * bedroom views, stores them in the fragment's fields and routes their clicks to onFilter. unbind
 * reverses all of this. The three view references are kept so unbind can detach the listeners.
 */
package com.fenlavio.ui.house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlavio.R;

public class HouseBaseFilter_ViewBinding implements Unbinder {
    private HouseBaseFilter target;

    private View areaView;
    private View priceView;
    private View bedroomView;

    @UiThread
    public HouseBaseFilter_ViewBinding(final HouseBaseFilter target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming this field and method if the id is absent.
        // So any layout used by HouseBaseFilter or its subclasses must contain all three views.
        view = Utils.findRequiredView(source, R.id.area, "field 'txtArea' and method 'onFilter'");
        target.txtArea = Utils.castView(view, R.id.area, "field 'txtArea'", TextView.class);
        areaView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap calls onFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilter(Utils.castParam(p0, "doClick", 0, "onFilter", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.price, "field 'txtPrice' and method 'onFilter'");
        target.txtPrice = Utils.castView(view, R.id.price, "field 'txtPrice'", TextView.class);
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilter(Utils.castParam(p0, "doClick", 0, "onFilter", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.bedroom, "field 'txtBedroom' and method 'onFilter'");
        target.txtBedroom = Utils.castView(view, R.id.bedroom, "field 'txtBedroom'", TextView.class);
        bedroomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilter(Utils.castParam(p0, "doClick", 0, "onFilter", 0, TextView.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseBaseFilter target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtArea = null;
        target.txtPrice = null;
        target.txtBedroom = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that capture the fragment.
        areaView.setOnClickListener(null);
        areaView = null;
        priceView.setOnClickListener(null);
        priceView = null;
        bedroomView.setOnClickListener(null);
        bedroomView = null;
    }
}
