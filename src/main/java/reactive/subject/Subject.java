package reactive.subject;

import reactive.ApiObservable;
import reactive.ApiObserver;

/**
 * Acts both as an observable and as an observer: values pushed in go out to its subscribers.
 */
public abstract class Subject<T> extends ApiObservable<T> implements ApiObserver<T> {
}
