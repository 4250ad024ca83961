import java.util.Comparator;

/**
 * Orders states by ascending weight w, comparing the weights boxed as Double.
 */
public class StateComparator implements Comparator<State> {
	@Override
	public int compare(State o1, State o2) {
		Double a = Double.valueOf(o1.getW());
		Double b = Double.valueOf(o2.getW());
		return a.compareTo(b);
	}
}
