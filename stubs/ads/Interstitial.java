// Ad network stand-in: it shows no ad, and counts the loads and the shows.
package ads;

public class Interstitial {
	public int loaded, shown;

	public void load() { loaded++; }

	public void show() { shown = Math.min(shown + 1, loaded); }
}
