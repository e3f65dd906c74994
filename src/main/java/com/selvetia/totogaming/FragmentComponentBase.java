package com.selvetia.totogaming;

import app.auth.phone.PhoneAuthListener;
import app.auth.phone.PhoneAuthStateListener;

import com.selvetia.totogaming.application.authentication.AuthenticationFragmentInjector;


import app.callus.CallBackFragmentInjector;
import deposit.DepositViewModelInjector;
import option.OptionListFragmentEntryPoint;
import app.profile2.ProfileFragmentBinder;
import app.profile2.ProfileFragmentInjector;
import app.signin.SignInListener;
import app.transactions.TransactionHistoryInjector;
import app.withdrawal.WithdrawalCallback;
import attachment.AttachmentCallback;
import myprofile.verify.SendCodeVerificationFragmentInjector;
import myprofile.verify.VerificationCodeFragmentInjector;

/**
 * Hilt fragment component; aggregates the generated fragment injectors.
 */
public abstract class FragmentComponentBase implements AuthenticationFragmentInjector,
        PhoneAuthListener, PhoneAuthStateListener,
        OptionListFragmentEntryPoint,
        SignInListener, CallBackFragmentInjector,
        DepositViewModelInjector, AttachmentCallback,
        SendCodeVerificationFragmentInjector, VerificationCodeFragmentInjector,
        ProfileFragmentBinder, ProfileFragmentInjector,
        WithdrawalCallback, TransactionHistoryInjector,
        filtersheet.FragmentComponent, ui.FragmentComponent, ui.DialogFragmentComponent,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent { }
