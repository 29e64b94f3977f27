// Stand-in for androidx AppCompat's AppCompatActivity (served only as an AAR): the app's screens use
// nothing beyond android.app.Activity, so this is the framework's Activity under the AppCompat name.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
