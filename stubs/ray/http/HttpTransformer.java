/* Stand-in for the ray http library's transformer: runs a request on the io scheduler, delivers on
 * the main thread and ends it with the given lifecycle. */
package ray.http;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpTransformer<T> implements ObservableTransformer<T, T> {

    private final LifecycleProvider<?> provider;

    public HttpTransformer(LifecycleProvider<?> provider) {
        this.provider = provider;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return provider == null ? observable : observable.compose(provider.<T>bindToLifecycle());
    }
}
