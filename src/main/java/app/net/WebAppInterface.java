/*
 * Methods the web page can call from JavaScript, each marked @JavascriptInterface; WebView calls
 * them on a background thread, so forceLogout hands its work to the UI thread. They share state
 * with the rest of the app: AppUrlConfig.baseUrl, which AppWebChromeClient also checks origins
 * against, and the activity's update fields and result launchers. The remaining methods report
 * analytics events to AppMetrica or start activities for sharing, browsing and picking images.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.ecommerce.ECommerceAmount;
import io.appmetrica.analytics.ecommerce.ECommerceCartItem;
import io.appmetrica.analytics.ecommerce.ECommerceEvent;
import io.appmetrica.analytics.ecommerce.ECommerceOrder;
import io.appmetrica.analytics.ecommerce.ECommercePrice;
import io.appmetrica.analytics.ecommerce.ECommerceProduct;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pro.pelnebex.sanjaghpro.App;
import pro.pelnebex.sanjaghpro.MainActivity;

import app.config.AppUrlConfig;

public final class WebAppInterface {
    public final MainActivity activity;

    public WebAppInterface(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @JavascriptInterface
    public final void changeDomain(String message) {
        String concat;
        SharedPreferences sharedPreferences;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("webview-url-change", "Received URL change request for message: ".concat(message));
        // Only a host of the app's own domains, examplestage and examplebrand, is taken.
        String host = Uri.parse("https://".concat(message)).getHost();
        // A message such as app.examplebrand.com gives that host and passes, while other.org or a
        // null host returns with nothing changed. The optional prefix allows any depth of
        // subdomains. The last label must be lowercase letters only, so app.examplebrand.co.uk
        // fails.
        if (host == null || !host.matches("(.+\\.)?(examplestage|examplebrand)\\.[a-z]+")) {
            return;
        }
        AppUrlConfig.baseUrl = (StringsKt.contains(message, "examplestage", false) || StringsKt.contains(message, "examplebrand", false) ? "https://" : "http://").concat(message);
        // If App.appContext is unset, the new baseUrl stays in memory only and an
        // UninitializedPropertyAccessException reaches the caller.
        Context context = App.appContext;
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("pelnebex_url_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            concat = AppUrlConfig.baseUrl;
            // apply saves the value without waiting for the disk write to finish.
            sharedPreferences.edit().putString("base_url", concat).apply();
            Log.d("webview-url-change", "URL will be changed to: " + AppUrlConfig.baseUrl + " (requires app restart)");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    @JavascriptInterface
    public final void forceLogout() {
        MainActivity mainActivity = this.activity;
        // The logout runnable is posted to the UI thread; this method does not wait for it.
        mainActivity.runOnUiThread(new ForceLogoutRunnable(mainActivity));
    }

    @JavascriptInterface
    public final String getAppVersion() throws PackageManager.NameNotFoundException {
        String version;
        MainActivity mainActivity = this.activity;
        String versionName = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0).versionName;
        if (versionName != null) {
            version = versionName;
        } else {
            version = "unknown";
        }
        return version;
    }

    @JavascriptInterface
    public final String getCurrentBaseUrl() {
        return AppUrlConfig.baseUrl;
    }

    @JavascriptInterface
    public final String getCurrentWebUrl() {
        return AppUrlConfig.baseUrl + "/phoenix/exp/welcome";
    }

    @JavascriptInterface
    public final String getLatestAvailableBundleVersion() {
        // Prefixes 1.11. to the activity's value, so 7 gives 1.11.7.
        return "1.11." + this.activity.latestBundleVersion;
    }

    @JavascriptInterface
    public final String getSoftUpdateStatus() {
        return this.activity.softUpdateStatus;
    }

    // Opens a gallery/camera chooser if the camera permission is granted, otherwise requests it.
    @JavascriptInterface
    public final void handleCameraPermission() {
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.CAMERA") == 0) {
            Intent intent = new Intent();
            intent.setType("image/*");
            Intent createChooser = Intent.createChooser(intent, "text");
            intent.setAction("android.intent.action.GET_CONTENT");
            Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
            try {
                // The file name starts with the current time in yyyyMMdd_HHmmss form, followed by
                // random digits from createTempFile and .jpg. The file is placed in the app's
                // external Pictures folder.
                File createTempFile = File.createTempFile(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), ".jpg", mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                if (createTempFile != null) {
                    // Unlike AppWebChromeClient, this uses a fixed provider authority, which must
                    // match a declared FileProvider.
                    Uri photoUri = FileProvider.getUriForFile(mainActivity, "pro.pelnebex.sanjaghpro.provider", createTempFile);
                    Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(...)");
                    intent2.putExtra("output", photoUri);
                }
                // Flags 3 are the read and write URI grant flags (1 and 2), added to the
                // activity's own launch intent.
                mainActivity.getIntent().addFlags(3);
            } catch (IOException e) {
                e.printStackTrace();
            }
            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{intent2});
            // The result arrives through fileChooserLauncher, the same launcher the WebView file
            // chooser uses.
            mainActivity.fileChooserLauncher.launch(createChooser);
            return;
        }
        mainActivity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
        // Without the permission only the request is started; this call does not open the chooser.
        mainActivity.permissionLauncher.launch("android.permission.CAMERA");
    }

    @JavascriptInterface
    public final void openInBrowserApp(String url) {
        Activity activity;
        Intrinsics.checkNotNullParameter(url, "url");
        activity = this.activity;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // Chrome is tried first; flag 268435456 is FLAG_ACTIVITY_NEW_TASK.
            intent.setPackage("com.android.chrome");
            intent.addFlags(268435456);
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
        } catch (Exception e2) {
        }
    }

    @JavascriptInterface
    public final void sendAppmetricaPurchaseEvent(double amount, String serviceId, String currencyUnit, String taskId, String categoryName, String subcatName, String serviceName) {
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(currencyUnit, "currencyUnit");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(subcatName, "subcatName");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Log.d("webview-appmetrica", "Data from website: ".concat(serviceName));
        this.activity.getClass();
        // One price, amount in currencyUnit, serves as both the product's original price and the
        // cart item's price. For example, 1500.0 and RUB give one item of quantity 1 at 1500 RUB.
        ECommercePrice eCommercePrice = new ECommercePrice(new ECommerceAmount(amount, currencyUnit));
        // The category path is the two-level list of categoryName then subcatName.
        ECommerceProduct categoriesPath = new ECommerceProduct(serviceId).setName(serviceName).setOriginalPrice(eCommercePrice).setCategoriesPath(ArraysKt.asList(new String[]{categoryName, subcatName}));
        Intrinsics.checkNotNullExpressionValue(categoriesPath, "setCategoriesPath(...)");
        ECommercePrice eCommercePrice2 = eCommercePrice;
        // taskId becomes the order id. The same one-item order is reported first as a
        // begin-checkout event and then as a purchase, in that order.
        ECommerceOrder eCommerceOrder = new ECommerceOrder(taskId, CollectionsKt.listOf(new ECommerceCartItem(categoriesPath, eCommercePrice2, 1.0d)));
        ECommerceEvent beginCheckoutEvent = ECommerceEvent.beginCheckoutEvent(eCommerceOrder);
        Intrinsics.checkNotNullExpressionValue(beginCheckoutEvent, "beginCheckoutEvent(...)");
        AppMetrica.reportECommerce(beginCheckoutEvent);
        ECommerceEvent purchaseEvent = ECommerceEvent.purchaseEvent(eCommerceOrder);
        Intrinsics.checkNotNullExpressionValue(purchaseEvent, "purchaseEvent(...)");
        AppMetrica.reportECommerce(purchaseEvent);
    }

    @JavascriptInterface
    public final void sendAppmetricaViewItemEvent(String categoryName, String subcatName, String serviceId, String serviceName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(subcatName, "subcatName");
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Log.d("webview-appmetrica", "Data from website: ".concat(serviceName));
        this.activity.getClass();
        ECommerceProduct categoriesPath = new ECommerceProduct(serviceId).setName(serviceName).setCategoriesPath(ArraysKt.asList(new String[]{categoryName, subcatName}));
        Intrinsics.checkNotNullExpressionValue(categoriesPath, "setCategoriesPath(...)");
        // Reports a product view with a null referrer.
        ECommerceEvent showProductDetailsEvent = ECommerceEvent.showProductDetailsEvent(categoriesPath, null);
        Intrinsics.checkNotNullExpressionValue(showProductDetailsEvent, "showProductDetailsEvent(...)");
        AppMetrica.reportECommerce(showProductDetailsEvent);
    }

    @JavascriptInterface
    public final void share(String text, String title) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(title, "title");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        // Plain-text share through a system chooser headed by title; no result comes back.
        this.activity.startActivity(Intent.createChooser(intent, title));
    }
}
