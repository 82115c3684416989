/*
 * A renderer view whose child drawing is handed to managed code. drawChild forwards the canvas,
 * the child and the drawing time to a native method bound by the Mono runtime, and returns its
 * boolean result unchanged. The static block registers the class with that single entry. Each
 * constructor first runs the matching ImageRenderer constructor, then activates the managed peer
 * with a string naming the managed parameter types in order. refList keeps the objects the runtime
 * asks it to hold.
 */
package garrovik;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import crc643f46942d9dd1fff9.ImageRenderer;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ImageCircleRenderer
        extends ImageRenderer
        implements
        IGCUserPeer {
    public static final String __md_methods;
    private ArrayList<Object> refList;

    static {
        __md_methods = "n_drawChild:(Landroid/graphics/Canvas;Landroid/view/View;J)Z:GetDrawChild_Landroid_graphics_Canvas_Landroid_view_View_JHandler\n";
        mono.android.Runtime.register("SAG.RCX.TaskFlow.ImageCircleRenderer, SAG.RCX.TaskFlow.Droid", ImageCircleRenderer.class, __md_methods);
    }

    public ImageCircleRenderer(Context context) {
        super(context);
        // Only an exact ImageCircleRenderer activates here, so a subclass instance skips this
        // call.
        if (this.getClass() == ImageCircleRenderer.class) {
            TypeManager.Activate("SAG.RCX.TaskFlow.ImageCircleRenderer, SAG.RCX.TaskFlow.Droid", "Android.Content.Context, Mono.Android", this, new Object[] { context });
        }
    }

    public ImageCircleRenderer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (this.getClass() == ImageCircleRenderer.class) {
            // Parameter type names are joined with ':' in the same order as the array values:
            // context, then attributeSet.
            TypeManager.Activate("SAG.RCX.TaskFlow.ImageCircleRenderer, SAG.RCX.TaskFlow.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new Object[] { context, attributeSet });
        }
    }

    public ImageCircleRenderer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (this.getClass() == ImageCircleRenderer.class) {
            TypeManager.Activate("SAG.RCX.TaskFlow.ImageCircleRenderer, SAG.RCX.TaskFlow.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new Object[] { context, attributeSet, defStyleAttr });
        }
    }

    private native boolean n_drawChild(Canvas canvas, View view, long drawingTime);

    @Override
    public boolean drawChild(Canvas canvas, View view, long drawingTime) {
        // ImageRenderer's own drawChild is not called from Java, so any base drawing depends on
        // the managed handler.
        return this.n_drawChild(canvas, view, drawingTime);
    }

    @Override
    public void monodroidAddReference(Object object) {
        if (this.refList == null) {
            this.refList = new ArrayList<>();
        }
        this.refList.add(object);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing empties the list but keeps it, so later adds reuse the same instance.
        if (this.refList != null) {
            this.refList.clear();
        }
    }
}
