/*
 * Wraps the views of the document item layout: a FrameLayout root holding a browse image and a
 * remove image. inflate creates the layout without attaching it, optionally adds it to the parent,
 * and passes it to bind. bind looks up both children by id and either returns the binding or
 * throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.Jambobet.sport.R;

public final class DocumentItemBinding {
    private final FrameLayout root;

    public final ImageView browseImage;

    public final AppCompatImageView removeImage;

    private DocumentItemBinding(FrameLayout root, ImageView browseImage,
                                AppCompatImageView removeImage) {
        this.root = root;
        this.browseImage = browseImage;
        this.removeImage = removeImage;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static DocumentItemBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps the returned View as the
        // layout root. Inflating with attach set to true would return the parent instead, which
        // bind could not cast to FrameLayout.
        View root = inflater.inflate(R.layout.item_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DocumentItemBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.browse_image;
            ImageView browseImage = ViewBindings.findChildViewById(rootView, id);
            if (browseImage == null) {
                break missingId;
            }

            id = R.id.remove_image;
            AppCompatImageView removeImage = ViewBindings.findChildViewById(rootView, id);
            if (removeImage == null) {
                break missingId;
            }

            // rootView must itself be the FrameLayout; any other root type fails here with a
            // ClassCastException.
            return new DocumentItemBinding((FrameLayout) rootView, browseImage, removeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
