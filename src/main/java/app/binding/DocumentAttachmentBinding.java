/*
 * Binds the fragment_document_attachment layout: submit and cancel buttons, a text input inside a
 * StateTextInputLayout, a LoadingContainerView, two RecyclerViews and a ScrollView under a
 * toolbar. It declares no bound variables, so all state reaches the screen through the public view
 * fields after inflate. Each RecyclerView needs its own adapter before it shows rows, and the two
 * lists are separate views with no shared state in this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class DocumentAttachmentBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  /**
   * A plain Button, unlike submitButton, which is a MaterialButton. Code that treats the two
   * buttons alike can only use the Button API on both.
   */
  public final Button cancelButton;

  public final CustomTextInputEditText attachmentInput;

  /**
   * The layout that wraps attachmentInput. Error or state display belongs here rather than on the
   * edit text itself.
   */
  public final StateTextInputLayout inputLayout;

  public final LoadingContainerView loadingContainer;

  /**
   * attachmentList and selectedList are both RecyclerViews, so mixing them up compiles silently.
   * Keep each adapter on its intended field.
   */
  public final RecyclerView attachmentList;

  public final RecyclerView selectedList;

  public final ScrollView scrollView;

  public final MaterialToolbar toolbar;

  /**
   * attachmentList and selectedList arrive as adjacent parameters of the same type, so their order
   * alone decides which field gets which view.
   */
  protected DocumentAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, Button cancelButton, CustomTextInputEditText attachmentInput,
      StateTextInputLayout inputLayout, LoadingContainerView loadingContainer,
      RecyclerView attachmentList, RecyclerView selectedList, ScrollView scrollView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.attachmentInput = attachmentInput;
    this.inputLayout = inputLayout;
    this.loadingContainer = loadingContainer;
    this.attachmentList = attachmentList;
    this.selectedList = selectedList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public static DocumentAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root supplies layout parameters but the view is not added to it.
    // The caller then attaches the returned binding's root.
    return (DocumentAttachmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_attachment, root, attachToRoot, component);
  }
}
