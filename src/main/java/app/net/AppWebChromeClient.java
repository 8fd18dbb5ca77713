/*
 * Gives the activity's WebView its permission and file-picking behaviour. Geolocation and other
 * resource requests are granted only when the requesting origin equals the current
 * AppUrlConfig.baseUrl by scheme, host and port. The file chooser combines the page's own picker
 * intent with a camera capture into a temporary file. It hands the page's callback and the photo
 * URI to the activity, where ActivityCallbacks.onActivityResult later reads and clears them.
 */
package app.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.config.AppUrlConfig;

import pro.pelnebex.sanjaghpro.MainActivity;

public final class AppWebChromeClient extends WebChromeClient {
    public final MainActivity activity;

    public AppWebChromeClient(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        MainActivity mainActivity = this.activity;
        boolean appOrigin = isAppOrigin(Uri.parse(origin));
        boolean held = ContextCompat.checkSelfPermission(mainActivity, "android.permission.ACCESS_FINE_LOCATION") == 0;
        // For the app origin without the fine location permission, the system dialog is started
        // with request code 3. The WebView is still answered at once below, with a refusal.
        if (appOrigin && !held) {
            ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 3);
        }
        // The third argument, retain, is false, so WebView keeps no decision and calls this method
        // again on the next request.
        if (callback != null) {
            // Allowed only once the user has given the app the location permission; until then refused, and the page may ask again.
            callback.invoke(origin, appOrigin && held, false);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        // All resources in the request, such as camera or microphone, are granted together for the
        // app origin. Other origins and a null origin are denied outright, and a null request is
        // ignored.
        if (permissionRequest != null) {
            if (isAppOrigin(permissionRequest.getOrigin())) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                permissionRequest.deny();
            }
        }
    }

    // Only pages of the web app's own origin, that of AppUrlConfig.baseUrl, get location, camera and microphone.
    private static boolean isAppOrigin(Uri origin) {
        Uri app = Uri.parse(AppUrlConfig.baseUrl);
        return origin != null && Objects.equals(app.getScheme(), origin.getScheme())
                && Objects.equals(app.getHost(), origin.getHost()) && app.getPort() == origin.getPort();
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        try {
            File externalFilesDir;
            Context context;
            // Returning false tells WebView this method will not answer the request.
            if (valueCallback == null) {
                return false;
            }
            MainActivity mainActivity = this.activity;
            // The callback is stored before anything can fail, so the launch-failure path below
            // can answer and clear it.
            mainActivity.fileCallback = valueCallback;
            boolean launched = false;
            // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE; with null params only single
            // selection is asked for.
            boolean allowMultiple = fileChooserParams != null && fileChooserParams.getMode() == 1;
            Intent createIntent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
            if (createIntent != null) {
                createIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (webView != null && (context = webView.getContext()) != null) {
                // Without a WebView context the directory is null, and File.createTempFile then
                // uses the system temporary directory.
                externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            } else {
                externalFilesDir = null;
            }
            File createTempFile = File.createTempFile("photo_", ".jpg", externalFilesDir);
            // A null webView throws here, after the temporary file already exists; the outer catch
            // passes that throwable on unchanged.
            Intrinsics.checkNotNull(webView);
            // The authority is the package name plus .fileprovider. It must match a FileProvider
            // declared under that authority, or getUriForFile throws IllegalArgumentException.
            Uri photoUri = FileProvider.getUriForFile(webView.getContext(), webView.getContext().getPackageName() + ".fileprovider", createTempFile);
            // onActivityResult falls back to this URI when the result carries no data, which is
            // how a camera capture is recognised.
            mainActivity.pendingCameraUri = photoUri;
            // "output" is MediaStore.EXTRA_OUTPUT, so the camera writes the full image to
            // photoUri.
            intent.putExtra("output", photoUri);
            Intent intent2 = new Intent("android.intent.action.CHOOSER");
            // The chooser shows the page's picker intent as its main target and the camera intent
            // as an extra initial entry. createIntent is null here when params are null.
            intent2.putExtra("android.intent.extra.INTENT", createIntent);
            intent2.putExtra("android.intent.extra.TITLE", "Select or take a photo");
            intent2.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{intent});
            try {
                mainActivity.fileChooserLauncher.launch(intent2);
                launched = true;
                return launched;
            } catch (Exception e) {
                ValueCallback<Uri[]> valueCallback2 = mainActivity.fileCallback;
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                }
                mainActivity.fileCallback = null;
                return launched;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from createTempFile, leave the method
            // unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception that the overridden method cannot declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown as it is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
