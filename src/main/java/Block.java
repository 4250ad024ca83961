import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class Block {
	int number;
	LinkedList<State> states;
	boolean InUb, marked;

	public Block(int number) {
		InUb = false;
		marked = false;
		this.number = number;
		states = new LinkedList<State>();
	 }

	/**
	 * Ordina gli stati per w crescente; gli stati con il peso candidato di maggioranza vengono
	 * estratti e reinseriti in blocco nella posizione ordinata corrispondente
	 */
	public void PMCsorting() {
		// Boyer-Moore majority vote. pmc is only certain to be the majority weight if one exists;
		// otherwise it is just the last surviving candidate. On an empty list pmc stays 0.
		int count = 0;
		int pmc = 0;
		Iterator<State> it = states.iterator();
		while (it.hasNext()) {
			State s = it.next();
			if (count == 0) { // voto di maggioranza: scelgo il peso candidato
				pmc = s.getW();
				count = 1;
			} else if (s.getW() == pmc) {
				count++;
			} else {
				count--;
			}
		}
		// Estraggo gli elementi con peso pmc e li metto in una lista separata
		List<State> ll = new LinkedList<State>();
		it = states.iterator();
		while (it.hasNext()) {
			State s = it.next();
			if (s.getW() == pmc) {
				// Removing through the iterator avoids ConcurrentModificationException.
				it.remove();
				ll.add(s);
			}
		}
		// Inizio l'ordinamento crescente se c'è almeno un elemento altrimenti non
		// ordino
		if (states.size() != 0) {
			Collections.sort(states, new StateComparator());
		}
		// Cerco l'indice per inserire la lista degli elementi di peso pmc
		it = states.iterator();
		int ind = 0;
		while (it.hasNext()) {
			// No remaining state has weight pmc, so this finds the first heavier state. The pmc
			// group keeps its original order.
			if (it.next().getW() >= pmc) {
				break;
			} else {
				ind++;
			}
		}
		states.addAll(ind, ll);
	}


	/**
	 * Partiziona la lista di stati secondo il parametro eps, gli stati devono essere ordinati per peso crescente.
	 */
	public List<List<State>> partition(List<State> ll, Double eps) {
		List<List<State>> blocks = new LinkedList<List<State>>();
		List<State> block = new LinkedList<State>();
		Iterator<State> it = ll.iterator();
		// Throws NoSuchElementException if ll is empty.
		State prec = it.next();
		block.add(prec);
		State curr = null;
		int Hcount = 1;
		while (it.hasNext()) {
			curr = it.next();
			// Hcount never changes, so the gap limit is always eps. prec is the first state of the
			// current block, so each block spans at most eps from its first weight. For example,
			// weights 1,2,4 with eps 1.5 give [[1,2],[4]].
			if (curr.getW() - prec.getW() <= eps * Hcount) {
				block.add(curr);
			} else {
				blocks.add(block);
				block = new LinkedList<State>();
				block.add(curr);
				prec = curr;
			}
		}
		blocks.add(block);
		return blocks;
	}


	public LinkedList<State> getStates() {
		return states;
	}

	public void setMarked(boolean b) {
		this.marked = b;
	}


	public void setInUb(boolean b) {
		this.InUb = b;
	}

	/**
	 * The given list is used directly, not copied. Each state's back-reference is moved to this
	 * block.
	 */
	public void setStates(LinkedList<State> ll) {
		Iterator<State> it = ll.iterator();
		while (it.hasNext()) {
			State s = it.next();
			s.block = this;
		}
		this.states = ll;
	}

	public void setStatesI(LinkedList<State> ll) {
		for (int i = 0; i < ll.size(); i++) {
			ll.get(i).block = this;
			// Marks the states as not assigned to a numbered block.
			ll.get(i).inBlock = -1;
		}

		this.states = ll;
	}

	public void setStatesIIn(LinkedList<State> ll) {
		Iterator<State> it = ll.iterator();
		while (it.hasNext()) {
			State s = it.next();
			s.block = this;
			s.inBlock = number;
		}
		this.states = ll;
	}


	public void append(State S) {
		this.states.add(S);
	}

	@Override
	public String toString() {
		return "Block " + number + "\n " + states.toString();
	}
}
