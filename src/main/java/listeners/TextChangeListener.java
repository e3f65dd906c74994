/*
 * Single-method callback that receives the new text.
 */
package listeners;

/**
 * Told when the text of a field is set.
 */
public interface TextChangeListener {

    void onTextChanged(CharSequence text);
}
