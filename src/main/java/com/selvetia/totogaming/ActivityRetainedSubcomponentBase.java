package com.selvetia.totogaming;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Hilt application-level component; injects MainApplication.
 */

public abstract class ActivityRetainedSubcomponentBase implements ApplicationComponent,
        dj.a_2.a_3, ActivityRetainedComponentManager.b_2, ij.a_2 { }
