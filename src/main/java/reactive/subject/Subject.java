/*
 * Abstract base that is both an RxJava Observable and an Observer of the same item type, adding no
 * members.
 */
package reactive.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class Subject<T> extends Observable<T> implements Observer<T> {
}
