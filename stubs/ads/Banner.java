// Ad network stand-in: it shows no ad, and keeps whether it is shown.
package ads;

public class Banner {
	public boolean shown;
}
