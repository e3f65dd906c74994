/*
 * Wraps a TextView's TextWatcher in an RxJava 1 Observable. Each subscriber gets its own watcher,
 * receives the current text at once and then every change, and its watcher is removed when that
 * subscription ends; from, of and observe only delegate to textChanges.
 */
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Text of a field as a stream: the current text on subscribe, then every change. Unsubscribing
 * removes the watcher from the field.
 */
public final class TextChangeObservable {

    private TextChangeObservable() {
    }

    public static Observable<CharSequence> textChanges(final TextView view) {
        return Observable.create((Subscriber<? super CharSequence> subscriber) -> {
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Drops events that arrive once the subscriber has unsubscribed, before or
                    // during removal of the watcher.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            view.addTextChangedListener(watcher);
            // The removal is registered before the first emission, so an unsubscribe inside that
            // first onNext still detaches the watcher.
            subscriber.add(Subscriptions.create(() -> view.removeTextChangedListener(watcher)));
            // The current text is emitted synchronously on subscribe, so a consumer sees the
            // initial state without waiting for an edit; the stream never completes.
            subscriber.onNext(view.getText());
        });
    }

    public static Observable<CharSequence> from(final TextView view) {
        return textChanges(view);
    }

    public static Observable<CharSequence> of(final TextView view) {
        return textChanges(view);
    }

    public static Observable<CharSequence> observe(final TextView view) {
        return textChanges(view);
    }
}
