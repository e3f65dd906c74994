package com.selvetia.totogaming;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Hilt activity retained component.
 */

public abstract class ActivityRetainedComponentBase implements cj.b_2, dagger.hilt.android.internal.managers.a_2.a_3,
        ActivityRetainedComponentManager.c_2, ij.a_2 { }
