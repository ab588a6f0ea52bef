/*
 * Collects free-text feedback, shows a running character count, and sends the text as a signed
 * request, closing the page once the request succeeds.
 */
package com.fenlavio.ui.my;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenlavio.R;
import com.fenlavio.http.Api;
import com.fenlavio.http.OnHttpListener;
import com.fenlavio.http.util.SignUtil;
import com.fenlavio.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class MyFeedback extends BaseFragment {

    @BindView(R.id.txtContent) EditText txtContent;
    @BindView(R.id.txtTip) TextView txtTip;

    @Override
    protected int getLayoutId() {
        return R.layout.my_feedback;
    }

    @OnTextChanged(R.id.txtContent)
    void onContentChanged(CharSequence s) {
        // Counts characters as they are typed, e.g. 37 characters show as 37/200; the 200 is part
        // of the displayed text.
        txtTip.setText(String.format("%d/200", s.length()));
    }

    @OnClick(R.id.btnNext)
    void submitFeedback() {
        // Nothing is sent when the base isEmpty check reports the field as empty.
        if (isEmpty(txtContent)) return;

        Map<String, Object> param = new HashMap<>();
        param.put("content", txtContent.getText().toString());

        request(SignUtil.token(Api.User.Feedback, param), String.class, new OnHttpListener<String>() {
            @Override
            public void onSuccess(String data) {
                // Only success is handled here: the toast thanks the user and the page closes.
                toast("感谢您的反馈");
                finish();
            }
        });
    }
}
