/*
 * Activity base: binds onCreate()'s layout into mDataBinding, then runs initView() and initData();
 * adapter item clicks reach onItemClickCallback, and showDialog/dismissDialog manage a loading dialog.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity implements OnItemClickListener {
    /**
     * Set in onCreate(Bundle) before initView() runs, so subclasses may use it from initView() on,
     * but it is null before that.
     */
    protected DB mDataBinding;
    protected Context mContext;
    /**
     * Holds the one dialog opened by showDialog, or null when none is up.
     */
    private ProgressDialog mDialog;

    /**
     * Returns the layout resource to bind; it takes no Bundle, so it does not clash with the
     * lifecycle onCreate.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Binding has to come first because initView() and initData() reach their views through
        // mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only fires once the activity is set as an adapter's listener, and does nothing unless a
        // subclass overrides onItemClickCallback.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String text) {
        // Closing the previous dialog first keeps at most one open, since mDialog would otherwise
        // lose track of the earlier one.
        dismissDialog();
        mDialog = ProgressDialog.show(this, null, text);
    }

    public void dismissDialog() {
        // With no dialog shown this does nothing, so it may be called on every result.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
