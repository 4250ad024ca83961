/*
 * Unit tests that pin down how Block sorts by weight with stable ties, how it splits sorted states
 * into groups of width eps, what each state setter does to back-references and inBlock, and how a
 * block prints.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class BlockTest {

	/**
	 * Numbers each State by its position, so a test can see where each state moved after sorting.
	 */
	private static Block blockOf(int number, int... weights) {
		Block b = new Block(number);
		for (int i = 0; i < weights.length; i++) {
			State s = new State(i, b);
			s.setW(weights[i]);
			b.append(s);
		}
		return b;
	}

	private static List<Integer> weights(List<State> states) {
		List<Integer> ws = new ArrayList<Integer>();
		for (State s : states) {
			ws.add(s.getW());
		}
		return ws;
	}

	@Test
	public void pmcSortingSortsAscendingAndKeepsTheMajorityGroupInOrder() {
		Block b = blockOf(0, 3, 1, 3, 7, 3, 2);
		b.PMCsorting();
		assertEquals(List.of(1, 2, 3, 3, 3, 7), weights(b.getStates()));
		List<Integer> numbers = new ArrayList<Integer>();
		for (State s : b.getStates()) {
			numbers.add(s.getNumber());
		}
		// Weight 1 was index 1, weight 2 was index 5, the three 3s were indices 0, 2 and 4, and 7
		// was index 3, so equal weights keep their insertion order.
		assertEquals(List.of(1, 5, 0, 2, 4, 3), numbers);

		Block noMajority = blockOf(0, 5, 1, 4, 2);
		noMajority.PMCsorting();
		assertEquals(List.of(1, 2, 4, 5), weights(noMajority.getStates()));

		Block empty = new Block(0);
		empty.PMCsorting();
		assertTrue(empty.getStates().isEmpty());
	}

	@Test
	public void partitionSpansEpsFromEachBlocksFirstWeight() {
		Block b = blockOf(0, 1, 2, 3, 4);
		List<List<State>> parts = b.partition(b.getStates(), 2.0);
		assertEquals(2, parts.size());
		// The first group starts at weight 1 and takes weights up to 1 + 2.0 = 3, including 3
		// itself, and 4 opens the next group.
		assertEquals(List.of(1, 2, 3), weights(parts.get(0)));
		assertEquals(List.of(4), weights(parts.get(1)));
	}

	@Test(expected = NoSuchElementException.class)
	public void partitionOfAnEmptyListThrows() {
		new Block(0).partition(new LinkedList<State>(), 2.0);
	}

	@Test
	public void handingStatesSetsTheirBackReferences() {
		Block other = new Block(9);
		State s = new State(0, other);
		// Set by hand so the later checks show whether each setter overwrites it.
		s.inBlock = 7;
		LinkedList<State> ll = new LinkedList<State>(List.of(s));

		Block kept = new Block(1);
		kept.setStates(ll);
		assertSame(kept, s.getBlock());
		// setStates keeps the given list and leaves inBlock alone, while the next two setters
		// write the block number or -1.
		assertSame(ll, kept.getStates());
		assertEquals(7, s.inBlock);

		Block numbered = new Block(2);
		numbered.setStatesIIn(ll);
		assertSame(numbered, s.getBlock());
		assertEquals(2, s.inBlock);

		Block unnumbered = new Block(3);
		unnumbered.setStatesI(ll);
		assertSame(unnumbered, s.getBlock());
		assertEquals(-1, s.inBlock);
	}

	@Test
	public void toStringPrintsTheBlockAndItsStates() {
		State s = new State(5, null);
		s.setW(3);
		Block b = new Block(2);
		b.setStatesIIn(new LinkedList<State>(List.of(s)));
		assertEquals("Block 2\n [State 5 w 3[2] InBlock [2]]", b.toString());
	}
}
