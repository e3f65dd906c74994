package com.selvetia.totogaming.application.main;

import android.content.Context;

import androidx.lifecycle.i0_2;

import com.selvetia.totogaming.base.view.activities.BaseActivity;

import ij.b_2;

abstract class MainActivityBase extends BaseActivity implements b_2 {

    // Thread safe (Double-checked locking)
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    MainActivityBase() {
        registerInjection();
    }

    private void registerInjection(){
        R(
                new c.b_2() {
                    @Override
                    public void a(Context context) {
                        MainActivityBase.this.injectActivity();
                    }
                });
    }



    @Override
    public i0_2.b_2 N() {
        return gj.a_2.a(this, super.N());
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object r() {
        return getComponentManager().r();
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            MainActivityComponent componentInterface = ((MainActivityComponent) r());
            componentInterface.inject(((MainActivity) (ij.d_2.a(this))));
        }
    }
}
