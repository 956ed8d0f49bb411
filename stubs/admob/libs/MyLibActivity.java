/*
 * Stand-in for the maker's ad-and-utility library (admob.libs): the plain Activity base that
 * MyMenu extends. It adds nothing.
 */
package admob.libs;

import android.app.Activity;

public class MyLibActivity extends Activity {
}
