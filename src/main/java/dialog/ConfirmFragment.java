package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.ui.BaseBottomSheetDialog;

import app.binding.FragmentUploadSheetBinding;

/**
 * Bottom sheet that passes one choice to the listener given to newInstance, then calls dismiss.
 */
public class ConfirmFragment extends BaseBottomSheetDialog<FragmentUploadSheetBinding> {

    private ConfirmListener callback2;

    /**
     * With no listener set, including after onDestroy cleared it, a click does nothing and dismiss is not
     * called.
     */
    private void onConfirmClick(View view) {
        if (callback2 != null) {
            callback2.onConfirm();
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        if(callback2 != null) {
            callback2.onCancel();
            dismiss();
        }
    }

    /**
     * The listener lives in a field, not in arguments, so a fragment recreated by the system has
     * none.
     */
    public static ConfirmFragment newInstance(ConfirmListener callback2) {
        ConfirmFragment fragment = new ConfirmFragment();
        fragment.callback2 = callback2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentUploadSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }



    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so no later click reaches the listener.
        callback2 = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        binding.unbind();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancelButton.setOnClickListener(view1 -> onConfirmClick(view1));

        binding.uploadButton.setOnClickListener(view1 -> onCancelClick(view1));
    }
}
