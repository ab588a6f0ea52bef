/* Stand-in for the ray UI library's refresh view: a frame holding a vertical RecyclerView, a
 * progress indicator and an error message, one of them shown at a time. */
package ray.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * show makes the given child visible and sets the other two GONE; the constructor ends on the
 * list, and a tap on the error text goes to the retry listener.
 */
public class RefreshView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final ProgressBar progressView;
    private final TextView errorView;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(ray.R.id.lib_refresh_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        progressView = new ProgressBar(context);
        progressView.setId(ray.R.id.lib_refresh_progress);
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        errorView = new TextView(context);
        errorView.setId(ray.R.id.lib_refresh_error);
        errorView.setText(ray.R.string.lib_load_error);
        errorView.setGravity(Gravity.CENTER);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        showRecycler();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void showRecycler() {
        show(recyclerView);
    }

    public void showProgress() {
        show(progressView);
    }

    public void showError() {
        show(errorView);
    }

    /** Called when the error message is tapped. */
    public void setOnRetryListener(OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }

    private void show(View view) {
        recyclerView.setVisibility(view == recyclerView ? VISIBLE : GONE);
        progressView.setVisibility(view == progressView ? VISIBLE : GONE);
        errorView.setVisibility(view == errorView ? VISIBLE : GONE);
    }
}
