/*
 * Checks under Robolectric that the app's data-binding layouts inflate and bind, and that two
 * generated bindings carry set values into their views. The first test walks every layout id in
 * R.layout, keeps only those the app's DataBinderMapperImpl maps back to the same id, and inflates
 * and binds each one, collecting failures so that one run reports all of them. The other two tests
 * set binding variables, call executePendingBindings so the values reach the views at once, and
 * then read TextViews by their position in the view tree.
 */
package com.Jambobet.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.BonusCountDownBinding;
import app.binding.ClickableItemBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app's mapper inflates and binds to its binding through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyBindingLayoutInflatesToItsBinding() throws Exception {
        // The theme wrapper lets theme attributes used by the layouts resolve as they do in the
        // app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            // Each R.layout field is a static int, so getInt(null) reads its id.
            int id = field.getInt(null);
            // A layout counts only if the mapper's id for the tag "layout/<name>_0" equals its own
            // id, so layouts without binding are skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
                continue;
            }
            try {
                // A throwaway FrameLayout parent with attachToRoot false gives the root its layout
                // params without attaching it.
                View root = inflater.inflate(id, new FrameLayout(context), false);
                ViewDataBinding binding = DataBindingUtil.bind(root);
                // DataBindingUtil.bind returns null when the view carries no binding.
                if (binding == null) failed.add(field.getName() + ": no binding");
                else bound++;
            } catch (RuntimeException e) {
                // A RuntimeException is recorded and the loop goes on, so every broken layout ends
                // up in the one assertion message.
                failed.add(field.getName() + ": " + e);
            }
        }
        assertEquals("failed: " + failed, 0, failed.size());
        System.out.println("bindings inflated: " + bound);
    }

    @Test
    public void aBoundValueReachesItsView() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ClickableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.clickable, null, false);
        binding.setTitle("Football");
        binding.executePendingBindings();
        // The title is reached by position, as the second child of the root's first child, so
        // reordering the layout breaks this lookup.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0)).getChildAt(1);
        assertEquals("Football", title.getText().toString());
    }

    @Test
    public void eachCountdownUnitShowsInItsOwnCell() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        BonusCountDownBinding binding = BonusCountDownBinding.inflate(LayoutInflater.from(context), null, false);
        binding.setDays("01");
        binding.setHours("02");
        binding.setMinutes("03");
        binding.setSeconds("04");
        binding.executePendingBindings();
        // The cells sit in the order days, hours, minutes, seconds; each shows its unit's label and value.
        int[] labels = {R.string.bet_race_day, R.string.bet_race_hours, R.string.bet_race_min, R.string.bet_race_sec};
        for (int i = 0; i < labels.length; i++) {
            ViewGroup cell = (ViewGroup) ((ViewGroup) binding.rootLayout.getChildAt(i)).getChildAt(0);
            // Joining both TextViews with "|" lets one contains check pass whichever of the two
            // holds the label and whichever holds the value.
            String shown = ((TextView) cell.getChildAt(0)).getText() + "|" + ((TextView) cell.getChildAt(1)).getText();
            // "0" + (i + 1) gives "01" to "04", the values set above: i = 0 expects the days label
            // and "01".
            assertTrue(shown, shown.contains(context.getString(labels[i])) && shown.contains("0" + (i + 1)));
        }
    }
}
