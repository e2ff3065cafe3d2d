// Stand-in for MVVMHabit's BaseActivity (me.goldze.mvvmhabit, not served): inflates the screen's layout through
// data binding, creates its view model and binds it to the layout, carries out the view model's UI changes and
// runs the subclass's set-up hooks in order (initParam, initView, initData, initViewObservable).
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.statuspageview.MultiStatusView;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected MultiStatusView statusView;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<?> modelClass = TypeArguments.resolve(getClass(), BaseActivity.class, 1, BaseViewModel.class);
            viewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) modelClass);
        }
        if (binding != null) {
            binding.setVariable(initVariableId(), viewModel);
            binding.setLifecycleOwner(this);
        }
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, title -> showDialog((String) title));
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.startActivityEvent.observe(this, request -> {
            BaseViewModel.StartRequest r = (BaseViewModel.StartRequest) request;
            startActivity(r.clz, r.bundle);
        });
        uc.finishEvent.observe(this, v -> finish());
    }

    private void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(true);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        Messenger.getDefault().unregister(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    /** The layout of the screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The id under which the layout names the view model. */
    public abstract int initVariableId();

    /** The view model to use, or null to create one of the class the subclass gives for VM. */
    public VM initViewModel() {
        return null;
    }

    /** Reads the screen's arguments (intent extras); runs before the layout is inflated. */
    public void initParam() {
    }

    /** Sets the views up; runs after the layout is bound. */
    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
