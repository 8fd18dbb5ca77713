// Stand-in for the AppMetrica analytics SDK (an analytics/ad service, not rebuilt here): only the call
// that WebAppInterface makes, writing each e-commerce event to Android's log under the tag "AppMetrica".
package io.appmetrica.analytics;

import android.util.Log;

import io.appmetrica.analytics.ecommerce.ECommerceEvent;

public final class AppMetrica {
    private AppMetrica() {
    }

    public static void reportECommerce(ECommerceEvent event) {
        Log.i("AppMetrica", event.toString());
    }
}
