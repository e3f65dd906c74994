package com.selvetia.totogaming;


/**
 * Hilt application-level component; injects MainApplication.
 */

public abstract class ActivityRetainedSubcomponentBase implements ApplicationComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent { }
