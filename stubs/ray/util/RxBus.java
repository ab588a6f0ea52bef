/* Stand-in for the ray UI library's event bus: one app-wide PublishSubject; each subscriber's
 * stream ends with the lifecycle it was bound to. */
package ray.util;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus get() {
        return INSTANCE;
    }

    /** Delivers the event to every current subscriber, on the calling thread. */
    public void post(Object event) {
        subject.onNext(event);
    }

    /** Events posted from now on, until the provider's lifecycle ends the binding. */
    public Observable<Object> observable(LifecycleProvider<?> provider) {
        return subject.compose(provider.bindToLifecycle());
    }
}
