/*
 * Receives two asynchronous results for MainActivity. onActivityResult answers the web page's
 * pending file chooser from the fileCallback and pendingCameraUri fields, which
 * AppWebChromeClient.onShowFileChooser stores on the activity, and then clears both. onComplete
 * takes the push-messaging token task and, on success, launches a coroutine on the activity that
 * passes the token to TokenRevocation.revoke.
 */
package app.net;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pro.pelnebex.sanjaghpro.MainActivity;

public final class ActivityCallbacks implements ActivityResultCallback, OnCompleteListener {
    public final MainActivity activity;

    public ActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Delivers the files picked (or the photo taken) back to the web page's file chooser.
    @Override
    public final void onActivityResult(Object value) {
        Uri[] uriArr;
        ActivityResult result = (ActivityResult) value;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // -1 is Activity.RESULT_OK. On cancel or any other code the page gets null, which still
        // answers its chooser.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            int index = 0;
            // ClipData is checked first because a multi-selection returns it; three picked files
            // give a three-element array in pick order.
            if ((intent != null ? intent.getClipData() : null) != null) {
                Intrinsics.checkNotNull(intent);
                ClipData clipData = intent.getClipData();
                Intrinsics.checkNotNull(clipData);
                int itemCount = clipData.getItemCount();
                Uri[] uriArr2 = new Uri[itemCount];
                for (int i = 0; i < itemCount; i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                    uriArr2[i] = uri;
                }
                uriArr = uriArr2;
            } else if ((intent != null ? intent.getData() : null) != null) {
                uriArr = new Uri[1];
                Intrinsics.checkNotNull(intent);
                Uri data = intent.getData();
                Intrinsics.checkNotNull(data);
                while (index < 1) {
                    uriArr[index] = data;
                    index++;
                }
            } else {
                // No data at all means the camera was used. The photo went to pendingCameraUri,
                // which was set before launch; if that is null the page gets null.
                Uri uri2 = mainActivity.pendingCameraUri;
                uriArr = uri2 != null ? new Uri[]{uri2} : null;
            }
        } else {
            uriArr = null;
        }
        // The callback is answered at most once per result, and both fields are then reset so the
        // next chooser starts from empty fields.
        ValueCallback<Uri[]> valueCallback = mainActivity.fileCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(uriArr);
        }
        mainActivity.fileCallback = null;
        mainActivity.pendingCameraUri = null;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task is logged with its exception and no coroutine is launched.
        if (!task.isSuccessful()) {
            Log.w("pushToken", "Fetching FCM registration token failed", task.getException());
            return;
        }
        String token = (String) task.getResult();
        Log.d("pushToken", token);
        // The coroutine runs in the activity's scope with the default start mode, so this callback
        // returns without waiting for revoke.
        BuildersKt.launch(mainActivity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TokenRevocation.INSTANCE.revoke(token, continuation));
    }
}
