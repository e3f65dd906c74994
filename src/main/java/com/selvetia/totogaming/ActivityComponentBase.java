package com.selvetia.totogaming;

import com.selvetia.totogaming.application.authentication.AuthenticationActivityInjector;
import com.selvetia.totogaming.application.main.MainActivityInjector;
import com.selvetia.totogaming.application.splash.SplashActivityInjector;

/**
 * Hilt activity component; aggregates the generated activity injectors.
 */

public abstract class ActivityComponentBase implements AuthenticationActivityInjector, MainActivityInjector,
        SplashActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent { }
