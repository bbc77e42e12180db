// Stand-in for the support library's AppCompatActivity, which no reachable registry serves.
package android.support.v7.app;

/**
 * This stub adds nothing to Activity; the real one does.
 */
public class AppCompatActivity extends android.app.Activity {
}
