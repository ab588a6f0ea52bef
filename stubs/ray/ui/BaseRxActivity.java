/* Stand-in for the ray UI library's base activity: sets the layout, binds ButterKnife, calls
 * initView and sets up a toolbar with a back arrow. */
package ray.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseRxActivity extends RxAppCompatActivity {

    /** The application of the last created activity; read by ray.util.IntentHelper as a fallback. */
    public static Application sApplication;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sApplication = getApplication();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    /** Called at the end of onCreate, after the layout is set and the views are bound. */
    protected void initView(Bundle savedInstanceState) {
    }

    public void setActionBarWithBack(Toolbar toolbar, @StringRes int title) {
        setActionBarWithBack(toolbar, getString(title));
    }

    public void setActionBarWithBack(Toolbar toolbar, CharSequence title) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        setToolbarTitle(title);
        setActionBarBackListener(toolbar);
    }

    /** Shows the title; by default as the toolbar's own title. */
    protected void setToolbarTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        }
    }

    /** Shows an up arrow that goes back. */
    protected void setActionBarBackListener(Toolbar toolbar) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
