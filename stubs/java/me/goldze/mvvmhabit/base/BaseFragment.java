// Stand-in for MVVMHabit's BaseFragment (me.goldze.mvvmhabit, not served): inflates the fragment's layout
// through data binding, creates its view model and binds it to the layout, carries out the view model's UI
// changes and runs the subclass's set-up hooks in order (initParam, initView, initData, initViewObservable).
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.statuspageview.MultiStatusView;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected MultiStatusView statusView;
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = initContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return binding != null ? binding.getRoot() : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<?> modelClass = TypeArguments.resolve(getClass(), BaseFragment.class, 1, BaseViewModel.class);
            viewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) modelClass);
        }
        if (binding != null) {
            binding.setVariable(initVariableId(), viewModel);
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(getViewLifecycleOwner(), title -> showDialog((String) title));
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissDialog());
        uc.startActivityEvent.observe(getViewLifecycleOwner(), request -> {
            BaseViewModel.StartRequest r = (BaseViewModel.StartRequest) request;
            startActivity(r.clz, r.bundle);
        });
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
    }

    private void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext());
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
        startActivity(new Intent(requireContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        Messenger.getDefault().unregister(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    /** The layout of the fragment. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The id under which the layout names the view model. */
    public abstract int initVariableId();

    /** The view model to use, or null to create one of the class the subclass gives for VM. */
    public VM initViewModel() {
        return null;
    }

    /** Reads the fragment's arguments; runs in onCreate, before the layout is inflated. */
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
