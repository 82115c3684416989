package crc643f46942d9dd1fff9;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Stand-in for the Xamarin.Forms image renderer peer: a plain view group.
public class ImageRenderer extends FrameLayout {
    public ImageRenderer(Context context) {
        super(context);
    }

    public ImageRenderer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ImageRenderer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
