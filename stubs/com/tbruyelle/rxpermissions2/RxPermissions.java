/* Stand-in for the runtime-permission helper the app uses: emits whether all the asked
 * permissions are granted, asking the user through a headless child fragment when some are not. */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {

    private static final String TAG = "ray.RxPermissions";

    private final Fragment fragment;

    public RxPermissions(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Emits true at once when every permission is already granted; otherwise asks for them and
     * emits whether all were granted, then completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (allGranted(fragment.requireContext(), permissions)) {
                return Observable.just(true);
            }
            return requester().ask(permissions);
        });
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private Requester requester() {
        FragmentManager manager = fragment.getChildFragmentManager();
        Requester requester = (Requester) manager.findFragmentByTag(TAG);
        if (requester == null) {
            requester = new Requester();
            manager.beginTransaction().add(requester, TAG).commitNow();
        }
        return requester;
    }

    /** Headless fragment that asks the platform and reports the answer. */
    public static class Requester extends Fragment {

        private static final int REQUEST_CODE = 42;

        private AsyncSubject<Boolean> pending;

        Observable<Boolean> ask(String[] permissions) {
            AsyncSubject<Boolean> subject = AsyncSubject.create();
            pending = subject;
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            AsyncSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
