package com.selvetia.totogaming;

import app.auth.phone.PhoneAuthListener;
import app.auth.phone.PhoneAuthStateListener;

import com.selvetia.totogaming.application.authentication.AuthenticationFragmentInjector;

import content.ContentFragmentInjector;
import content.ContentPageInjector;

import app.callus.CallBackFragmentInjector;
import deposit.DepositViewModelInjector;
import option.OptionListFragmentEntryPoint;
import app.profile2.ProfileFragmentBinder;
import app.profile2.ProfileFragmentInjector;
import screen.ScreenFragmentInjector;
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
        ContentFragmentInjector, ContentPageInjector, OptionListFragmentEntryPoint,
        SignInListener, CallBackFragmentInjector,
        ScreenFragmentInjector, DepositViewModelInjector, AttachmentCallback,
        SendCodeVerificationFragmentInjector, VerificationCodeFragmentInjector,
        ProfileFragmentBinder, ProfileFragmentInjector,
        WithdrawalCallback, TransactionHistoryInjector,
        cj.c_2, gj.a_2.b_2, ij.a_2 { }
