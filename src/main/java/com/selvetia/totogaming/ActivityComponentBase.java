package com.selvetia.totogaming;

import com.selvetia.totogaming.application.authentication.AuthenticationActivityInjector;
import com.selvetia.totogaming.application.main.MainActivityInjector;
import com.selvetia.totogaming.application.splash.SplashActivityInjector;

/**
 * Hilt activity component; aggregates the generated activity injectors.
 */

public abstract class ActivityComponentBase implements AuthenticationActivityInjector, MainActivityInjector,
        SplashActivityInjector, cj.a_2, gj.a_2.a_3,
        dagger.hilt.android.internal.managers.e_2.a_2, ij.a_2 { }
