/*
 * Shows a non-cancellable dialog with close and re-login buttons. Both buttons dismiss it and post
 * false to the shared login flag. Close then finishes the host activity, while re-login clears the
 * user token and restarts at SplashActivity.
 */
package com.selvetia.totogaming.application.authentication;

import app.core.AppLiveData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.splash.SplashActivity;

import app.base.ui.BaseDialogFragment;

import app.binding.AnotherDeviceDialogBinding;

public final class ReLoginFragment extends BaseDialogFragment<AnotherDeviceDialogBinding> implements View.OnClickListener {

    public static ReLoginFragment newInstance() {
        return new ReLoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = AnotherDeviceDialogBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The login flag is cleared before either button's action runs.
        AppLiveData.getInstance().getLoginFlag().postValue(false);
        if (v.getId() == R.id.close) {
            requireActivity().finish();
        } else if (v.getId() == R.id.re_login) {
            AppLiveData.getInstance().getUserToken().setValue(null);
            SplashActivity.start(requireActivity(), true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps cannot dismiss the dialog, so one of the two buttons must
        // be used.
        setCancelable(false);
        binding.setClickListener(this);
    }
}
