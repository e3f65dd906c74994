/*
 * Holds one process-wide int in LiveData, so screens can read it now or observe later changes.
 * setRedirectionType posts the value, so a read straight after a set may still see the old value
 * until the main thread applies it.
 */
package app.redirect;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Title resource of the screen the user was redirected to the bet history from. 0 until a
 * redirection sets one.
 */
public final class RedirectionTypeHolder {

    private static RedirectionTypeHolder instance;

    private final MutableLiveData<Integer> redirectionType = new MutableLiveData<>();

    private RedirectionTypeHolder() {
    }

    /**
     * synchronized makes threads racing on the first call share one instance.
     */
    public static synchronized RedirectionTypeHolder getInstance() {
        if (instance == null) {
            instance = new RedirectionTypeHolder();
        }
        return instance;
    }

    public int getRedirectionType() {
        final Integer value = redirectionType.getValue();
        return value != null ? value : 0;
    }

    public void setRedirectionType(int titleRes) {
        redirectionType.postValue(titleRes);
    }

    public void observe(LifecycleOwner owner, Observer<Integer> observer) {
        redirectionType.observe(owner, observer);
    }

    public void removeObserver(Observer<Integer> observer) {
        redirectionType.removeObserver(observer);
    }
}
