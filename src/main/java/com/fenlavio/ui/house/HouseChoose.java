/*
 * Turns the filtered house list into a picker. A tap only marks a row, and the confirm menu action
 * posts the marked HouseInfo on RxBus and closes the page.
 */
package com.fenlavio.ui.house;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavio.R;
import com.fenlavio.http.entity.HouseInfo;
import com.fenlavio.ui.adapter.HouseAdapter;

import ray.util.RxBus;

public class HouseChoose extends HouseBaseFilter {
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            int position = mAdapter.getSelectedPosition();
            // -1 means no row is marked yet. The user gets a toast and the page stays open.
            if (position == -1) {
                toast("请选择楼盘");
            } else {
                HouseInfo info = mAdapter.getItem(position);
                // Posted before finish, so subscribers listening for HouseInfo receive the chosen
                // house.
                RxBus.get().post(info);
                finish();
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_confirm;
    }

    @Override
    protected HouseAdapter getListAdapter() {
        return new HouseAdapter(getCtx(), HouseAdapter.CHOOSE);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return super.getItemDecoration(R.dimen.choose);
    }

    @Override
    protected int[] getPadding() {
        return new int[]{0, 0, 0, 0};
    }


    @Override
    public void onItemClick(int position) {
        // Replaces the base behaviour of opening the detail page with single-row selection.
        mAdapter.setSelected(position);
    }
}
