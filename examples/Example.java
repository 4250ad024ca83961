/*
 * Sorts six weighted states in a block and prints it, then splits the sorted states into groups of
 * width 2.0 and prints each group as a new numbered block.
 */
import java.util.LinkedList;
import java.util.List;

public class Example {
	public static void main(String[] args) {
		int[] weights = { 4, 1, 4, 9, 4, 4 };
		Block block = new Block(0);
		for (int i = 0; i < weights.length; i++) {
			State s = new State(i, block);
			s.setW(weights[i]);
			block.append(s);
		}
		block.PMCsorting();
		System.out.println(block);

		// Sorted weights 1,4,4,4,4,9 give three groups by the rule BlockTest checks: [1],
		// [4,4,4,4] and [9].
		List<List<State>> parts = block.partition(block.getStates(), 2.0);
		for (int i = 0; i < parts.size(); i++) {
			Block part = new Block(i + 1);
			part.setStatesIIn(new LinkedList<State>(parts.get(i)));
			System.out.println(part);
		}
	}
}
