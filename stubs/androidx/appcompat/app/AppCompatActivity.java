package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity: that library is served only as AARs that Maven
 * puts on no class path, so the screen runs on the framework's Activity, which this adds nothing to.
 */
public class AppCompatActivity extends Activity {
}
