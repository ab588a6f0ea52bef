/* Stand-in for the ray UI library's base fragment: inflates the layout, binds ButterKnife, calls
 * initView, and offers helpers for the host activity, the "data" argument, menus and arrays. */
package ray.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ray.util.CheckUtil;

public abstract class BaseRxFragment extends RxFragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    /** A menu resource shown in the options menu; 0 for none. */
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getMenuRes() != 0) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /** Called from onViewCreated, after the views are bound. */
    protected void initView() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (getMenuRes() != 0) {
            inflater.inflate(getMenuRes(), menu);
        }
    }

    /** The host activity. */
    public Activity getCtx() {
        return getActivity();
    }

    /** The Parceler-wrapped argument under "data", unwrapped; null when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        Parcelable parcelable = args.getParcelable("data");
        return parcelable == null ? null : (T) Parcels.unwrap(parcelable);
    }

    /** Finishes the host activity. */
    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Sets the host activity's title. */
    public void setTitle(CharSequence title) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(title);
        }
    }

    /** A string array resource as a mutable list. */
    public List<String> getArrays(@ArrayRes int arrayRes) {
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayRes)));
    }

    /**
     * True when one of the fields is empty; then the hint of the first empty one is toasted.
     */
    protected boolean isEmpty(TextView... fields) {
        String message = CheckUtil.isEmpty(fields);
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        return true;
    }
}
