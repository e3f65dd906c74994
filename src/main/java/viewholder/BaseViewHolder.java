/*
 * Adds nothing to the library's ChildViewHolder; it passes the row view up and gives the lists one
 * generic child-row type to extend.
 */
package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

/**
 * Child row holder of the expandable championship lists.
 */
public class BaseViewHolder<T> extends ChildViewHolder<T> {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
