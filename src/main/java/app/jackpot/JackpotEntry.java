/*
 * Holds one entry that ResultParser fills from a positional array: integers id, count and level,
 * then a double rate. Any of these the array omits keep their default of zero.
 */
package app.jackpot;

public class JackpotEntry extends BaseResult {

	private int id;
	private int count;
	private int level;
	private double rate;
	
	private Boolean extra = null;

	public JackpotEntry() {}


	public double getRate() {
		return rate;
	}

	public int getId() {
		return id;
	}

	public int getCount() {
		return count;
	}

	public int getLevel() {
		return level;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
