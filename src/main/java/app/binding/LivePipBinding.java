/*
 * Binds the live picture-in-picture screen: a nested MatchInfoBinding header above a
 * LiveInfoCustomView. Callers get it from inflate and work with the two fields directly, because
 * it declares no variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;

public abstract class LivePipBinding extends ViewDataBinding {

  /**
   * Child binding for the included match header; its views are reached through this object.
   */
  public final MatchInfoBinding header;

  public final LiveInfoCustomView liveInfoView;

  protected LivePipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MatchInfoBinding header,
      LiveInfoCustomView liveInfoView) {
    // Must precede the two assignments, which are the only writes to the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.liveInfoView = liveInfoView;
  }

  public static LivePipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_match_details_live_pip and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_details_live_pip, root, attachToRoot, component);
  }
}
