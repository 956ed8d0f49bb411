/*
 * Stand-in for the maker's ad-and-utility library (admob.libs): work for MyLibUtil.doBackGround.
 */
package admob.libs.myinterface;

public interface IDoBackGround {
	public void onDoBackGround(boolean isCancelled);

	public void onComplelted();
}
