/**
 * Holds a numbered state with an integer weight w, its owning Block, and an inBlock index that
 * starts at -1.
 */
public class State {
	int number, inBlock, w;
	Block block;
	
	public State(int number, Block block) {
		this.number = number;
		this.block = block;
		this.inBlock = -1;
		w = 0;
	}

	public int getW() {
		return w;
	}

	public void setW(int w) {
		this.w = w;
	}

	public Block getBlock() {
		return block;
	}


	public int getNumber() {
		return number;
	}



	@Override
	public String toString() {
		// Needs a non-null block.
		return "State " + number + " w " + getW() + "[" + this.block.number + "] InBlock [" + inBlock + "]";
	}
}
