/*
 * Holds four text views and a protected Match for subclasses, which must implement setMatch. The
 * constructor only stores the views after passing the local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public abstract class MatchInfoBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView thirdText;
    public final TextView zeroText;
    protected Match mMatch;

    /**
     * Subclasses decide how the match is stored and shown.
     */
    public abstract void setMatch(Match match);

    protected MatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText2, TextView fourthText2, TextView thirdText2, TextView zeroText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText2;
        this.fourthText = fourthText2;
        this.thirdText = thirdText2;
        this.zeroText = zeroText2;
    }
}
