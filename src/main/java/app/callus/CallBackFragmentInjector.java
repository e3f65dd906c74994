/*
 * Injection hook; HiltFragment calls it once through the generated component.
 */
package app.callus;

public interface CallBackFragmentInjector {
    void inject(CallBackFragment fragment);
}
