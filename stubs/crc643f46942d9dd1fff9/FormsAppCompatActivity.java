package crc643f46942d9dd1fff9;

import android.app.Activity;
import android.os.Bundle;

// Stand-in for the Xamarin.Forms activity peer: a plain activity that shows its content layout,
// when one is given, on create.
public class FormsAppCompatActivity extends Activity {
    private int contentLayoutId;

    public FormsAppCompatActivity() {
    }

    public FormsAppCompatActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.contentLayoutId != 0) {
            this.setContentView(this.contentLayoutId);
        }
    }
}
