/*
 * Holds one status update. ResultParser fills it from a five-element array in the order round,
 * turn, rank, active flag, multiplier, and passes it to JackpotListener.onStatus.
 */
package app.jackpot;

public class JackpotStatus extends BaseResult {

	private int round;
	private int turn;
	private int rank;
	private double multiplier;
	private boolean active;

	
	public JackpotStatus() {}


	public int getRound() {
		return round;
	}

	public int getTurn() {
		return turn;
	}

	public int getRank() {
		return rank;
	}

	public double getMultiplier() {
		return multiplier;
	}

	public boolean isActive() {
		return active;
	}


	public void setRound(int round) {
		this.round = round;
	}

	public void setTurn(int turn) {
		this.turn = turn;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setMultiplier(double multiplier) {
		this.multiplier = multiplier;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
