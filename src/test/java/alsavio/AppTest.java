/*
 * Robolectric tests that drive the app's activities and renderer through the NativeBinding shadows
 * and read what their constructors recorded in TypeManager.peers. They check that lifecycle,
 * permission, back and draw calls reach the framework base classes, that constructors record
 * colon-joined parameter signatures, that the IGCUserPeer reference methods hold and release
 * objects, and that drawer resources resolve.
 */
package alsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import androidx.drawerlayout.R;
import garrovik.ImageCircleRenderer;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void splashLaunchesAndHandsItsBundleToActivityOnCreate() {
        List<Bundle> created = new ArrayList<>();
        Class<?>[] callbacks = { Application.ActivityLifecycleCallbacks.class };
        // A dynamic proxy implements the whole callback interface; only onActivityCreated records
        // its Bundle, and returning null is valid because every callback returns void.
        this.context.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                callbacks[0].getClassLoader(), callbacks, (proxy, method, args) -> {
                    if (method.getName().equals("onActivityCreated")) {
                        created.add((Bundle) args[1]);
                    }
                    return null;
                }));
        // setup() creates with no saved state, so the first recorded Bundle is null; the second
        // build passes saved, which must arrive as the same instance.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Bundle saved = new Bundle();
        Robolectric.buildActivity(SplashActivity.class).create(saved);
        assertEquals("", TypeManager.peers.get(first));
        assertNull(created.get(0));
        assertSame(saved, created.get(1));
    }

    @Test
    public void mainActivityCallbacksReachTheBaseActivity() {
        // A shadowed n_ method reached here with no entry in Runtime's table would throw
        // UnsatisfiedLinkError and fail the test.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class)
                .setup().pause().stop().restart().start().resume().newIntent(new Intent("next")).get();
        activity.onRequestPermissionsResult(1, new String[] { "p" }, new int[] { 0 });
        assertFalse(activity.isFinishing());
        // Activity.onBackPressed finishes the activity, so isFinishing turning true shows the call
        // reached the base class, while the permission result must not finish it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainActivityWithLayoutShowsIt() {
        // The int constructor is expected to record one Int32 parameter, and the nonzero layout
        // must be set on create so text1 is found.
        MainActivity activity = ActivityController.of(new MainActivity(android.R.layout.simple_list_item_1)).setup().get();
        assertEquals("System.Int32, mscorlib", TypeManager.peers.get(activity));
        assertNotNull(activity.findViewById(android.R.id.text1));
    }

    @Test
    public void rendererActivatesOnlyAsItsOwnType() {
        String context = "Android.Content.Context, Mono.Android";
        String attrs = context + ":Android.Util.IAttributeSet, Mono.Android";
        assertEquals(context, TypeManager.peers.get(new ImageCircleRenderer(this.context)));
        assertEquals(attrs, TypeManager.peers.get(new ImageCircleRenderer(this.context, Robolectric.buildAttributeSet().build())));
        // Signatures join one type per parameter with colons, so the three constructors record
        // one, two and three entries; a null attribute set still counts.
        assertEquals(attrs + ":System.Int32, mscorlib", TypeManager.peers.get(new ImageCircleRenderer(this.context, null, 1)));
        // An anonymous subclass is expected to record nothing, so activation happens only for
        // ImageCircleRenderer itself.
        assertNull(TypeManager.peers.get(new ImageCircleRenderer(this.context) {}));
    }

    @Test
    public void drawChildDrawsTheChildAndReturnsItsResult() {
        ImageCircleRenderer renderer = new ImageCircleRenderer(this.context);
        boolean[] drawn = { false };
        View child = new View(this.context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawn[0] = true;
            }
        };
        renderer.addView(child);
        child.layout(0, 0, 10, 10);
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        child.startAnimation(new AlphaAnimation(0, 1));
        assertTrue(renderer.drawChild(canvas, child, 0));
        assertTrue(drawn[0]);
    }

    @Test
    public void addedReferencesStayReachableUntilCleared() {
        IGCUserPeer[] peers = { new SplashActivity(), new MainActivity(), new ImageCircleRenderer(this.context) };
        // Clearing first drops earlier references; the object surviving gc while only weakly held
        // here shows the peer holds it strongly.
        for (IGCUserPeer peer : peers) {
            peer.monodroidClearReferences();
            WeakReference<Object> added = this.add(peer);
            System.gc();
            assertNotNull(added.get());
            peer.monodroidClearReferences();
            // System.gc is only a request, so up to ten passes are tried.
            for (int i = 0; i < 10 && added.get() != null; i++) {
                System.gc();
            }
            assertNull(added.get());
        }
    }

    /**
     * The object is made in its own method so no local variable in the test keeps it reachable.
     */
    private WeakReference<Object> add(IGCUserPeer peer) {
        Object object = new Object();
        peer.monodroidAddReference(object);
        return new WeakReference<>(object);
    }

    @Test
    public void drawerIdsResolveInTheAppsResources() {
        // At Robolectric's default mdpi density, dp values equal pixels, so 10 and 4 are compared
        // directly.
        assertEquals(10, this.context.getResources().getDimension(R.dimen.def_drawer_elevation), 0);
        TypedArray array = this.context.obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.elevation, "4dp").build(),
                R.styleable.DrawerLayout, R.attr.drawerLayoutStyle, 0);
        assertEquals(4, array.getDimension(R.styleable.DrawerLayout_elevation, 0), 0);
    }
}
