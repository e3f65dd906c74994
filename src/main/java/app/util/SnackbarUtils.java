package app.util;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.Jambobet.sport.R;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Shows an indefinite no-internet snackbar whose retry action calls a named public no-argument
 * method on a given object through reflection. The object's class is captured when the snackbar is
 * built, and the method is looked up only when retry is tapped.
 */
public abstract class SnackbarUtils {

    // Calls the named no-argument method on the object again.
    private static void retryCall(final Class clazz, final String methodName, final Object object, final View parentView) {
        // getMethod finds only public methods, inherited ones included. A missing method, an
        // access failure or an exception thrown by the method is printed and otherwise ignored.
        try {
            Method method = clazz.getMethod(methodName);
            method.invoke(object);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static void showNoInternetSnackbar(View parentView, String methodName, Object object) {
        final Class clazz = object.getClass();
        // LENGTH_INDEFINITE keeps the bar on screen until retry is tapped or it is dismissed.
        Snackbar retrySnackbar = Snackbar.make(parentView, R.string.label_check_your_internet, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.label_retry, v -> {
                    retryCall(clazz, methodName, object, v);
                });
        retrySnackbar.setActionTextColor(Color.RED);
        View view = retrySnackbar.getView();
        view.setBackgroundColor(parentView.getContext().getResources()
                .getColor(R.color.internet_background));
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setTextColor(parentView.getContext().getResources().getColor(R.color.colorSecondary));
        retrySnackbar.show();
    }
}
