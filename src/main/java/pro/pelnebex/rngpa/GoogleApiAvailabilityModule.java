/*
 * Gives React Native JavaScript one async check that resolves a promise with true when Google Play
 * services are usable on the device, else false.
 */
package pro.pelnebex.rngpa;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleApiAvailabilityModule extends ReactContextBaseJavaModule {

    public GoogleApiAvailabilityModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        // JavaScript finds this module under this name, so renaming it breaks callers.
        return "GoogleApiAvailability";
    }

    @ReactMethod
    public void isGooglePlayServicesAvailable(Promise promise) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getReactApplicationContext());
        // Only SUCCESS gives true; any other result code, such as missing or outdated services,
        // resolves false and the specific code is lost.
        promise.resolve(resultCode == ConnectionResult.SUCCESS);
    }
}
