/*
 * Stand-in for the maker's ad-and-utility library (admob.libs): the FragmentActivity base that
 * SelectImage extends for getSupportFragmentManager. It adds nothing.
 */
package admob.libs;

import android.support.v4.app.FragmentActivity;

public class MyLibActionBarActivity extends FragmentActivity {
}
