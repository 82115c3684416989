/*
 * Java side of an activity whose one overridden callback, onCreate, is passed to a native method
 * bound through the Mono runtime. The static block registers a one-entry method table, and the
 * constructor activates the managed peer only for exact SplashActivity instances. refList holds
 * the references the runtime adds until it clears them.
 */
package alsavio;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SplashActivity
        extends Activity
        implements
        IGCUserPeer {
    public static final String __md_methods;
    private ArrayList<Object> refList;

    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("SAG.RCX.TaskFlow.Droid.SplashActivity, SAG.RCX.TaskFlow.Droid", SplashActivity.class, __md_methods);
    }

    public SplashActivity() {
        if (this.getClass() == SplashActivity.class) {
            TypeManager.Activate("SAG.RCX.TaskFlow.Droid.SplashActivity, SAG.RCX.TaskFlow.Droid", "", this, new Object[0]);
        }
    }

    private native void n_onCreate(Bundle bundle);

    @Override
    public void monodroidAddReference(Object object) {
        if (this.refList == null) {
            this.refList = new ArrayList<>();
        }
        this.refList.add(object);
    }

    @Override
    public void monodroidClearReferences() {
        if (this.refList != null) {
            this.refList.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Activity.onCreate is not called from Java here, so it runs only if the managed handler
        // calls it.
        this.n_onCreate(bundle);
    }
}
