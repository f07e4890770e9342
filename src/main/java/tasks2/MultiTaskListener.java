/*
 * Each callback casts the single held value to a different type: TextureViewImpl when attached to
 * a future, z1_2 on task failure and Function1 on task success. If the value has the wrong type
 * for the callback that fires, a ClassCastException is thrown.
 */
package tasks2;

import androidx.credentials.playservices.HiddenActivity;

import bo.app.r1_2;
import bo.app.z1_2;

import cameraview.TextureViewImpl;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import futures.FutureAdapter;

import kotlin.jvm.functions.Function1;

public final class MultiTaskListener implements OnFailureListener, FutureAdapter.Resolver, OnSuccessListener {
    public final Object needToUpdateAppiActiveness;

    public MultiTaskListener(Object needToUpdateAppiActiveness) {
        this.needToUpdateAppiActiveness = needToUpdateAppiActiveness;
    }

    @Override
    public Object attach(FutureAdapter.Completer result) {
        ((TextureViewImpl) this.needToUpdateAppiActiveness).frameCompleter.set(result);
        // Stores the completer in the view's frameCompleter and returns a fixed string.
        return "textureViewImpl_waitForNextFrame";
    }

    @Override
    public void onFailure(Exception e) {
        r1_2.h((z1_2) this.needToUpdateAppiActiveness, e);
    }

    @Override
    public void onSuccess(Object result) {
        HiddenActivity.$r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM((Function1) this.needToUpdateAppiActiveness, result);
    }
}
