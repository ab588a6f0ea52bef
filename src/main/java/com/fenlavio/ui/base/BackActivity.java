/*
 * Hosts one page chosen by an integer in the launching Intent. The value is mapped to a PageEnum,
 * and the toolbar title comes from that page or from a "title" string in the args bundle. The
 * page's fragment class is then created by reflection and added to the container. The fragment is
 * only added on a fresh start, so a recreated activity keeps the fragment the FragmentManager
 * restores instead of stacking a duplicate.
 */
package com.fenlavio.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.fenlavio.R;
import com.fenlavio.ui.PageEnum;
import com.fenlavio.ui.PageUtil;

public class BackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //1、根据页数 放置Fragment
        //2、设置标题内容
        if (savedInstanceState != null) {
            init(false);
        } else {
            init(true);
        }
    }

    protected void init(boolean attachFragment) {
        Intent intent = getIntent();
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        // A missing page extra reads as 0; if no page matches the value, the check below throws.
        int pageValue = intent.getIntExtra(PageUtil.BUNDLE_KEY_PAGE, 0);
        PageEnum page = PageEnum.getPageByValue(pageValue);
        if (page == null) {
            throw new IllegalArgumentException("can not find page by value:" + pageValue);
        }
        Bundle args = intent.getBundleExtra(PageUtil.BUNDLE_KEY_ARGS);
        // 设置Toolbar标题
        if (page.getTitle() != 0){
            toolbar.setVisibility(View.VISIBLE);
            setActionBarWithBack(toolbar, page.getTitle());
        }else if (args != null && !TextUtils.isEmpty(args.getString( "title"))){
            toolbar.setVisibility(View.VISIBLE);
            setActionBarWithBack(toolbar, args.getString("title"));
        }

        attachFragment(page, attachFragment, args);
    }

    protected void attachFragment(PageEnum page, boolean attachFragment, Bundle args) {
        if (attachFragment) {
            try {
                // The page class must be a Fragment with a public no-argument constructor. Any
                // failure here is only printed, which leaves the container empty.
                Fragment fragment = (Fragment) page.getClz().newInstance();
                if (args != null) {
                    fragment.setArguments(args);
                }
                FragmentTransaction trans = getSupportFragmentManager()
                        .beginTransaction();
                trans.add(R.id.container, fragment);
                trans.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
