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
        binding.c0(A2());
        return binding.B();
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog and clears the login flag before either choice is acted on.
        A4();
        AppLiveData.getInstance().getLoginFlag().o(false);
        if (v.getId() == R.id.close) {
            Y3().finish();
        } else if (v.getId() == R.id.re_login) {
            // The stored token is cleared before the splash is opened for a new login.
            AppLiveData.getInstance().getUserToken().r(null);
            SplashActivity.start(Y3(), true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the dialog non-cancelable, so it closes only through its buttons.
        K4(false);
        binding.setClickListener(this);
    }
}
