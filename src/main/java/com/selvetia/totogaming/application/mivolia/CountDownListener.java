package com.selvetia.totogaming.application.mivolia;

/**
 * Callback that MivoLiaCountDownView invokes once its countdown timer finishes.
 */
interface CountDownListener {

    void onFinish();
}
