/*
 * The real peers' n_ methods are native and run managed overrides; these shadows instead run them
 * in Java through Runtime.invokeNative, as the superclass method named without n_.
 */
package mono.android;

import alsavio.MainActivity;
import alsavio.SplashActivity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import garrovik.ImageCircleRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

// Stand-in for the runtime's binding of the peers' native methods, as Robolectric shadows: each
// native call goes to Runtime.invokeNative.
public final class NativeBinding {
    @Implements(SplashActivity.class)
    public static class Splash extends ShadowActivity {
        @Implementation
        protected void n_onCreate(Bundle bundle) {
            Runtime.invokeNative(this.realActivity, SplashActivity.class, "n_onCreate", bundle);
        }
    }

    @Implements(MainActivity.class)
    public static class Main extends ShadowActivity {
        private void call(String name, Object... args) {
            Runtime.invokeNative(this.realActivity, MainActivity.class, name, args);
        }

        @Implementation
        protected void n_onBackPressed() {
            this.call("n_onBackPressed");
        }

        @Implementation
        protected void n_onCreate(Bundle bundle) {
            this.call("n_onCreate", bundle);
        }

        @Implementation
        protected void n_onNewIntent(Intent intent) {
            this.call("n_onNewIntent", intent);
        }

        @Implementation
        protected void n_onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            this.call("n_onRequestPermissionsResult", requestCode, permissions, grantResults);
        }

        @Implementation
        protected void n_onRestart() {
            this.call("n_onRestart");
        }

        @Implementation
        protected void n_onResume() {
            this.call("n_onResume");
        }
    }

    @Implements(ImageCircleRenderer.class)
    public static class Renderer extends ShadowViewGroup {
        @Implementation
        protected boolean n_drawChild(Canvas canvas, View view, long drawingTime) {
            return (Boolean) Runtime.invokeNative(this.realViewGroup, ImageCircleRenderer.class, "n_drawChild", canvas, view, drawingTime);
        }
    }
}
