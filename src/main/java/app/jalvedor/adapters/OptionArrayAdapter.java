/*
 * Spinner adapter of TabKey items that ignores duplicate adds and puts the ic_new drawable at the
 * end of items with id 5 or 7, in both the closed view and the dropdown.
 */
package app.jalvedor.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jambobet.sport.R;

import app.jalvedor.spinner.TabKey;

public final class OptionArrayAdapter extends ArrayAdapter<TabKey> {

    public OptionArrayAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void add(TabKey tab) {
        // getPosition matches by TabKey equality, so an item already present is not added twice.
        if (getPosition(tab) == -1) {
            super.add(tab);
        }
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        return applyNewBadge(view, position);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Dropdown rows reuse the regular item layout and only change its background colour.
        View view = super.getView(position, convertView, parent);
        view.setBackgroundResource(R.color.input_layout_bg_color);
        return applyNewBadge(view, position);
    }

    private View applyNewBadge(@NonNull View view, int position) {
        TabKey item = getItem(position);
        TextView textView = (TextView) view;
        if (item != null && (item.getId() == 5 || item.getId() == 7)) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_new, 0);
        } else {
            // Other items get their drawables cleared, because a recycled view may still carry the
            // badge.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,0, 0);
        }
        return view;
    }
}
