/*
 * Stand-in for the maker's ad-and-utility library (admob.libs): work that MyLibUtil runs on the
 * main thread.
 */
package admob.libs.myinterface;

public interface IHandler {
	public void doWork();
}
