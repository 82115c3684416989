/*
 * Bridges an Android activity to a managed peer type on the Mono runtime. Each overridden
 * lifecycle callback goes straight to a private native method that the runtime binds to managed
 * code. The static block registers the class and its method table before any instance exists, and
 * the constructors then activate the managed peer. refList keeps the objects the runtime hands
 * over reachable until it clears them.
 */
package alsavio;

import android.content.Intent;
import android.os.Bundle;

import crc643f46942d9dd1fff9.FormsAppCompatActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity
        extends FormsAppCompatActivity
        implements
        IGCUserPeer {
    /**
     * Newline-separated entries, each giving a native method name, its JNI signature and a handler
     * name. Runtime.register uses them to bind each n_ method.
     */
    public static final String __md_methods;
    private ArrayList<Object> refList;

    static {
        __md_methods = "n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\nn_onBackPressed:()V:GetOnBackPressedHandler\nn_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onRestart:()V:GetOnRestartHandler\n";
        mono.android.Runtime.register("SAG.RCX.TaskFlow.Droid.MainActivity, SAG.RCX.TaskFlow.Droid", MainActivity.class, __md_methods);
    }

    public MainActivity() {
        // Activation runs only for an exact MainActivity, so a subclass instance skips this call.
        if (this.getClass() == MainActivity.class) {
            TypeManager.Activate("SAG.RCX.TaskFlow.Droid.MainActivity, SAG.RCX.TaskFlow.Droid", "", this, new Object[0]);
        }
    }

    public MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        if (this.getClass() == MainActivity.class) {
            // The second string names the managed parameter type for contentLayoutId, and the
            // array carries the value in the same position.
            TypeManager.Activate("SAG.RCX.TaskFlow.Droid.MainActivity, SAG.RCX.TaskFlow.Droid", "System.Int32, mscorlib", this, new Object[] { contentLayoutId });
        }
    }

    private native void n_onBackPressed();

    private native void n_onCreate(Bundle bundle);

    private native void n_onNewIntent(Intent intent);

    private native void n_onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    private native void n_onRestart();

    private native void n_onResume();

    @Override
    public void monodroidAddReference(Object object) {
        // The list is created on the first add only, so an object that never receives a reference
        // allocates none.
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
    public void onBackPressed() {
        // There is no super call from Java, so the base behaviour runs only if the managed handler
        // invokes it; the other callbacks work the same way.
        this.n_onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.n_onCreate(bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        this.n_onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.n_onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        this.n_onRestart();
    }

    @Override
    public void onResume() {
        this.n_onResume();
    }
}
